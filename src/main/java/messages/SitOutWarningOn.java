package messages;

import common.Message;

/**
 * Message sent to client to set timer display as visible
 */
public class SitOutWarningOn extends Message {

    /**
     * to store name of this message
     */
    private final static String MESSAGE_NAME = "SitOutWarningOn";

    public final String _getMessageName() {
     return MESSAGE_NAME;
    }

    /**
     * warning type on.
     */
    private int warningType;
    
    /**
     * timer value
     */
    private long timerExpiryTimeAt;
    
    /**
     * default constructor.
     */
    public SitOutWarningOn() {
    }
    
    /**
     * param constructor
     * @param msgNumber, message number.
     * @param warningType, warning type
     * @param timerExpiryTimeAt, timer value.
     */
    public SitOutWarningOn(int msgNumber, int warningType, long timerExpiryTimeAt) {
        super(msgNumber);
        // timerExpiryTimeAt is stored as a raw long with no conversion or check. Its unit and
        // clock base are not fixed by this class.
        this.warningType = warningType;
        this.timerExpiryTimeAt = timerExpiryTimeAt;
    }
    
    /**
     * param constructor
     * @param warningType, warning type.
     * @param timerExpiryTimeAt, timer value.
     */
    public SitOutWarningOn(int warningType, long timerExpiryTimeAt) {
        // No message number is passed, so msgNumber stays at Message's default.
        this.warningType = warningType;
        this.timerExpiryTimeAt = timerExpiryTimeAt;
    }
    
    /**
     * return warning type.
     * @return 
     */
    public int getWarningType() {
        return warningType;
    }
    
    /**
     * sets warning type.
     * @param warningType 
     */
    public void setWarningType(int warningType) {
        this.warningType = warningType;
    }
        
    /**
     * returns timer value
     * @return 
     */
    public long getTimerExpiryTimeAt() {
        return timerExpiryTimeAt;
    }
    
    /**
     * sets timer value
     * @param timerExpiryTimeAt 
     */
    public void setTimerExpiryTimeAt(long timerExpiryTimeAt) {
        this.timerExpiryTimeAt = timerExpiryTimeAt;
    }
    
    /**
     * return instance in String format.
     * @return 
     */
    public String toString()
    {
        StringBuffer messageStringBuffer = new StringBuffer("|MN-SitOutWarningOn|");
        messageStringBuffer.append("mN-").append(msgNumber);
        // With message 1, warning type 2 and expiry 1000, the result is
        // "|MN-SitOutWarningOn|mN-1|wT-2|tETA-1000".
        messageStringBuffer.append("|wT-").append(warningType);
        messageStringBuffer.append("|tETA-").append(timerExpiryTimeAt);
        
        return messageStringBuffer.toString();
    }    
}
