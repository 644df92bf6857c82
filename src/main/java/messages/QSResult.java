/*
 * Carries one result record as a Message: a rank, table and table-info ids, a peer id, an
 * exactness flag, a wait-list status byte, an error code, a raw Map of fuzzy parameters, a seat
 * number and a block-seat expiry long. Both value constructors fill every field, and only one also
 * passes a message number to the Message base. The no-arg constructor leaves the fields at Java
 * defaults for the setters to fill. toString renders the fields in declaration order for logging.
 */
package messages;

import common.Message;

import java.util.Map;

public class QSResult extends Message {

    /**
     * Final, so subclasses cannot change the name; it returns the MESSAGE_NAME constant, which
     * matches the simple class name.
     */
    @Override
	public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public QSResult() {
        super();
    }

    /**
     * Hands msgNumber to the Message constructor first, since the super call must come before any
     * field assignment.
     */
    public QSResult(int msgNumber, byte rank, int tableId,
                    int tableInfoId, int peerId, boolean isExact,
                    byte waitListStatus, int errorCode, Map fuzzyParams,
                    byte seatNo, long blockSeatExpiresAt) {
        super(msgNumber);
        this.rank = rank;
        this.tableId = tableId;
        this.tableInfoId = tableInfoId;
        this.peerId = peerId;
        this.isExact = isExact;
        this.waitListStatus = waitListStatus;
        this.errorCode = errorCode;
        this.fuzzyParams = fuzzyParams;
        this.seatNo = seatNo;
        this.blockSeatExpiresAt = blockSeatExpiresAt;
    }

    /**
     * Has no explicit super call, so Java inserts Message's no-arg constructor, and the inherited
     * msgNumber keeps whatever that constructor leaves.
     */
    public QSResult(byte rank, int tableId,
                    int tableInfoId, int peerId, boolean isExact,
                    byte waitListStatus, int errorCode, Map fuzzyParams,
                    byte seatNo, long blockSeatExpiresAt) {
        this.rank = rank;
        this.tableId = tableId;
        this.tableInfoId = tableInfoId;
        this.peerId = peerId;
        this.isExact = isExact;
        this.waitListStatus = waitListStatus;
        this.errorCode = errorCode;
        this.fuzzyParams = fuzzyParams;
        this.seatNo = seatNo;
        this.blockSeatExpiresAt = blockSeatExpiresAt;
    }

    public byte getRank() {
        return rank;
    }

    public void setRank(byte rank) {
        this.rank = rank;
    }

    public int getTableId() {
        return tableId;
    }

    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    public int getTableInfoId() {
        return tableInfoId;
    }

    public void setTableInfoId(int tableInfoId) {
        this.tableInfoId = tableInfoId;
    }

    public int getPeerId() {
        return peerId;
    }

    public void setPeerId(int peerId) {
        this.peerId = peerId;
    }

    public boolean getIsExact() {
        return isExact;
    }

    public void setIsExact(boolean isExact) {
        this.isExact = isExact;
    }

    public byte getWaitListStatus() {
        return waitListStatus;
    }

    public void setWaitListStatus(byte waitListStatus) {
        this.waitListStatus = waitListStatus;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Returns the same Map object that was stored, so changes made through it alter this message.
     */
    public Map getFuzzyParams() {
        return fuzzyParams;
    }

    public void setFuzzyParams(Map fuzzyParams) {
        this.fuzzyParams = fuzzyParams;
    }

    public byte getSeatNo() {
        return seatNo;
    }

    public void setSeatNo(byte seatNo) {
        this.seatNo = seatNo;
    }

    public long getBlockSeatExpiresAt() {
        return blockSeatExpiresAt;
    }

    public void setBlockSeatExpiresAt(long blockSeatExpiresAt) {
        this.blockSeatExpiresAt = blockSeatExpiresAt;
    }

    /**
     * Builds a pipe-separated trace line of tag-value pairs, each tag made from a field's
     * initials. For msgNumber 4, rank 2 and tableId 10 it starts |MN-QSResult|mN-4|r-2|tI-10. A
     * null fuzzyParams appends the text null, and a Map appends its own toString.
     */
    public String toString() {
        StringBuffer strBuf = new StringBuffer("|MN-QSResult|mN-");
        strBuf.append(this.msgNumber);
        strBuf.append("|r-").append(this.rank);
        strBuf.append("|tI-").append(this.tableId);
        strBuf.append("|tII-").append(this.tableInfoId);
        strBuf.append("|pI-").append(this.peerId);
        strBuf.append("|iE-").append(this.isExact);
        strBuf.append("|wLS-").append(this.waitListStatus);
        strBuf.append("|eC-").append(this.errorCode);
        strBuf.append("|fP-").append(this.fuzzyParams);
        strBuf.append("|sN-").append(this.seatNo);
        strBuf.append("|bSEA-").append(this.blockSeatExpiresAt);
        return strBuf.toString();
    }

    private byte rank;
    private int tableId;
    private int tableInfoId;
    private int peerId;
    private boolean isExact;
    private byte waitListStatus;
    private int errorCode;
    /**
     * Raw Map with no key or value types; nothing here checks what it contains.
     */
    private Map fuzzyParams;
    private byte seatNo;
    private long blockSeatExpiresAt;
    private static final String MESSAGE_NAME = "QSResult";
}
