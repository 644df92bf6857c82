/*
 * Describes one registration as a Message with five int fields: a jackpot ID, an instance ID, a
 * table ID, a participant number and a status. All fields are primitives, so values read through
 * the getters never share state with the message. toString lists every field in declaration order
 * after the message number.
 */
package messages;

import common.Message;

public class SNGJPRegistrationInfo extends Message {

    private static final String MESSAGE_NAME = "SNGJPRegistrationInfo";

    private int sngJackpotID;

    private int sngJPInstanceID;

    private int tableId;

    private int participantNo;

    private int status;

    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
    public SNGJPRegistrationInfo() {
    }

    public SNGJPRegistrationInfo(int msgNumber, int sngJackpotID, int sngJPInstanceID, int tableId,
            int participantNo, int status) {
        super(msgNumber);
        this.sngJackpotID = sngJackpotID;
        this.sngJPInstanceID = sngJPInstanceID;
        this.tableId = tableId;
        this.participantNo = participantNo;
        this.status = status;
    }

    /**
     * Sets the five fields without a message number, leaving msgNumber to Message's implicit
     * no-argument constructor.
     */
    public SNGJPRegistrationInfo(int sngJackpotID, int sngJPInstanceID, int tableId, int participantNo, int status) {
        this.sngJackpotID = sngJackpotID;
        this.sngJPInstanceID = sngJPInstanceID;
        this.tableId = tableId;
        this.participantNo = participantNo;
        this.status = status;
    }

    public int getSngJackpotID() {
        return sngJackpotID;
    }

    public void setSngJackpotID(int sngJackpotID) {
        this.sngJackpotID = sngJackpotID;
    }

    public int getSngJPInstanceID() {
        return sngJPInstanceID;
    }

    public void setSngJPInstanceID(int sngJPInstanceID) {
        this.sngJPInstanceID = sngJPInstanceID;
    }

    public int getTableId() {
        return tableId;
    }

    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    public int getParticipantNo() {
        return participantNo;
    }

    public void setParticipantNo(int participantNo) {
        this.participantNo = participantNo;
    }

    public int getStatus() {
        return status;
    }

    /**
     * status is an int here, unlike the byte status in SNGJPRegistrationResponse; no range is
     * checked, so any int is stored.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer("|MN-SNGJPRegistrationInfo|");
        buffer.append("mN-").append(msgNumber);
        buffer.append("|sJID-").append(sngJackpotID);
        buffer.append("|sJPIID-").append(sngJPInstanceID);
        buffer.append("|tI-").append(tableId);
        buffer.append("|pN-").append(participantNo);
        // With msgNumber 0 and fields 10, 20, 30, 4 and 1, the line reads
        // |MN-SNGJPRegistrationInfo|mN-0|sJID-10|sJPIID-20|tI-30|pN-4|s-1.
        buffer.append("|s-").append(status);
        return buffer.toString();
    }

}
