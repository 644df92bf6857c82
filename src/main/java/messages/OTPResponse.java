/*
 * Carries two ints, a responseId and a lastDigitsOfMobile value, without interpreting either one.
 */
package messages;

import common.Message;

public class OTPResponse extends Message {

    private static final String MESSAGE_NAME = "OTPResponse";
    private int responseId;
    /**
     * An int, so leading zeros are not kept: digits 0042 would be stored as 42 and printed as
     * lDOM-42.
     */
    private int lastDigitsOfMobile;

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public OTPResponse() {
    }

    public OTPResponse(int msgNumber, int responseId, int lastDigitsOfMobile) {
        super(msgNumber);

        this.responseId = responseId;
        this.lastDigitsOfMobile = lastDigitsOfMobile;

    }

    public OTPResponse(int responseId, int lastDigitsOfMobile) {
        this.responseId = responseId;
        this.lastDigitsOfMobile = lastDigitsOfMobile;

    }

    public int getResponseId() {
        return (this.responseId);
    }

    public void setResponseId(int responseId) {
        this.responseId = responseId;
    }

    public int getLastDigitsOfMobile() {
        return (this.lastDigitsOfMobile);
    }

    public void setLastDigitsOfMobile(int lastDigitsOfMobile) {
        this.lastDigitsOfMobile = lastDigitsOfMobile;
    }

    /**
     * Example: msgNumber 8, responseId 1 and lastDigitsOfMobile 1234 give
     * |MN-OTPResponse|mN-8|rI-1|lDOM-1234.
     */
    public String toString() {
        StringBuffer dataBuffer = new StringBuffer("|MN-" + MESSAGE_NAME + "|");
        dataBuffer.append("mN-" + this.msgNumber).append("|");
        dataBuffer.append("rI-" + this.responseId).append("|");
        dataBuffer.append("lDOM-" + this.lastDigitsOfMobile);

        return dataBuffer.toString();
    }
}
