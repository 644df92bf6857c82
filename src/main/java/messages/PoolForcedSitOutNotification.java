/*
 * Carries an entry id and a byte reason code in a message named PoolForcedSitOutNotification,
 * printed by toString as a tagged line.
 */
package messages;

import common.Message;

public class PoolForcedSitOutNotification extends Message {
    private final static String MESSAGE_NAME = "PoolForcedSitOutNotification";
    private long entryId;
    /**
     * A byte, so only codes from -128 to 127 fit; this class gives no meaning to particular values
     * and stores any of them.
     */
    private byte reasonId;

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public PoolForcedSitOutNotification() {
    }

    public PoolForcedSitOutNotification(int msgNumber, long entryId, byte reasonId) {
        super(msgNumber);
        this.entryId = entryId;
        this.reasonId = reasonId;
    }

    /**
     * Leaves msgNumber to the implicit Message no-arg constructor.
     */
    public PoolForcedSitOutNotification(long entryId, byte reasonId) {
        this.entryId = entryId;
        this.reasonId = reasonId;
    }

    public long getEntryId() {
        return entryId;
    }

    public void setEntryId(long entryId) {
        this.entryId = entryId;
    }

    public byte getReasonId() {
        return reasonId;
    }

    public void setReasonId(byte reasonId) {
        this.reasonId = reasonId;
    }

    /**
     * The reason byte is printed in decimal; for example, entryId 10 and reasonId 3 give
     * |eI-10|rI-3.
     */
    public String toString() {
        StringBuffer msg = new StringBuffer("|MN-PoolForcedSitOutNotification|mN-");
        msg.append(msgNumber);
        msg.append("|eI-").append(entryId);
        msg.append("|rI-").append(reasonId);
        return msg.toString();
    }
}
