package messages;

import common.Message;

public class PreliminaryAccountCurrency extends Message {
    private static final String MESSAGE_NAME = "PreliminaryAccountCurrency";
    /**
     * Stored as given, with no check of length, case or null.
     */
    private String currencyCode;

    /**
     *
     *
     * @return the message name
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    /**
     * Default constructor
     */
    public PreliminaryAccountCurrency() {
    }

    public PreliminaryAccountCurrency(int msgNumber, String currencyCode) {
        super(msgNumber);
        this.currencyCode = currencyCode;
    }

    public PreliminaryAccountCurrency(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * 
     *
     * @return the currencyCode
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Set the currencyCode. 
     *
     * @param currencyCode The currencyCode to set.
     */
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * This method will override the methods in class java.lang.Object
     * and will provide this message's representation.
     * @return a string with this message's representation.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("|MN-PreliminaryAccountCurrency|mN-");
        sb.append(msgNumber);
        // A null code prints as "null", e.g. "|MN-PreliminaryAccountCurrency|mN-3|cC-null".
        sb.append("|cC-").append(currencyCode);
        return sb.toString();
    }

}
