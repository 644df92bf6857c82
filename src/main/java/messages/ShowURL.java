package messages;

import common.Message;

/**
 * Carries a URL and a byte action type. Neither value is checked here, so a null URL or any byte
 * from -128 to 127 is accepted.
 */
public class ShowURL extends Message
{
    /**
     * to store name of this message
     */
    private final static String MESSAGE_NAME = "ShowURL";
    /**
     * The URL to be shown.
     */
    private String url;
    /**
     * The action to be performed
     */
    private byte actionType;

    public final String _getMessageName() {
        // This constant and the "|MN-ShowURL|" header in toString are separate literals, so
        // renaming the message means editing both.
        return MESSAGE_NAME;
    }

    /**
     * Default Constructor
     */
    public ShowURL() {
    }

    /**
     * Parameterized Constructor
     * @param msgNumber
     * @param url
     * @param actionType
     */
    public ShowURL(int msgNumber, String url, byte actionType) {
        // Only this constructor passes a message number on. The two-argument form leaves msgNumber
        // as Message's default constructor sets it.
        super(msgNumber);
        this.url = url;
        this.actionType = actionType;
    }

    /**
     * Parameterized Constructor
     * @param url
     * @param actionType
     */
    public ShowURL(String url, byte actionType) {
        this.url = url;
        this.actionType = actionType;
    }

    /**
     * @return url
     */
    public String getUrl() {
        return url;
    }

    /**
     * @param url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * @return actionType
     */
    public byte getActionType() {
        return actionType;
    }

    /**
     * @param actionType
     */
    public void setActionType(byte actionType) {
        this.actionType = actionType;
    }

    public String toString() {
        StringBuffer messageStringBuffer = new StringBuffer("|MN-ShowURL|");
        messageStringBuffer.append("mN-").append(msgNumber);
        // A null url is appended as the text "null" rather than failing.
        messageStringBuffer.append("|u-").append(url);
        messageStringBuffer.append("|aT-").append(actionType);
        return messageStringBuffer.toString();
    }

}
