package messages;

import common.Message;

/**
 * Suspicious location questions message.
 */
public class SuspiciousLocationQuestions extends Message {

    /**
     * to store name of this message
     */
    private final static String MESSAGE_NAME = "SuspiciousLocationQuestions";

    /**
     * The reponse to client.
     */
    private int responseId;

    /**
     * number of attempts for the suspicious location questions
     */
    private byte noOfAttempts;

    public final String _getMessageName() {
     return MESSAGE_NAME;
    }

    /**
     * After this constructor, responseId and noOfAttempts are both 0.
     */
    public SuspiciousLocationQuestions() {
    }

    /**
     * Parameterized Constructor
     * @param msgNumber
     * @param responseId
     * @param noOfAttempts
     */
    public SuspiciousLocationQuestions(int msgNumber, int responseId, byte noOfAttempts) {
        super(msgNumber);
        this.responseId = responseId;
        // noOfAttempts is a byte, so counts run only to 127. Casting 128 gives -128.
        this.noOfAttempts = noOfAttempts;
    }

    /**
     * Parameterized Constructor
     * @param responseId
     * @param noOfAttempts
     */
    public SuspiciousLocationQuestions(int responseId, byte noOfAttempts) {
        // No message number is passed, so msgNumber stays at Message's default.
        this.responseId = responseId;
        this.noOfAttempts = noOfAttempts;
    }

    /**
     * @return responseId
     */
    public int getResponseId() {
        return responseId;
    }

    /**
     * @param responseId
     */
    public void setResponseId(int responseId) {
        this.responseId = responseId;
    }

    /**
     * @return noOfAttempts
     */
    public byte getNoOfAttempts() {
        return noOfAttempts;
    }

    /**
     * @param noOfAttempts
     */
    public void setNoOfAttempts(byte noOfAttempts) {
        this.noOfAttempts = noOfAttempts;
    }

    /**
     * This function returns message in String format.
     * @return MessageString
     */
    public String toString() {
        StringBuffer messageStringBuffer = new StringBuffer("|MN-SuspiciousLocationQuestions|");

        messageStringBuffer.append("mN-").append(msgNumber);
        // With message 6, response 1 and 3 attempts, the result is
        // "|MN-SuspiciousLocationQuestions|mN-6|rI-1|nOA-3".
        messageStringBuffer.append("|rI-").append(responseId);
        messageStringBuffer.append("|nOA-").append(noOfAttempts);

        return messageStringBuffer.toString();
    }
}
