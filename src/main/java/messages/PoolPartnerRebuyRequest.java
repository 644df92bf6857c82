/*
 * Carries a rebuy amount, an entry id, a byte flag about including a partner wallet, and a
 * conversation id in a message named PoolPartnerRebuyRequest. Apart from the flag, it has the same
 * fields as PoolRebuyRequest. Values come in through the constructors or setters and are printed
 * by toString as a tagged line.
 */
package messages;

import common.Message;

public class PoolPartnerRebuyRequest extends Message {
    private final static String MESSAGE_NAME = "PoolPartnerRebuyRequest";
    private long amount;
    private long entryId;
    /**
     * A byte rather than a boolean: any value from -128 to 127 is stored, and this class gives no
     * meaning to particular values.
     */
    private byte includePartnerWallet;
    private long conversationId;

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public PoolPartnerRebuyRequest() {
    }

    /**
     * Arguments run amount, entryId, includePartnerWallet, conversationId. Three of them are long,
     * so mixing up amount, entryId and conversationId compiles without error.
     */
    public PoolPartnerRebuyRequest(int msgNumber, long amount, long entryId, byte includePartnerWallet, long conversationId) {
        super(msgNumber);
        this.amount = amount;
        this.entryId = entryId;
        this.includePartnerWallet = includePartnerWallet;
        this.conversationId = conversationId;
    }

    /**
     * Same order without a message number; msgNumber is left to the implicit Message no-arg
     * constructor.
     */
    public PoolPartnerRebuyRequest(long amount, long entryId, byte includePartnerWallet, long conversationId) {
        this.amount = amount;
        this.entryId = entryId;
        this.includePartnerWallet = includePartnerWallet;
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

    public byte getIncludePartnerWallet() {
        return includePartnerWallet;
    }

    public void setIncludePartnerWallet(byte includePartnerWallet) {
        this.includePartnerWallet = includePartnerWallet;
    }

    public long getConversationId() {
        return conversationId;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    /**
     * For example, amount 2000, entryId 5, flag 1 and conversationId 77 give
     * |a-2000|eI-5|iPW-1|cI-77 after the message number.
     */
    public String toString() {
        StringBuffer msg = new StringBuffer("|MN-PoolPartnerRebuyRequest|mN-");
        msg.append(msgNumber);
        msg.append("|a-").append(amount);
        msg.append("|eI-").append(entryId);
        msg.append("|iPW-").append(includePartnerWallet);
        msg.append("|cI-").append(conversationId);
        return msg.toString();
    }
}
