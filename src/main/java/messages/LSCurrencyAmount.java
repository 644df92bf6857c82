/*
 * Pairs a currency code string with a long amount inside a Message. Both are stored as given, with
 * no check that the code is known or that the amount is non-negative.
 */
package messages;

import common.Message;

public class LSCurrencyAmount extends Message
{
    private static final String MESSAGE_NAME = "LSCurrencyAmount";
    private String currencyCode;
    /**
     * No scale or rounding is applied here; the value prints exactly as stored.
     */
    private long currencyAmount;

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public LSCurrencyAmount()
    {
    }

    public LSCurrencyAmount(int  msgNumber , String  currencyCode , long  currencyAmount)
    {
        super(msgNumber);
        this.currencyCode = currencyCode;
        this.currencyAmount = currencyAmount;
    }

    public LSCurrencyAmount(String  currencyCode , long  currencyAmount)
    {
        this.currencyCode = currencyCode;
        this.currencyAmount = currencyAmount;
    }

    public String getCurrencyCode()
    {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode_)
    {
        currencyCode = currencyCode_;
    }

    public long getCurrencyAmount()
    {
        return currencyAmount;
    }

    public void setCurrencyAmount(long currencyAmount_)
    {
        currencyAmount = currencyAmount_;
    }

    @Override
    public String toString()
    {
        // Code USD with amount 2500 and msgNumber 1 gives
        // |MN-LSCurrencyAmount|mN-1|cC-USD|cA-2500, and a null code prints as null.
        StringBuffer sBuffer = new StringBuffer("|MN-LSCurrencyAmount");
        sBuffer.append("|mN-");
        sBuffer.append(msgNumber);
        sBuffer.append("|cC-").append(currencyCode);
        sBuffer.append("|cA-").append(currencyAmount);
        return sBuffer.toString();
    }

}
