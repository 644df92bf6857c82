/*
 * Carries a table id, a position and a size as one Message, all plain ints with getters and
 * setters. Nothing here checks that position lies within size or that either value is
 * non-negative; the values pass through as given.
 */
package messages;

import common.Message;

public class ResponseWaitList extends Message {

	private static final String MESSAGE_NAME = "ResponseWaitList";


	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * All three default to 0 under the no-arg constructor.
	 */
	private int tableId;
	private int position;
	private int size;


	/**
	 * Constructor
	 */
	public ResponseWaitList() {
	}


	/**
	 * Constructor
	 */
	public ResponseWaitList(int msgNumber, int tableId, int position, int size) {
		super(msgNumber);
		this.tableId = tableId;
		this.position = position;
		this.size = size;
	}

	/**
	 * Constructor
	 */
	public ResponseWaitList(int tableId, int position, int size) {
		this.tableId = tableId;
		this.position = position;
		this.size = size;
	}


	public int getTableId() {
		return tableId;
	}
	
	public void setTableId(int tableId) {
		this.tableId = tableId;
	}
	public int getPosition() {
		return position;
	}
	
	public void setPosition(int position) {
		this.position = position;
	}
	public int getSize() {
		return size;
	}
	
	public void setSize(int size) {
		this.size = size;
	}

	/**
	 * e.g. table 10, position 3, size 8 and msgNumber 2 give
	 * |MN-ResponseWaitList|mN-2|tI-10|p-3|s-8.
	 */
	public String toString() {
		StringBuffer strBuff = new StringBuffer("|MN-ResponseWaitList|mN-");
		strBuff.append(msgNumber);
		strBuff.append("|tI-").append(tableId);
		strBuff.append("|p-").append(position);
		strBuff.append("|s-").append(size);
		return strBuff.toString();
	}

}
