/*
 * Carries one entry id on top of Message's message number, and toString logs both.
 */
package messages;

import common.Message;

public class PoolSitOutNotification extends Message{
	
	private long entryId;
	
	private static final String MESSAGE_NAME="PoolSitOutNotification";

	public  final String _getMessageName(){
		return MESSAGE_NAME;
	}
	
	public PoolSitOutNotification () {
		
	}
	public PoolSitOutNotification(int msgNumber, long entryId) {
		super(msgNumber);
		this.entryId = entryId;
	}
	/**
	 * Leaves the message number to Message's no-argument constructor, which runs implicitly here.
	 */
	public PoolSitOutNotification(long entryId) {
		this.entryId = entryId;
	}
	public long getEntryId() {
		return entryId;
	}
	public void setEntryId(long entryId) {
		this.entryId = entryId;
	}
	/**
	 * For number 5 and id 42 the result is |MN-PoolSitOutNotification|mN-5|eI-42.
	 */
	public String toString() {
		StringBuffer msg = new StringBuffer("|MN-");
		msg.append("PoolSitOutNotification");
		msg.append("|mN-");
		msg.append(msgNumber);
		msg.append("|eI-");
		msg.append(entryId);
		return msg.toString();
	}
	

}
