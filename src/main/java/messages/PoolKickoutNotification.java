/*
 * Carries an entry id and a StringEx text for the client in a message named
 * PoolKickoutNotification, with accessors and a tagged toString.
 */
package messages;

import common.Message;
import common.StringEx;

public class PoolKickoutNotification extends Message {
    private final static String MESSAGE_NAME = "PoolKickoutNotification";
    private long entryId;
    /**
     * Stays null unless a constructor or setter supplies it; the reference is stored without
     * copying.
     */
    private StringEx messageToClient;

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public PoolKickoutNotification() {
    }

    public PoolKickoutNotification(int msgNumber, long entryId, StringEx messageToClient) {
        super(msgNumber);
        this.entryId = entryId;
        this.messageToClient = messageToClient;
    }

    /**
     * msgNumber is left to the implicit Message no-arg constructor.
     */
    public PoolKickoutNotification(long entryId, StringEx messageToClient) {
        this.entryId = entryId;
        this.messageToClient = messageToClient;
    }

    public long getEntryId() {
        return entryId;
    }

    public void setEntryId(long entryId) {
        this.entryId = entryId;
    }

    public StringEx getMessageToClient() {
        return messageToClient;
    }

    public void setMessageToClient(StringEx messageToClient) {
        this.messageToClient = messageToClient;
    }

    /**
     * The StringEx is printed through its own toString; with no text set, the tail is
     * |eI-<entryId>|mTC-null.
     */
    public String toString() {
        StringBuffer msg = new StringBuffer("|MN-PoolKickoutNotification|mN-");
        msg.append(msgNumber);
        msg.append("|eI-").append(entryId);
        msg.append("|mTC-").append(messageToClient);
        return msg.toString();
    }
}
