package messages;

import common.Message;

/**
 * Message bundling display settings for one locale: a locale string, a number format, six currency
 * format strings, long and short date formats, and two flags. Every value is kept as text exactly
 * as given; nothing here parses or checks the patterns.
 */
public class CulturalFormat extends Message {
    private static final String MESSAGE_NAME = "CulturalFormat";

    
    /**
     * A plain String rather than java.util.Locale, so any text is accepted, including null or an
     * empty string.
     */
    private String locale;

    
    private String numberFormat;

    
    /**
     * The six currency strings follow one order everywhere: symbol, code, name, symbolCode,
     * symbolName, codeName. Constructors and toString use the same order.
     */
    private String currencyFormatSymbol;

    
    private String currencyFormatCode;

    
    private String currencyFormatName;

    
    private String currencyFormatSymbolCode;

    
    private String currencyFormatSymbolName;

    
    private String currencyFormatCodeName;

    
    private String dateFormatLong;

    
    private String dateFormatShort;

    
    /**
     * Defaults to false when the no-argument constructor is used.
     */
    private boolean time24Hours;

    
    /**
     * Defaults to false when the no-argument constructor is used.
     */
    private boolean defaultFormat;

    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    
    /**
     * Leaves all ten strings null and both flags false.
     */
    public CulturalFormat() {
        // do nothing...
    }

    // constructor for given field values

    /**
     * Create an instance of CulturalFormat with field values specified in the parameters.
     *
     * @param int msgNumber
     * @param String locale
     * @param String numberFormat
     * @param String currencyFormatSymbol
     * @param String currencyFormatCode
     * @param String currencyFormatName
     * @param String currencyFormatSymbolCode
     * @param String currencyFormatSymbolName
     * @param String currencyFormatCodeName
     * @param String dateFormatLong
     * @param String dateFormatShort
     * @param boolean time24Hours
     * @param boolean defaultFormat
     */
    public CulturalFormat(int msgNumber, String locale, String numberFormat, String currencyFormatSymbol,
                          String currencyFormatCode, String currencyFormatName, String currencyFormatSymbolCode,
                          String currencyFormatSymbolName, String currencyFormatCodeName,
                          String dateFormatLong, String dateFormatShort, boolean time24Hours,
                          boolean defaultFormat) {
        // Ten String parameters in a row, so two swapped arguments still compile and land in the
        // wrong fields. Keep the call order matched to the field order.
        super(msgNumber);

        this.locale = locale;

        this.numberFormat = numberFormat;

        this.currencyFormatSymbol = currencyFormatSymbol;

        this.currencyFormatCode = currencyFormatCode;

        this.currencyFormatName = currencyFormatName;

        this.currencyFormatSymbolCode = currencyFormatSymbolCode;

        this.currencyFormatSymbolName = currencyFormatSymbolName;

        this.currencyFormatCodeName = currencyFormatCodeName;

        this.dateFormatLong = dateFormatLong;

        this.dateFormatShort = dateFormatShort;

        this.time24Hours = time24Hours;

        this.defaultFormat = defaultFormat;
    }

    /**
     * Create an instance of CulturalFormat with field values specified in the parameters.
     *
     * @param String locale
     * @param String numberFormat
     * @param String currencyFormatSymbol
     * @param String currencyFormatCode
     * @param String currencyFormatName
     * @param String currencyFormatSymbolCode
     * @param String currencyFormatSymbolName
     * @param String currencyFormatCodeName
     * @param String dateFormatLong
     * @param String dateFormatShort
     * @param boolean time24Hours
     * @param boolean defaultFormat
     */
    public CulturalFormat(String locale, String numberFormat, String currencyFormatSymbol,
                          String currencyFormatCode, String currencyFormatName,
                          String currencyFormatSymbolCode, String currencyFormatSymbolName,
                          String currencyFormatCodeName, String dateFormatLong, String dateFormatShort,
                          boolean time24Hours, boolean defaultFormat) {

        // Same order as the constructor above, without msgNumber, which is left to the implicit
        // super().
        this.locale = locale;

        this.numberFormat = numberFormat;

        this.currencyFormatSymbol = currencyFormatSymbol;

        this.currencyFormatCode = currencyFormatCode;

        this.currencyFormatName = currencyFormatName;

        this.currencyFormatSymbolCode = currencyFormatSymbolCode;

        this.currencyFormatSymbolName = currencyFormatSymbolName;

        this.currencyFormatCodeName = currencyFormatCodeName;

        this.dateFormatLong = dateFormatLong;

        this.dateFormatShort = dateFormatShort;

        this.time24Hours = time24Hours;

        this.defaultFormat = defaultFormat;
    }

    // accessor/mutator for locale

    /**
     * Get the locale value associated with the message instance.
     *
     * @return String locale
     */
    public String getLocale() {
        return locale;
    }

    /**
     * Set the locale of the message instance.
     *
     * @param String locale
     */
    public void setLocale(String locale) {
        this.locale = locale;
    }

    // accessor/mutator for numberFormat

    /**
     * Get the numberFormat value associated with the message instance.
     *
     * @return String numberFormat
     */
    public String getNumberFormat() {
        return numberFormat;
    }

    /**
     * Set the numberFormat of the message instance.
     *
     * @param String numberFormat
     */
    public void setNumberFormat(String numberFormat) {
        this.numberFormat = numberFormat;
    }

    // accessor/mutator for currencyFormatSymbol

    /**
     * Get the currencyFormatSymbol value associated with the message instance.
     *
     * @return String currencyFormatSymbol
     */
    public String getCurrencyFormatSymbol() {
        return currencyFormatSymbol;
    }

    /**
     * Set the currencyFormatSymbol of the message instance.
     *
     * @param String currencyFormatSymbol
     */
    public void setCurrencyFormatSymbol(String currencyFormatSymbol) {
        this.currencyFormatSymbol = currencyFormatSymbol;
    }

    // accessor/mutator for currencyFormatCode

    /**
     * Get the currencyFormatCode value associated with the message instance.
     *
     * @return String currencyFormatCode
     */
    public String getCurrencyFormatCode() {
        return currencyFormatCode;
    }

    /**
     * Set the currencyFormatCode of the message instance.
     *
     * @param String currencyFormatCode
     */
    public void setCurrencyFormatCode(String currencyFormatCode) {
        this.currencyFormatCode = currencyFormatCode;
    }

    // accessor/mutator for currencyFormatName

    /**
     * Get the currencyFormatName value associated with the message instance.
     *
     * @return String currencyFormatName
     */
    public String getCurrencyFormatName() {
        return currencyFormatName;
    }

    /**
     * Set the currencyFormatName of the message instance.
     *
     * @param String currencyFormatName
     */
    public void setCurrencyFormatName(String currencyFormatName) {
        this.currencyFormatName = currencyFormatName;
    }

    // accessor/mutator for currencyFormatSymbolCode

    /**
     * Get the currencyFormatSymbolCode value associated with the message instance.
     *
     * @return String currencyFormatSymbolCode
     */
    public String getCurrencyFormatSymbolCode() {
        return currencyFormatSymbolCode;
    }

    /**
     * Set the currencyFormatSymbolCode of the message instance.
     *
     * @param String currencyFormatSymbolCode
     */
    public void setCurrencyFormatSymbolCode(String currencyFormatSymbolCode) {
        this.currencyFormatSymbolCode = currencyFormatSymbolCode;
    }

    // accessor/mutator for currencyFormatSymbolName

    /**
     * Get the currencyFormatSymbolName value associated with the message instance.
     *
     * @return String currencyFormatSymbolName
     */
    public String getCurrencyFormatSymbolName() {
        return currencyFormatSymbolName;
    }

    /**
     * Set the currencyFormatSymbolName of the message instance.
     *
     * @param String currencyFormatSymbolName
     */
    public void setCurrencyFormatSymbolName(String currencyFormatSymbolName) {
        this.currencyFormatSymbolName = currencyFormatSymbolName;
    }

    // accessor/mutator for currencyFormatCodeName

    /**
     * Get the currencyFormatCodeName value associated with the message instance.
     *
     * @return String currencyFormatCodeName
     */
    public String getCurrencyFormatCodeName() {
        return currencyFormatCodeName;
    }

    /**
     * Set the currencyFormatCodeName of the message instance.
     *
     * @param String currencyFormatCodeName
     */
    public void setCurrencyFormatCodeName(String currencyFormatCodeName) {
        this.currencyFormatCodeName = currencyFormatCodeName;
    }

    // accessor/mutator for dateFormatLong

    /**
     * Get the dateFormatLong value associated with the message instance.
     *
     * @return String dateFormatLong
     */
    public String getDateFormatLong() {
        return dateFormatLong;
    }

    /**
     * Set the dateFormatLong of the message instance.
     *
     * @param String dateFormatLong
     */
    public void setDateFormatLong(String dateFormatLong) {
        this.dateFormatLong = dateFormatLong;
    }

    // accessor/mutator for dateFormatShort

    /**
     * Get the dateFormatShort value associated with the message instance.
     *
     * @return String dateFormatShort
     */
    public String getDateFormatShort() {
        return dateFormatShort;
    }

    /**
     * Set the dateFormatShort of the message instance.
     *
     * @param String dateFormatShort
     */
    public void setDateFormatShort(String dateFormatShort) {
        this.dateFormatShort = dateFormatShort;
    }

    // accessor/mutator for time24Hours

    /**
     * Get the time24Hours value associated with the message instance.
     *
     * @return boolean time24Hours
     */
    public boolean getTime24Hours() {
        return time24Hours;
    }

    /**
     * Set the time24Hours of the message instance.
     *
     * @param boolean time24Hours
     */
    public void setTime24Hours(boolean time24Hours) {
        this.time24Hours = time24Hours;
    }

    // accessor/mutator for defaultFormat

    /**
     * Get the defaultFormat value associated with the message instance.
     *
     * @return boolean defaultFormat
     */
    public boolean getDefaultFormat() {
        return defaultFormat;
    }

    /**
     * Set the defaultFormat of the message instance.
     *
     * @param boolean defaultFormat
     */
    public void setDefaultFormat(boolean defaultFormat) {
        this.defaultFormat = defaultFormat;
    }

    // custom toString method

    /**
     * Creates a string representation of this object.
     *
     * @return String
     */
    public String toString() {
        // Tags follow field order: l, nF, cFS, cFC, cFN, cFSC, cFSN, cFCN, dFL, dFS, tH, dF. For
        // example, locale "en_US" and time24Hours false give "|l-en_US|...|tH-false|...".
        StringBuffer strBuffer = new StringBuffer("|MN-");

        strBuffer.append("CulturalFormat");
        strBuffer.append("|mN-");
        strBuffer.append(msgNumber);

        strBuffer.append("|l-");
        strBuffer.append(locale);

        strBuffer.append("|nF-");
        strBuffer.append(numberFormat);

        strBuffer.append("|cFS-");
        strBuffer.append(currencyFormatSymbol);

        strBuffer.append("|cFC-");
        strBuffer.append(currencyFormatCode);

        strBuffer.append("|cFN-");
        strBuffer.append(currencyFormatName);

        strBuffer.append("|cFSC-");
        strBuffer.append(currencyFormatSymbolCode);

        strBuffer.append("|cFSN-");
        strBuffer.append(currencyFormatSymbolName);

        strBuffer.append("|cFCN-");
        strBuffer.append(currencyFormatCodeName);

        strBuffer.append("|dFL-");
        strBuffer.append(dateFormatLong);

        strBuffer.append("|dFS-");
        strBuffer.append(dateFormatShort);

        strBuffer.append("|tH-");
        // Booleans print as "true" or "false".
        strBuffer.append(time24Hours);

        strBuffer.append("|dF-");
        strBuffer.append(defaultFormat);

        return strBuffer.toString();
    }

}
