/*
 * Carries one tableInfoId as a Message, with a getter and setter and a pipe-delimited toString
 * keyed by tII.
 */
package messages;

import common.Message;

public class LSDeletedTableInfoDetails extends Message {
	
	private static final String MESSAGE_NAME = "LSDeletedTableInfoDetails";

	private int tableInfoId; //tII
	
	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Leaves tableInfoId at 0 until setTableInfoId is called.
	 */
	public LSDeletedTableInfoDetails() {
	}

	public LSDeletedTableInfoDetails(int msgNumber, int tableInfoId) {
		super(msgNumber);
		this.tableInfoId = tableInfoId;
	}

	public LSDeletedTableInfoDetails(int tableInfoId) {
		this.tableInfoId = tableInfoId;
	}

	public int getTableInfoId() {
		return tableInfoId;
	}

	public void setTableInfoId(int tableInfoId) {
		this.tableInfoId = tableInfoId;
	}
	
	/**
	 * Example: msgNumber 5 and tableInfoId 40 give |MN-LSDeletedTableInfoDetails|mN-5|tII-40.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-LSDeletedTableInfoDetails|mN-");
		sb.append(msgNumber);
		sb.append("|tII-").append(tableInfoId);
		return sb.toString();
	}
}
