/*
 * Carries an entry id and a table id in a message named PoolEndGameNotification; values are set
 * through the constructors or setters and printed by toString as a tagged line.
 */
package messages;

import common.Message;

public class PoolEndGameNotification extends Message {
    private final static String MESSAGE_NAME = "PoolEndGameNotification";
    /**
     * entryId is long while tableId is int; both default to 0 with the no-arg constructor.
     */
    private long entryId;
    private int tableId;

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public PoolEndGameNotification() {
    }

    public PoolEndGameNotification(int msgNumber, long entryId, int tableId) {
        super(msgNumber);
        this.entryId = entryId;
        this.tableId = tableId;
    }

    /**
     * Without a msgNumber argument, msgNumber is left to the implicit Message no-arg constructor.
     */
    public PoolEndGameNotification(long entryId, int tableId) {
        this.entryId = entryId;
        this.tableId = tableId;
    }

    public long getEntryId() {
        return entryId;
    }

    public void setEntryId(long entryId) {
        this.entryId = entryId;
    }

    public int getTableId() {
        return tableId;
    }

    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    /**
     * For example, entryId 42 and tableId 7 give |eI-42|tI-7 after the message number.
     */
    public String toString() {
        StringBuffer msg = new StringBuffer("|MN-PoolEndGameNotification|mN-");
        msg.append(msgNumber);
        msg.append("|eI-").append(entryId);
        msg.append("|tI-").append(tableId);
        return msg.toString();
    }
}
