package messages;

import common.Message;

import java.util.Vector;

/**
 * Message with a cause byte, an account balance, a raw Vector currency list and a fallback
 * currency string, all stored without checks.
 */
public class CurrencyRollback extends Message {
    private static final String MESSAGE_NAME = "CurrencyRollback";

    
    /**
     * A byte, so only -128 to 127 fit. A wider value narrowed by the caller wraps before it
     * reaches here.
     */
    private byte cause;

    
    /**
     * A long, so balances beyond the int range are carried without overflow.
     */
    private long accountBalance;

    
    /**
     * Raw Vector held by reference; its element type is not enforced.
     */
    private Vector currencyList;

    
    private String fallbackCurrency;

    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    
    public CurrencyRollback() {
        // do nothing...
    }

    // constructor for given field values

    /**
     * Create an instance of CurrencyRollback with field values specified in the parameters.
     *
     * @param int msgNumber
     * @param byte cause
     * @param long accountBalance
     * @param Vector currencyList
     * @param String fallbackCurrency
     */
    public CurrencyRollback(int msgNumber, byte cause, long accountBalance, Vector currencyList,
                            String fallbackCurrency) {
        // Only this constructor passes msgNumber to Message.
        super(msgNumber);

        this.cause = cause;

        this.accountBalance = accountBalance;

        this.currencyList = currencyList;

        this.fallbackCurrency = fallbackCurrency;
    }

    /**
     * Create an instance of CurrencyRollback with field values specified in the parameters.
     *
     * @param byte cause
     * @param long accountBalance
     * @param Vector currencyList
     * @param String fallbackCurrency
     */
    public CurrencyRollback(byte cause, long accountBalance, Vector currencyList,
                            String fallbackCurrency) {

        this.cause = cause;

        this.accountBalance = accountBalance;

        this.currencyList = currencyList;

        this.fallbackCurrency = fallbackCurrency;
    }

    // accessor/mutator for cause

    /**
     * Get the cause value associated with the message instance.
     *
     * @return byte cause
     */
    public byte getCause() {
        return cause;
    }

    /**
     * Set the cause of the message instance.
     *
     * @param byte cause
     */
    public void setCause(byte cause) {
        this.cause = cause;
    }

    // accessor/mutator for accountBalance

    /**
     * Get the accountBalance value associated with the message instance.
     *
     * @return long accountBalance
     */
    public long getAccountBalance() {
        return accountBalance;
    }

    /**
     * Set the accountBalance of the message instance.
     *
     * @param long accountBalance
     */
    public void setAccountBalance(long accountBalance) {
        this.accountBalance = accountBalance;
    }

    // accessor/mutator for currencyList

    /**
     * Get the currencyList value associated with the message instance.
     *
     * @return Vector currencyList
     */
    public Vector getCurrencyList() {
        return currencyList;
    }

    /**
     * Set the currencyList of the message instance.
     *
     * @param Vector currencyList
     */
    public void setCurrencyList(Vector currencyList) {
        this.currencyList = currencyList;
    }

    // accessor/mutator for fallbackCurrency

    /**
     * Get the fallbackCurrency value associated with the message instance.
     *
     * @return String fallbackCurrency
     */
    public String getFallbackCurrency() {
        return fallbackCurrency;
    }

    /**
     * Set the fallbackCurrency of the message instance.
     *
     * @param String fallbackCurrency
     */
    public void setFallbackCurrency(String fallbackCurrency) {
        this.fallbackCurrency = fallbackCurrency;
    }

    // custom toString method

    /**
     * Creates a string representation of this object.
     *
     * @return String
     */
    public String toString() {
        // The byte prints as a signed decimal. For example, cause -1, accountBalance 5000, an
        // empty list and fallbackCurrency "USD" give "|c--1|aB-5000|cL-[]|fC-USD".
        StringBuffer strBuffer = new StringBuffer("|MN-");

        strBuffer.append("CurrencyRollback");
        strBuffer.append("|mN-");
        strBuffer.append(msgNumber);

        strBuffer.append("|c-");
        strBuffer.append(cause);

        strBuffer.append("|aB-");
        strBuffer.append(accountBalance);

        strBuffer.append("|cL-");
        strBuffer.append(currencyList);

        strBuffer.append("|fC-");
        strBuffer.append(fallbackCurrency);

        return strBuffer.toString();
    }

}
