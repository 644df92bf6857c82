/*
 * Pairs an entry id (long) with a table id (int) in one named message. Both fields are set by a
 * constructor or setter, and toString writes them after the message number.
 */
package messages;

import common.Message;

public class PoolStartGameNotification extends Message{

	private long entryId;
	
	private int tableId;
	
	private static final String MESSAGE_NAME="PoolStartGameNotification";

	
	public  final String _getMessageName(){
		return MESSAGE_NAME;
	}
	
	public PoolStartGameNotification () {
		
	}
	public PoolStartGameNotification(int msgNumber, long entryId, int tableId) {
		super(msgNumber);
		this.entryId = entryId;
		this.tableId = tableId;
	}

	/**
	 * Omits msgNumber, so it stays at whatever Message's no-argument constructor sets.
	 */
	public PoolStartGameNotification(long entryId, int tableId) {
		this.entryId = entryId;
		this.tableId = tableId;
	}
	public long getEntryId() {
		return entryId;
	}
	public void setEntryId(long entryId) {
		this.entryId = entryId;
	}
	public int getTableId() {
		return tableId;
	}
	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	/**
	 * Fields come in the order message number, entry id, table id, for example |mN-1|eI-9|tI-4.
	 */
	public String toString() {
		StringBuffer msg = new StringBuffer("|MN-");
		msg.append("PoolStartGameNotification");
		msg.append("|mN-");
		msg.append(msgNumber);
		msg.append("|eI-");
		msg.append(entryId);
		msg.append("|tI-");
		msg.append(tableId);
		return msg.toString();
	}

}
