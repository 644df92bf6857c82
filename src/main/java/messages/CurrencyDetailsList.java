package messages;

import common.Message;

import java.util.Vector;

/**
 * Message wrapping a raw Vector of currencies. The element type is not enforced at compile time.
 */
public class CurrencyDetailsList extends Message {
    private static final String MESSAGE_NAME = "CurrencyDetailsList";

    
    /**
     * The Vector is kept by reference, so changes the caller makes after construction show through
     * getCurrencies and toString.
     */
    private Vector currencies;

    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    
    public CurrencyDetailsList() {
        // do nothing...
    }

    // constructor for given field values

    /**
     * Create an instance of CurrencyDetailsList with field values specified in the parameters.
     *
     * @param int msgNumber
     * @param Vector currencies
     */
    public CurrencyDetailsList(int msgNumber, Vector currencies) {
        // Only this constructor passes msgNumber up.
        super(msgNumber);

        this.currencies = currencies;
    }

    /**
     * Create an instance of CurrencyDetailsList with field values specified in the parameters.
     *
     * @param Vector currencies
     */
    public CurrencyDetailsList(Vector currencies) {

        this.currencies = currencies;
    }

    // accessor/mutator for currencies

    /**
     * Get the currencies value associated with the message instance.
     *
     * @return Vector currencies
     */
    public Vector getCurrencies() {
        return currencies;
    }

    /**
     * Set the currencies of the message instance.
     *
     * @param Vector currencies
     */
    public void setCurrencies(Vector currencies) {
        this.currencies = currencies;
    }

    // custom toString method

    /**
     * Creates a string representation of this object.
     *
     * @return String
     */
    public String toString() {
        // The Vector prints through its own toString, for example "[x, y]", or "[]" when empty and
        // "null" when unset.
        StringBuffer strBuffer = new StringBuffer("|MN-");

        strBuffer.append("CurrencyDetailsList");
        strBuffer.append("|mN-");
        strBuffer.append(msgNumber);

        strBuffer.append("|c-");
        strBuffer.append(currencies);

        return strBuffer.toString();
    }

}
