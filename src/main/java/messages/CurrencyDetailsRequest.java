package messages;

import common.Message;

import java.util.Vector;

/**
 * Request message naming the currencies wanted, held in a raw Vector of codes whose element type
 * is not checked.
 */
public class CurrencyDetailsRequest extends Message {
    private static final String MESSAGE_NAME = "CurrencyDetailsRequest";

    
    /**
     * The Vector is stored by reference, not copied. An empty Vector and null are both kept as
     * given.
     */
    private Vector currencyCodes;

    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    
    public CurrencyDetailsRequest() {
        // do nothing...
    }

    // constructor for given field values

    /**
     * Create an instance of CurrencyDetailsRequest with field values specified in the parameters.
     *
     * @param int msgNumber
     * @param Vector currencyCodes
     */
    public CurrencyDetailsRequest(int msgNumber, Vector currencyCodes) {
        // Only this constructor sets msgNumber; the one-argument form keeps the value from
        // Message's no-argument constructor.
        super(msgNumber);

        this.currencyCodes = currencyCodes;
    }

    /**
     * Create an instance of CurrencyDetailsRequest with field values specified in the parameters.
     *
     * @param Vector currencyCodes
     */
    public CurrencyDetailsRequest(Vector currencyCodes) {

        this.currencyCodes = currencyCodes;
    }

    // accessor/mutator for currencyCodes

    /**
     * Get the currencyCodes value associated with the message instance.
     *
     * @return Vector currencyCodes
     */
    public Vector getCurrencyCodes() {
        return currencyCodes;
    }

    /**
     * Set the currencyCodes of the message instance.
     *
     * @param Vector currencyCodes
     */
    public void setCurrencyCodes(Vector currencyCodes) {
        this.currencyCodes = currencyCodes;
    }

    // custom toString method

    /**
     * Creates a string representation of this object.
     *
     * @return String
     */
    public String toString() {
        // Gives "|MN-CurrencyDetailsRequest|mN-<msgNumber>|cC-<vector>", with the Vector printed
        // as "[a, b]", "[]" or "null".
        StringBuffer strBuffer = new StringBuffer("|MN-");

        strBuffer.append("CurrencyDetailsRequest");
        strBuffer.append("|mN-");
        strBuffer.append(msgNumber);

        strBuffer.append("|cC-");
        strBuffer.append(currencyCodes);

        return strBuffer.toString();
    }

}
