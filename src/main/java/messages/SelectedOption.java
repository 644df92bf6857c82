/*
 * Describes one chosen action at a seat: a byte seat number, an int option id, a long amount, an
 * all-in flag and a raw List of bets. The fields move in through a constructor or the setters and
 * out through the getters. toString prints them in declaration order after the message name and
 * number.
 */
package messages;

import common.Message;

import java.util.List;

public class SelectedOption extends Message
{

    public SelectedOption()
    {
    }

    /**
     * betVector is a raw List with no element type, so nothing here checks what it contains. The
     * reference is stored as is, so the caller and this message share the same list.
     */
    public SelectedOption(int msgNumber, byte seatNo, int optionId, long amount, boolean isAllIn, List betVector)
    {
        super(msgNumber);
        this.seatNo = seatNo;
        this.optionId = optionId;
        this.amount = amount;
        this.isAllIn = isAllIn;
        this.betVector = betVector;
    }

    public SelectedOption(byte seatNo, int optionId, long amount, boolean isAllIn, List betVector)
    {
        this.seatNo = seatNo;
        this.optionId = optionId;
        this.amount = amount;
        this.isAllIn = isAllIn;
        this.betVector = betVector;
    }

    public byte getSeatNo()
    {
        return seatNo;
    }

    /**
     * seatNo is a byte, so seat numbers above 127 need a cast and wrap to negative values.
     */
    public void setSeatNo(byte seatNo)
    {
        this.seatNo = seatNo;
    }

    public int getOptionId()
    {
        return optionId;
    }

    public void setOptionId(int optionId)
    {
        this.optionId = optionId;
    }

    public long getAmount()
    {
        return amount;
    }

    public void setAmount(long amount)
    {
        this.amount = amount;
    }

    public boolean getIsAllIn()
    {
        return isAllIn;
    }

    public void setIsAllIn(boolean isAllIn)
    {
        this.isAllIn = isAllIn;
    }

    public List getBetVector()
    {
        return betVector;
    }

    public void setBetVector(List betVector)
    {
        this.betVector = betVector;
    }

    public String toString()
    {
        StringBuffer text = new StringBuffer("|MN-SelectedOption|mN-");
        text.append(msgNumber);
        text.append("|sN-").append(seatNo);
        text.append("|oI-").append(optionId);
        text.append("|a-").append(amount);
        text.append("|iAI-").append(isAllIn);
        // The list prints through its own toString, so a list holding 10 and 20 appears as
        // "|bV-[10, 20]", and a null list as "|bV-null".
        text.append("|bV-").append(betVector);
        return text.toString();
    }

    public final String _getMessageName()
    {
        return "SelectedOption";
    }

    private static final String MESSAGE_NAME = "SelectedOption";
    private byte seatNo;
    private int optionId;
    private long amount;
    private boolean isAllIn;
    private List betVector;
}
