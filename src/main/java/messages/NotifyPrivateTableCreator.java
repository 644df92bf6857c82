/*
 * Carries an int tableId and an invitee string. They are set by a constructor or the setters and
 * read back through the getters or the toString log line, and nothing checks that the invitee
 * belongs to the table.
 */
package messages;

import common.Message;

public class NotifyPrivateTableCreator extends Message {

    private static final String MESSAGE_NAME = "NotifyPrivateTableCreator";
    private int tableId;
    /**
     * A single invitee string; null is allowed and shows as i-null.
     */
    private String invitee;

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public NotifyPrivateTableCreator() {
    }

    public NotifyPrivateTableCreator(int msgNumber, int tableId, String invitee) {
        super(msgNumber);

        this.tableId = tableId;
        this.invitee = invitee;

    }

    /**
     * Without msgNumber, the number is left to Message's no-argument constructor.
     */
    public NotifyPrivateTableCreator(int tableId, String invitee) {
        this.tableId = tableId;
        this.invitee = invitee;

    }

    public int getTableId() {
        return (this.tableId);
    }

    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    public String getInvitee() {
        return (this.invitee);
    }

    public void setInvitee(String invitee) {
        this.invitee = invitee;
    }

    /**
     * Example: msgNumber 6, tableId 12 and invitee "x" give
     * |MN-NotifyPrivateTableCreator|mN-6|tI-12|i-x.
     */
    public String toString() {
        StringBuffer dataBuffer = new StringBuffer("|MN-" + MESSAGE_NAME + "|");
        dataBuffer.append("mN-" + this.msgNumber).append("|");
        dataBuffer.append("tI-" + this.tableId).append("|");
        dataBuffer.append("i-" + this.invitee);

        return dataBuffer.toString();
    }
}
