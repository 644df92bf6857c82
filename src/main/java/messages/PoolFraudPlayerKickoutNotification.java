/*
 * Carries one long entry id in a message named PoolFraudPlayerKickoutNotification, with getter,
 * setter and a tagged toString.
 */
package messages;

import common.Message;

public class PoolFraudPlayerKickoutNotification extends Message {
    private final static String MESSAGE_NAME = "PoolFraudPlayerKickoutNotification";
    private long entryId;

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public PoolFraudPlayerKickoutNotification() {
    }

    public PoolFraudPlayerKickoutNotification(int msgNumber, long entryId) {
        super(msgNumber);
        this.entryId = entryId;
    }

    /**
     * Sets only the entry id; msgNumber is left to the implicit Message no-arg constructor.
     */
    public PoolFraudPlayerKickoutNotification(long entryId) {
        this.entryId = entryId;
    }

    public long getEntryId() {
        return entryId;
    }

    public void setEntryId(long entryId) {
        this.entryId = entryId;
    }

    /**
     * For example, entryId 9 gives |MN-PoolFraudPlayerKickoutNotification|mN-, then the message
     * number, then |eI-9.
     */
    public String toString() {
        StringBuffer msg = new StringBuffer("|MN-PoolFraudPlayerKickoutNotification|mN-");
        msg.append(msgNumber);
        msg.append("|eI-").append(entryId);
        return msg.toString();
    }
}
