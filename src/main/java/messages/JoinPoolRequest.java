/*
 * Holds the four values of a pool join request (entry count, buy-in amount, rebuy flag and
 * conversation id) inside a Message, and reports itself privileged through isPrivileged. Fields
 * are set by either constructor or by the setters, with no check on ranges or signs. toString
 * lists them in declaration order after the message number.
 */
package messages;

import common.Message;

public class JoinPoolRequest extends Message
{
    private static final String MESSAGE_NAME = "JoinPoolRequest";
    private int noOfEntries;
    private long buyInAmount;
    private boolean rebuyToMax;
    private long conversationId;

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public JoinPoolRequest()
    {
    }

    public JoinPoolRequest(int  msgNumber , int  noOfEntries , long  buyInAmount , boolean  rebuyToMax , long  conversationId)
    {
        super(msgNumber);
        this.noOfEntries = noOfEntries;
        this.buyInAmount = buyInAmount;
        this.rebuyToMax = rebuyToMax;
        this.conversationId = conversationId;
    }

    /**
     * Unlike the constructor that takes a message number, this one never calls super(int), so
     * msgNumber keeps whatever value Message's no-argument constructor gives it.
     */
    public JoinPoolRequest(int  noOfEntries , long  buyInAmount , boolean  rebuyToMax , long  conversationId)
    {
        this.noOfEntries = noOfEntries;
        this.buyInAmount = buyInAmount;
        this.rebuyToMax = rebuyToMax;
        this.conversationId = conversationId;
    }

    public int getNoOfEntries()
    {
        return noOfEntries;
    }

    public void setNoOfEntries(int noOfEntries_)
    {
        noOfEntries = noOfEntries_;
    }

    public long getBuyInAmount()
    {
        return buyInAmount;
    }

    public void setBuyInAmount(long buyInAmount_)
    {
        buyInAmount = buyInAmount_;
    }

    public boolean getRebuyToMax()
    {
        return rebuyToMax;
    }

    public void setRebuyToMax(boolean rebuyToMax_)
    {
        rebuyToMax = rebuyToMax_;
    }

    public long getConversationId()
    {
        return conversationId;
    }

    public void setConversationId(long conversationId_)
    {
        conversationId = conversationId_;
    }

    @Override
    public String toString()
    {
        // With msgNumber 3, 2 entries, buy-in 500, rebuy true and conversation 9, the output is
        // |MN-JoinPoolRequest|mN-3|nOE-2|bIA-500|rTM-true|cI-9.
        StringBuffer sBuffer = new StringBuffer("|MN-JoinPoolRequest");
        sBuffer.append("|mN-");
        sBuffer.append(msgNumber);
        sBuffer.append("|nOE-").append(noOfEntries);
        sBuffer.append("|bIA-").append(buyInAmount);
        sBuffer.append("|rTM-").append(rebuyToMax);
        sBuffer.append("|cI-").append(conversationId);
        return sBuffer.toString();
    }

    /**
     * Returns true for every instance, whatever the field values.
     */
    public boolean isPrivileged()
    {
        return true;
    }
}
