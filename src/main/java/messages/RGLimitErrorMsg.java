/*
 * Message holding a StringEx error text, a long conversation id and an int response id. It only
 * stores and reports them, and its two value constructors differ only in whether a message number
 * goes to the Message base.
 */
package messages;

import common.Message;
import common.StringEx;

public class RGLimitErrorMsg extends Message {

    @Override
	public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public RGLimitErrorMsg() {
        super();
    }

    public RGLimitErrorMsg(int msgNumber, StringEx errorMsg, long
                           conversationId, int responseId) {
        super(msgNumber);
        this.errorMsg = errorMsg;
        this.conversationId = conversationId;
        this.responseId = responseId;
    }

    /**
     * No explicit super call, so Message's no-arg constructor runs and msgNumber is left as that
     * constructor sets it.
     */
    public RGLimitErrorMsg(StringEx errorMsg, long conversationId,
                           int responseId) {
        this.errorMsg = errorMsg;
        this.conversationId = conversationId;
        this.responseId = responseId;
    }

    public StringEx getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(StringEx errorMsg) {
        this.errorMsg = errorMsg;
    }

    public long getConversationId() {
        return conversationId;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    public int getResponseId() {
        return responseId;
    }

    public void setResponseId(int responseId) {
        this.responseId = responseId;
    }

    /**
     * Appends errorMsg through StringBuffer.append(Object), so its text is whatever
     * StringEx.toString returns, or null when unset. conversationId prints as a full long, for
     * example |cI-12345678901.
     */
    public String toString() {
        StringBuffer strBuf = new StringBuffer("|MN-RGLimitErrorMsg|mN-");
        strBuf.append(this.msgNumber);
        strBuf.append("|eM-").append(this.errorMsg);
        strBuf.append("|cI-").append(this.conversationId);
        strBuf.append("|rI-").append(this.responseId);
        return strBuf.toString();
    }

    private StringEx errorMsg;
    private long conversationId;
    private int responseId;
    private static final String MESSAGE_NAME = "RGLimitErrorMsg";
}
