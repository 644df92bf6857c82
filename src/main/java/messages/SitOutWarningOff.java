package messages;

import common.Message;

/**
 * Message sent to client to set timer display as invisible
 */
public class SitOutWarningOff extends Message {

    /**
     * to store name of this message
     */
    private final static String MESSAGE_NAME = "SitOutWarningOff";

    public final String _getMessageName() {
     return MESSAGE_NAME;
    }
    
    /**
     * default constructor.
     */
    public SitOutWarningOff() {
    }
    
    /**
     * param constructor
     * @param msgNumber, message number.
     */
    public SitOutWarningOff(int msgNumber) {
        // There is no payload beyond the message number. The message type alone carries the
        // meaning.
        super(msgNumber);
    }
    
    /**
     * return instance in String format.
     * @return 
     */
    public String toString()
    {
        StringBuffer messageStringBuffer = new StringBuffer("|MN-SitOutWarningOff|");
        // The output is only the header and number, e.g. "|MN-SitOutWarningOff|mN-5".
        messageStringBuffer.append("mN-").append(msgNumber);
        
        return messageStringBuffer.toString();
    }
}
