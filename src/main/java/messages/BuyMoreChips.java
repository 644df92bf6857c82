/*
 * Holds a chip amount tied to a conversation id, with a byte flag for the partner wallet, as a
 * Message. Values are set by constructor or setters and printed by toString, and isPrivileged
 * reports true for every instance.
 */
package messages;

import common.Message;

public class BuyMoreChips extends Message 
{
	
	
	private static final String MESSAGE_NAME ="BuyMoreChips";
	
	public final String _getMessageName()
	{
		return "BuyMoreChips";
	}
	
	public BuyMoreChips(){}
	
	/**
	 * Forwards msgNumber to Message; the three-argument form relies on Message's no-argument
	 * constructor.
	 */
	public BuyMoreChips(int msgNumber,  long amount,  long conversationId, byte includePartnerWallet) {
		super(msgNumber);
		this.amount = amount;
		this.conversationId = conversationId;
		this.includePartnerWallet = includePartnerWallet;
	}
	
	public   BuyMoreChips( long amount,  long conversationId, byte includePartnerWallet) {
		this.amount = amount;
		this.conversationId = conversationId;
		this.includePartnerWallet = includePartnerWallet;
	}
	
	
	
	/**
	 * Field amount.
	 */
	private long amount;
	
	/**
	 * Field conversationId.
	 */
	private long conversationId;
	
	/**
	 * Field includePartnerWallet.
	 */
	private byte includePartnerWallet;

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
	 * A byte rather than a boolean, so any value from -128 to 127 passes through unchecked; what
	 * each value means is left to callers.
	 */
	public byte getIncludePartnerWallet() {
		return includePartnerWallet;
	}

	public void setIncludePartnerWallet(byte includePartnerWallet) {
		this.includePartnerWallet = includePartnerWallet;
	}
	
	/**
	 * Example: msgNumber 4, amount 500, conversation 77, flag 1 gives
	 * |MN-BuyMoreChips|mN-4|a-500|cI-77|iPW-1.
	 */
	public   String toString()
	{
		StringBuffer tmp_toString =
		new StringBuffer("|MN-BuyMoreChips");
		
		tmp_toString.append("|mN-");
		tmp_toString.append(msgNumber);
		
		tmp_toString.append("|a-");
		tmp_toString.append(amount);


		tmp_toString.append("|cI-");
		tmp_toString.append(conversationId);


		tmp_toString.append("|iPW-");
		tmp_toString.append(includePartnerWallet);

		return tmp_toString.toString();
	}
	
	/**
	 * Returns a constant true; the result does not depend on the amount, the conversation id or
	 * the wallet flag.
	 */
	public boolean isPrivileged()
	{
		return true;
	}
	
}
