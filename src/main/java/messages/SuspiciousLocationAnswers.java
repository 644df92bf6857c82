package messages;

import common.Message;

import java.util.Hashtable;

/**
 * This message will be recieved from client with answers.
 */
public class SuspiciousLocationAnswers extends Message {

    /**
     * to store name of this message
     */
    private final static String MESSAGE_NAME = "SuspiciousLocationAnswers";

    /**
     * This field contains the answer client had provided.
     */
    private Hashtable suspiciuosQnAnsMap;

    /**
     * login status for the suspicious location check
     */
    private boolean suspiciousLocationLoginStatus;

    public final String _getMessageName() {
     return MESSAGE_NAME;
    }

    /**
     * After this constructor, the map is null and suspiciousLocationLoginStatus is false until
     * set.
     */
    public SuspiciousLocationAnswers() {
    }

    /**
     * Parameterized Constructor
     * @param msgNumber
     * @param suspiciuosQnAnsMap
     * @param suspiciousLocationLoginStatus
     */
    public SuspiciousLocationAnswers(int msgNumber, Hashtable suspiciuosQnAnsMap, boolean suspiciousLocationLoginStatus) {
        super(msgNumber);
        // The Hashtable is kept by reference, not copied. Hashtable refuses null keys and values,
        // so answers cannot be stored as null.
        this.suspiciuosQnAnsMap = suspiciuosQnAnsMap;
        this.suspiciousLocationLoginStatus = suspiciousLocationLoginStatus;
    }

    /**
     * Parameterized Constructor
     * @param suspiciuosQnAnsMap
     * @param suspiciousLocationLoginStatus
     */
    public SuspiciousLocationAnswers(Hashtable suspiciuosQnAnsMap, boolean suspiciousLocationLoginStatus) {
        // No message number is passed, so msgNumber keeps Message's default.
        this.suspiciuosQnAnsMap = suspiciuosQnAnsMap;
        this.suspiciousLocationLoginStatus = suspiciousLocationLoginStatus;
    }

    /**
     * @return Hashtable
     */
    public Hashtable getSuspiciuosQnAnsMap() {
        return suspiciuosQnAnsMap;
    }

    /**
     * @param suspiciuosQnAnsMap
     */
    public void setSuspiciuosQnAnsMap(Hashtable suspiciuosQnAnsMap) {
        this.suspiciuosQnAnsMap = suspiciuosQnAnsMap;
    }

    /**
     * @return suspiciousLocationLoginStatus
     */
    public boolean getSuspiciousLocationLoginStatus() {
        return suspiciousLocationLoginStatus;
    }

    /**
     * @param suspiciousLocationLoginStatus
     */
    public void setSuspiciousLocationLoginStatus(boolean suspiciousLocationLoginStatus) {
        this.suspiciousLocationLoginStatus = suspiciousLocationLoginStatus;
    }

    /**
     * This function returns message in String format.
     * @return MessageString
     */
    public String toString() {
        StringBuffer messageStringBuffer = new StringBuffer("|MN-SuspiciousLocationAnswers|");

        messageStringBuffer.append("mN-").append(msgNumber);
        // Hashtable prints as "{q=a, ...}" in hash order, not in the order the answers were added.
        messageStringBuffer.append("|sQAM-").append(suspiciuosQnAnsMap);
        messageStringBuffer.append("|sLLS-").append(suspiciousLocationLoginStatus);

        return messageStringBuffer.toString();
    }
}
