/*
 * Carries one entry id on top of Message's message number, and toString renders both as tagged
 * fields for logging.
 */
package messages;

import common.Message;

public class PoolRequestUserBalancePartnerPlayer extends Message{

	private long entryId;
	
	private static final String MESSAGE_NAME="PoolRequestUserBalancePartnerPlayer";

	public  final String _getMessageName(){
		return MESSAGE_NAME;
	}

	public PoolRequestUserBalancePartnerPlayer () {
		
	}
	public PoolRequestUserBalancePartnerPlayer(int msgNumber, long entryId) {
		super(msgNumber);
		this.entryId = entryId;
	}
	/**
	 * Leaves msgNumber to Message's no-argument constructor, which runs implicitly here.
	 */
	public PoolRequestUserBalancePartnerPlayer(long entryId) {
		this.entryId = entryId;
	}
	public long getEntryId() {
		return entryId;
	}
	
	public void setEntryId(long entryId) {
		this.entryId = entryId;
	}
	
	/**
	 * Builds |MN-name|mN-number|eI-id, so for number 3 and id 7 this gives
	 * |MN-PoolRequestUserBalancePartnerPlayer|mN-3|eI-7.
	 */
	public String toString() {
		StringBuffer msg = new StringBuffer("|MN-");
		msg.append("PoolRequestUserBalancePartnerPlayer");
		msg.append("|mN-");
		msg.append(msgNumber);
		msg.append("|eI-");
		msg.append(entryId);
		return msg.toString();
	}
	
	
	
}
