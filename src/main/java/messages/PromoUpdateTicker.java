/*
 * Carries two long counters and one int countdown as a message, set by constructor or setters and
 * shown by toString. The three numbers are stored exactly as given, and no relation between them
 * is enforced.
 */
package messages;

import common.Message;

public class PromoUpdateTicker extends Message
{
    private static final String MESSAGE_NAME = "PromoUpdateTicker";
    /**
     * handCounter and amount are long while countDownHands is int, so values above
     * Integer.MAX_VALUE fit only in the first two. Casting a long into countDownHands at a call
     * site would wrap without any error.
     */
    private long handCounter;
    private long amount;
    private int countDownHands;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public PromoUpdateTicker()
    {
        super();
    }

    public PromoUpdateTicker(int msgNumber, long handCounter, long amount, int countDownHands)
    {
        super(msgNumber);
        this.handCounter = handCounter;
        this.amount = amount;
        this.countDownHands = countDownHands;
    }

    public PromoUpdateTicker(long handCounter, long amount, int countDownHands)
    {
        super();
        this.handCounter = handCounter;
        this.amount = amount;
        this.countDownHands = countDownHands;
    }

    public long getHandCounter()
    {
        return handCounter;
    }

    public void setHandCounter(long handCounter)
    {
        this.handCounter = handCounter;
    }

    public long getAmount()
    {
        return amount;
    }

    public void setAmount(long amount)
    {
        this.amount = amount;
    }

    public int getCountDownHands()
    {
        return countDownHands;
    }

    public void setCountDownHands(int countDownHands)
    {
        this.countDownHands = countDownHands;
    }

    public String toString()
    {
        // With handCounter 100, amount 2500 and countDownHands 3, the string ends
        // |hC-100|a-2500|cDH-3.
        StringBuffer returnString = new StringBuffer("|MN-");
        returnString.append("PromoUpdateTicker");
        returnString.append("|mN-").append(msgNumber);
        returnString.append("|hC-").append(handCounter);
        returnString.append("|a-").append(amount);
        returnString.append("|cDH-").append(countDownHands);
        return returnString.toString();
    }
}
