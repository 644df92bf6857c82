/*
 * Message carrying a long amount and a long conversation id, built in one step by a constructor or
 * filled in later through the setters.
 */
package messages;

import common.Message;

public class ReduceChips extends Message {

    @Override
	public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public ReduceChips() {
        super();
    }

    /**
     * Both values are longs, and neither is checked, so a zero or negative amount passes through.
     */
    public ReduceChips(int msgNumber, long amount, long conversationId) {
        super(msgNumber);
        this.amount = amount;
        this.conversationId = conversationId;
    }

    public ReduceChips(long amount, long conversationId) {
        this.amount = amount;
        this.conversationId = conversationId;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getConversationId() {
        return conversationId;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    /**
     * Amount 500, conversation 7 and msgNumber 3 give |MN-ReduceChips|mN-3|a-500|cI-7.
     */
    public String toString() {
        StringBuffer strBuf = new StringBuffer("|MN-ReduceChips|mN-");
        strBuf.append(this.msgNumber);
        strBuf.append("|a-").append(this.amount);
        strBuf.append("|cI-").append(this.conversationId);
        return strBuf.toString();
    }

    private long amount;
    private long conversationId;
    private static final String MESSAGE_NAME = "ReduceChips";
}
