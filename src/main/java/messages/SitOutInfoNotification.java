package messages;

import common.Message;

/**
 * Used to inform player about SITOUT and the reason for the same.
 */
public class SitOutInfoNotification extends Message
{

    /**
     * to store name of this message
     */
    private final static String MESSAGE_NAME = "SitOutInfoNotification";

    /**
     * A byte can only carry reason codes from -128 to 127. No list of valid codes is checked here.
     */
    private byte reasonId;

    public final String _getMessageName() {
     return MESSAGE_NAME;
    }

    /**
     * default constructor.
     */
    public SitOutInfoNotification() {
    }

    /**
     * param constructor
     * @param msgNumber, message number.
     * @param reasonId, reason id.
     */
    public SitOutInfoNotification(int msgNumber, byte reasonId) {
        super(msgNumber);
        this.reasonId =  reasonId;
    }

    /**
     * param constructor
     * @param reasonId, reason id.
     */
    public SitOutInfoNotification(byte reasonId) {
        // No message number is passed, so msgNumber keeps Message's default.
        this.reasonId =  reasonId;
    }

    /**
     * returns reason id.
     * @return
     */
    public byte getReasonId() {
        return reasonId;
    }

    /**
     * sets reason id.
     * @param reasonId
     */
    public void setReasonId(byte reasonId) {
        this.reasonId = reasonId;
    }

    /**
     * return instance in String format.
     * @return
     */
    public String toString()
    {
        StringBuffer messageStringBuffer = new StringBuffer("|MN-SitOutInfoNotification|");
        // With message 5 and reason 2, the result is "|MN-SitOutInfoNotification|mN-5|rI-2".
        messageStringBuffer.append("mN-").append(msgNumber);
        messageStringBuffer.append("|rI-").append(reasonId);

        return messageStringBuffer.toString();
    }
}
