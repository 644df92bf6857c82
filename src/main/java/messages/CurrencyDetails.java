package messages;

import common.Message;

/**
 * One currency's code, symbol, name and defaultFractionDigits. It is used as a message in its own
 * right and can also be an element of CurrencyDetailsList.
 */
public class CurrencyDetails extends Message {
    private static final String MESSAGE_NAME = "CurrencyDetails";

    
    private String code;

    
    private String symbol;

    
    private String name;

    
    /**
     * An int with no range check, so negative or very large values are stored as given.
     */
    private int defaultFractionDigits;

    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    
    public CurrencyDetails() {
        // do nothing...
    }

    // constructor for given field values

    /**
     * Create an instance of CurrencyDetails with field values specified in the parameters.
     *
     * @param int msgNumber
     * @param String code
     * @param String symbol
     * @param String name
     * @param int defaultFractionDigits
     */
    public CurrencyDetails(int msgNumber, String code, String symbol, String name,
                           int defaultFractionDigits) {
        // Only this constructor sets msgNumber; the four-argument one relies on the implicit
        // super().
        super(msgNumber);

        this.code = code;

        this.symbol = symbol;

        this.name = name;

        this.defaultFractionDigits = defaultFractionDigits;
    }

    /**
     * Create an instance of CurrencyDetails with field values specified in the parameters.
     *
     * @param String code
     * @param String symbol
     * @param String name
     * @param int defaultFractionDigits
     */
    public CurrencyDetails(String code, String symbol, String name, int defaultFractionDigits) {

        this.code = code;

        this.symbol = symbol;

        this.name = name;

        this.defaultFractionDigits = defaultFractionDigits;
    }

    // accessor/mutator for code

    /**
     * Get the code value associated with the message instance.
     *
     * @return String code
     */
    public String getCode() {
        return code;
    }

    /**
     * Set the code of the message instance.
     *
     * @param String code
     */
    public void setCode(String code) {
        this.code = code;
    }

    // accessor/mutator for symbol

    /**
     * Get the symbol value associated with the message instance.
     *
     * @return String symbol
     */
    public String getSymbol() {
        return symbol;
    }

    /**
     * Set the symbol of the message instance.
     *
     * @param String symbol
     */
    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    // accessor/mutator for name

    /**
     * Get the name value associated with the message instance.
     *
     * @return String name
     */
    public String getName() {
        return name;
    }

    /**
     * Set the name of the message instance.
     *
     * @param String name
     */
    public void setName(String name) {
        this.name = name;
    }

    // accessor/mutator for defaultFractionDigits

    /**
     * Get the defaultFractionDigits value associated with the message instance.
     *
     * @return int defaultFractionDigits
     */
    public int getDefaultFractionDigits() {
        return defaultFractionDigits;
    }

    /**
     * Set the defaultFractionDigits of the message instance.
     *
     * @param int defaultFractionDigits
     */
    public void setDefaultFractionDigits(int defaultFractionDigits) {
        this.defaultFractionDigits = defaultFractionDigits;
    }

    // custom toString method

    /**
     * Creates a string representation of this object.
     *
     * @return String
     */
    public String toString() {
        // With msgNumber 2, code "EUR", symbol null, name "Euro" and defaultFractionDigits 2, this
        // gives "|MN-CurrencyDetails|mN-2|c-EUR|s-null|n-Euro|dFD-2".
        StringBuffer strBuffer = new StringBuffer("|MN-");

        strBuffer.append("CurrencyDetails");
        strBuffer.append("|mN-");
        strBuffer.append(msgNumber);

        strBuffer.append("|c-");
        strBuffer.append(code);

        strBuffer.append("|s-");
        strBuffer.append(symbol);

        strBuffer.append("|n-");
        strBuffer.append(name);

        strBuffer.append("|dFD-");
        strBuffer.append(defaultFractionDigits);

        return strBuffer.toString();
    }

}
