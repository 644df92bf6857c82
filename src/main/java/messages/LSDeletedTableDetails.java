/*
 * Holds a single table id as a Message subclass and prints it in a pipe-delimited form keyed by
 * tI.
 */
package messages;

import common.Message;

public class LSDeletedTableDetails extends Message {
	
	private static final String MESSAGE_NAME = "LSDeletedTableDetails";

	private int tableId; //tI
	
	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public LSDeletedTableDetails() {
	}

	public LSDeletedTableDetails(int msgNumber, int tableId) {
		super(msgNumber);
		this.tableId = tableId;
	}

	public LSDeletedTableDetails(int tableId) {
		this.tableId = tableId;
	}

	public int getTableId() {
		return tableId;
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}
	
	/**
	 * With msgNumber 0 and tableId 12 this yields |MN-LSDeletedTableDetails|mN-0|tI-12; the name
	 * literal repeats MESSAGE_NAME, so a rename must edit both.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-LSDeletedTableDetails|mN-");
		sb.append(msgNumber);
		sb.append("|tI-").append(tableId);
		return sb.toString();
	}
}
