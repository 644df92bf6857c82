/*
 * Message sending back a single int client action type, with the usual pair of value constructors
 * and a one-field tagged toString.
 */
package messages;

import common.Message;

public class RealityCheckSummaryPopUpAck extends Message {

    @Override
	public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public RealityCheckSummaryPopUpAck() {
        super();
    }

    public RealityCheckSummaryPopUpAck(int msgNumber, int clientActionType) {
        super(msgNumber);
        this.clientActionType = clientActionType;
    }

    /**
     * Takes only the action type; msgNumber is left to Message's no-arg constructor.
     */
    public RealityCheckSummaryPopUpAck(int clientActionType) {
        this.clientActionType = clientActionType;
    }

    public int getClientActionType() {
        return clientActionType;
    }

    public void setClientActionType(int clientActionType) {
        this.clientActionType = clientActionType;
    }

    /**
     * For example, msgNumber 8 and action type 1 give |MN-RealityCheckSummaryPopUpAck|mN-8|cAT-1.
     */
    public String toString() {
        StringBuffer strBuf = new StringBuffer("|MN-RealityCheckSummaryPopUpAck|mN-");
        strBuf.append(this.msgNumber);
        strBuf.append("|cAT-").append(this.clientActionType);
        return strBuf.toString();
    }

    private int clientActionType;
    private static final String MESSAGE_NAME =
            "RealityCheckSummaryPopUpAck";
}
