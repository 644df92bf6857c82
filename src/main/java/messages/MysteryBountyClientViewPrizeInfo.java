/*
 * Message holding a raw, untyped List of prizes, set through a constructor or setPrizes and shown
 * by toString. The list reference is stored and returned as is, so the caller and this message
 * share one list, and changes made by either are visible to the other.
 */
package messages;

import common.Message;

import java.util.List;

public class MysteryBountyClientViewPrizeInfo extends Message
{
    private static final String MESSAGE_NAME = "MysteryBountyClientViewPrizeInfo";
    private List prizes;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }


    public MysteryBountyClientViewPrizeInfo()
    {
    }


    public MysteryBountyClientViewPrizeInfo(int msgNumber, List prizes)
    {
        super(msgNumber);
        this.prizes = prizes;
    }


    public MysteryBountyClientViewPrizeInfo(List prizes)
    {
        this.prizes = prizes;
    }


    public List getPrizes()
    {
        return prizes;
    }


    public void setPrizes(List prizes)
    {
        this.prizes = prizes;
    }


    /**
     * The List prints through its own toString, for example |p-[a, b], and a null list prints as
     * |p-null.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer("|MN-");
        buffer.append("MysteryBountyClientViewPrizeInfo");
        buffer.append("|mN-");
        buffer.append(msgNumber);
        buffer.append("|p-");
        buffer.append(prizes);
        return buffer.toString();
    }
}
