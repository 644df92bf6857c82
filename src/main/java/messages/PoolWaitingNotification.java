/*
 * Carries one entry id on top of the inherited message number, and toString renders both as tagged
 * fields.
 */
package messages;

import common.Message;

public class PoolWaitingNotification extends Message{
	
	private long entryId;
	
	private static final String MESSAGE_NAME="PoolWaitingNotification";
	
	public  final String _getMessageName(){
		return MESSAGE_NAME;
	}
	
	public PoolWaitingNotification () {
		
	}
	public PoolWaitingNotification(int msgNumber, long entryId) {
		super(msgNumber);
		this.entryId = entryId;
	}
	/**
	 * msgNumber is left to Message's no-argument constructor.
	 */
	public PoolWaitingNotification(long entryId) {
		this.entryId = entryId;
	}
	public long getEntryId() {
		return entryId;
	}
	public void setEntryId(long entryId) {
		this.entryId = entryId;
	}
	/**
	 * For number 2 and id 10 this gives |MN-PoolWaitingNotification|mN-2|eI-10.
	 */
	public String toString() {
		StringBuffer msg = new StringBuffer("|MN-");
		msg.append("PoolWaitingNotification");
		msg.append("|mN-");
		msg.append(msgNumber);
		msg.append("|eI-");
		msg.append(entryId);
		return msg.toString();
	}

}
