/*
 * Carries one long entry id in a message named PoolRequestUserBalance, with getter, setter and a
 * tagged toString.
 */
package messages;

import common.Message;

public class PoolRequestUserBalance extends Message {
    private final static String MESSAGE_NAME = "PoolRequestUserBalance";
    private long entryId;

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public PoolRequestUserBalance() {
    }

    public PoolRequestUserBalance(int msgNumber, long entryId) {
        super(msgNumber);
        this.entryId = entryId;
    }

    /**
     * Sets only the entry id; msgNumber is left to the implicit Message no-arg constructor.
     */
    public PoolRequestUserBalance(long entryId) {
        this.entryId = entryId;
    }

    public long getEntryId() {
        return entryId;
    }

    public void setEntryId(long entryId) {
        this.entryId = entryId;
    }

    /**
     * For example, entryId 12 gives |eI-12 after the message number.
     */
    public String toString() {
        StringBuffer msg = new StringBuffer("|MN-PoolRequestUserBalance|mN-");
        msg.append(msgNumber);
        msg.append("|eI-").append(entryId);
        return msg.toString();
    }
}
