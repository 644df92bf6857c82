/*
 * Carries a single tableInfoId in an STTReplayRequest message. The two constructors differ only in
 * whether msgNumber is passed to Message, and toString prints the name, the number and the id on
 * one line.
 */
package messages;

import common.Message;

public class STTReplayRequest extends Message {

    private static final String MESSAGE_NAME = "STTReplayRequest";
    private int tableInfoId;

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public STTReplayRequest() {
    }

    public STTReplayRequest(int msgNumber, int tableInfoId) {
        super(msgNumber);
        this.tableInfoId = tableInfoId;
    }

    /**
     * The message number is left to Message's no-argument constructor.
     */
    public STTReplayRequest(int tableInfoId) {
        this.tableInfoId = tableInfoId;
    }

    public int getTableInfoId() {
        return tableInfoId;
    }

    public void setTableInfoId(int tableInfoId) {
        this.tableInfoId = tableInfoId;
    }

    public String toString() {
        StringBuffer retval = new StringBuffer("|MN-STTReplayRequest|mN-");
        retval.append(msgNumber);
        retval.append("|tII-").append(this.tableInfoId);
        return retval.toString();
    }

}
