/*
 * Holds the same five kinds of values as a seat selection, but keeps the seat number and option id
 * as Strings rather than a byte and an int. It also has the long amount, the all-in flag and a raw
 * List of bets. Constructors and setters store values unchanged, and toString prints them under
 * the same tags in declaration order.
 */
package messages;

import common.Message;

import java.util.List;

public class SelectedOptionNew extends Message
{

    public SelectedOptionNew()
    {
    }

    /**
     * The seat number and option id come in as free-form Strings, so nothing here checks that they
     * are numeric. The bet list reference is shared with the caller, not copied.
     */
    public SelectedOptionNew(int msgNumber, String seatNo, String optionId, long amount, boolean isAllIn, List betVector)
    {
        super(msgNumber);
        this.seatNo = seatNo;
        this.optionId = optionId;
        this.amount = amount;
        this.isAllIn = isAllIn;
        this.betVector = betVector;
    }

    public SelectedOptionNew(String seatNo, String optionId, long amount, boolean isAllIn, List betVector)
    {
        this.seatNo = seatNo;
        this.optionId = optionId;
        this.amount = amount;
        this.isAllIn = isAllIn;
        this.betVector = betVector;
    }

    public String getSeatNo()
    {
        return seatNo;
    }

    public void setSeatNo(String seatNo)
    {
        this.seatNo = seatNo;
    }

    public String getOptionId()
    {
        return optionId;
    }

    public void setOptionId(String optionId)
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
        StringBuffer text = new StringBuffer("|MN-SelectedOptionNew|mN-");
        text.append(msgNumber);
        // Null strings print as "null". For seat "3", option "7", amount 50, not all-in and an
        // empty list, the tail reads "|sN-3|oI-7|a-50|iAI-false|bV-[]".
        text.append("|sN-").append(seatNo);
        text.append("|oI-").append(optionId);
        text.append("|a-").append(amount);
        text.append("|iAI-").append(isAllIn);
        text.append("|bV-").append(betVector);
        return text.toString();
    }

    public final String _getMessageName()
    {
        return "SelectedOptionNew";
    }

    private static final String MESSAGE_NAME = "SelectedOptionNew";
    private String seatNo;
    private String optionId;
    private long amount;
    private boolean isAllIn;
    private List betVector;
}
