/*
 * Message carrying an account name, an action string and a response id, with getters, setters and
 * a tagged toString for logs. The constructor that takes msgNumber passes it to the Message base,
 * and the other leaves it to Message's no-arg constructor.
 */
package messages;

import common.Message;

public class RCPUActionAcknowledgement extends Message {

    @Override
	public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public RCPUActionAcknowledgement() {
        super();
    }

    public RCPUActionAcknowledgement(int msgNumber, String accountName,
                                     String rcpuAction, int responseId) {
        super(msgNumber);
        this.accountName = accountName;
        this.rcpuAction = rcpuAction;
        this.responseId = responseId;
    }

    /**
     * Implicitly calls Message's no-arg constructor, so msgNumber is not set from here.
     */
    public RCPUActionAcknowledgement(String accountName, String rcpuAction,
                                     int responseId) {
        this.accountName = accountName;
        this.rcpuAction = rcpuAction;
        this.responseId = responseId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getRcpuAction() {
        return rcpuAction;
    }

    public void setRcpuAction(String rcpuAction) {
        this.rcpuAction = rcpuAction;
    }

    public int getResponseId() {
        return responseId;
    }

    public void setResponseId(int responseId) {
        this.responseId = responseId;
    }

    /**
     * For msgNumber 1, account a, action x and responseId 9 this yields
     * |MN-RCPUActionAcknowledgement|mN-1|aN-a|rA-x|rI-9; null strings print as null.
     */
    public String toString() {
        StringBuffer strBuf = new StringBuffer("|MN-RCPUActionAcknowledgement|mN-");
        strBuf.append(this.msgNumber);
        strBuf.append("|aN-").append(this.accountName);
        strBuf.append("|rA-").append(this.rcpuAction);
        strBuf.append("|rI-").append(this.responseId);
        return strBuf.toString();
    }

    private String accountName;
    private String rcpuAction;
    private int responseId;
    private static final String MESSAGE_NAME = "RCPUActionAcknowledgement";
}
