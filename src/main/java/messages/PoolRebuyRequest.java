/*
 * Carries a rebuy amount, an entry id and a conversation id in a message named PoolRebuyRequest,
 * printed by toString as a tagged line.
 */
package messages;

import common.Message;

public class PoolRebuyRequest extends Message {
    private final static String MESSAGE_NAME = "PoolRebuyRequest";
    /**
     * All three fields are long and default to 0 with the no-arg constructor; no sign or range
     * check is applied.
     */
    private long amount;
    private long entryId;
    private long conversationId;

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public PoolRebuyRequest() {
    }

    /**
     * The three long arguments, amount, entryId and conversationId, share one type, so passing
     * them in the wrong order still compiles.
     */
    public PoolRebuyRequest(int msgNumber, long amount, long entryId, long conversationId) {
        super(msgNumber);
        this.amount = amount;
        this.entryId = entryId;
        this.conversationId = conversationId;
    }

    public PoolRebuyRequest(long amount, long entryId, long conversationId) {
        this.amount = amount;
        this.entryId = entryId;
        this.conversationId = conversationId;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getEntryId() {
        return entryId;
    }

    public void setEntryId(long entryId) {
        this.entryId = entryId;
    }

    public long getConversationId() {
        return conversationId;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    /**
     * For example, amount 1000, entryId 5 and conversationId 77 give |a-1000|eI-5|cI-77 after the
     * message number.
     */
    public String toString() {
        StringBuffer msg = new StringBuffer("|MN-PoolRebuyRequest|mN-");
        msg.append(msgNumber);
        msg.append("|a-").append(amount);
        msg.append("|eI-").append(entryId);
        msg.append("|cI-").append(conversationId);
        return msg.toString();
    }
}
