/*
 * Holds one STTReplayResponse message as a mutable bean over Message: an account name, a table id,
 * a seat number, a status, a peerId and a StringEx table name. The constructors copy their
 * arguments straight into fields, and only the msgNumber variant passes a number to Message.
 * Getters and setters do no checking, and toString joins everything into one pipe-separated line.
 */
package messages;

import common.Message;
import common.StringEx;

public class STTReplayResponse extends Message {

    private static final String MESSAGE_NAME = "STTReplayResponse";
    private String accountName;
    private int tableId;
    private int seatNo;
    /**
     * An int with no range check or mapping here; any value that is set is stored and printed as
     * given.
     */
    private int status;
    private int peerId;
    private StringEx tableName;

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public STTReplayResponse() {
    }

    public STTReplayResponse(int msgNumber, String accountName, int tableId, int seatNo, int status, int peerId, StringEx tableName) {
        super(msgNumber);
        this.accountName = accountName;
        this.tableId = tableId;
        this.seatNo = seatNo;
        this.status = status;
        this.peerId = peerId;
        this.tableName = tableName;
    }

    /**
     * Has no super(msgNumber) call, so the message number comes from Message's no-argument
     * constructor.
     */
    public STTReplayResponse(String accountName, int tableId, int seatNo, int status, int peerId, StringEx tableName) {
        this.accountName = accountName;
        this.tableId = tableId;
        this.seatNo = seatNo;
        this.status = status;
        this.peerId = peerId;
        this.tableName = tableName;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public int getTableId() {
        return tableId;
    }

    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    public int getSeatNo() {
        return seatNo;
    }

    public void setSeatNo(int seatNo) {
        this.seatNo = seatNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPeerId() {
        return peerId;
    }

    public void setPeerId(int peerId) {
        this.peerId = peerId;
    }

    public StringEx getTableName() {
        return tableName;
    }

    public void setTableName(StringEx tableName) {
        this.tableName = tableName;
    }

    /**
     * Output follows field declaration order. For example, a null accountName and a tableId of 3
     * give ...|aN-null|tI-3|..., because null references print as null.
     */
    public String toString() {
        StringBuffer retval = new StringBuffer("|MN-STTReplayResponse|mN-");
        retval.append(msgNumber);
        retval.append("|aN-").append(this.accountName);
        retval.append("|tI-").append(this.tableId);
        retval.append("|sN-").append(this.seatNo);
        retval.append("|s-").append(this.status);
        retval.append("|pI-").append(this.peerId);
        retval.append("|tN-").append(this.tableName);
        return retval.toString();
    }

}
