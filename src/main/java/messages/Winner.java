/*
 * Message naming a winner by String id, with an amount and a tax amount held as longs and an int
 * flag field; constructors and setters fill them, and toString prints them as labeled,
 * pipe-separated pairs.
 */
package messages;

import common.Message;

public class Winner extends Message
{
    private static final String MESSAGE_NAME = "Winner";
    
    private String winnerId;
    
    private long amount;
    
    private long taxAmount;
    
    /**
     * An int rather than a boolean, so any value can be stored; the shown code gives no meaning to
     * particular values.
     */
    private int isCashoutEqtyWinner;
    
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * Leaves winnerId null and the numbers at zero until the setters run.
     */
    public Winner()
    {

    }

    public Winner(int msgNumber, String winnerId, long amount, long taxAmount, int isCashoutEqtyWinner)
    {
        super(msgNumber);
        this.winnerId = winnerId;
        this.amount = amount;
        this.taxAmount = taxAmount;
        this.isCashoutEqtyWinner = isCashoutEqtyWinner;
    }

    /**
     * Unlike the five-argument form, this sets no message number and relies on Message's
     * no-argument constructor.
     */
    public Winner(String winnerId, long amount, long taxAmount, int isCashoutEqtyWinner)
    {

        this.winnerId = winnerId;
        this.amount = amount;
        this.taxAmount = taxAmount;
        this.isCashoutEqtyWinner = isCashoutEqtyWinner;

    }

    public String getWinnerId()
    {
        return winnerId;
    }

    public void setWinnerId(String winnerId)
    {
        this.winnerId = winnerId;
    }

    public long getAmount()
    {
        return amount;
    }

    public void setAmount(long amount)
    {
        this.amount = amount;
    }

    public long getTaxAmount()
    {
        return taxAmount;
    }

    public void setTaxAmount(long taxAmount)
    {
        this.taxAmount = taxAmount;
    }

    public int getIsCashoutEqtyWinner()
    {
        return isCashoutEqtyWinner;
    }

    public void setIsCashoutEqtyWinner(int isCashoutEqtyWinner)
    {
        this.isCashoutEqtyWinner = isCashoutEqtyWinner;
    }

    public String toString()
    {
        StringBuffer buffer = new StringBuffer("|MN-Winner|mN-");
        buffer.append(msgNumber);
        // A null winnerId is printed as null, not skipped.
        buffer.append("|wI-").append(winnerId);
        buffer.append("|a-").append(amount);
        buffer.append("|tA-").append(taxAmount);
        buffer.append("|iCEW-").append(isCashoutEqtyWinner);        
        return buffer.toString();
    }
}
