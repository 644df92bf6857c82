/*
 * Holds four int values in a Message subclass: an mtct id, a table sequence number, a table id and
 * a server peer id. Each int is 0 after the no-arg constructor until its setter runs. The other
 * two constructors set all four at once, and one of them also sets the message number. toString
 * lists the values in declaration order.
 */
package messages;

import common.Message;

public class ResponseMTCTTableInfoForParticipant extends Message {

	private final static String MESSAGE_NAME = "ResponseMTCTTableInfoForParticipant";

	private int mtctId;

	private int tableSeqNumber;

	private int tableId;

	private int serverPeerId;

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public ResponseMTCTTableInfoForParticipant() {
		super();
	}

	/**
	 * Argument order is mtctId, tableSeqNumber, tableId, serverPeerId; all are ints, so swapping
	 * two still compiles and silently misplaces the values.
	 */
	public ResponseMTCTTableInfoForParticipant(int msgNumber, int mtctId, int tableSeqNumber, int tableId, int serverPeerId) {
		super(msgNumber);
		this.mtctId = mtctId;
		this.tableSeqNumber = tableSeqNumber;
		this.tableId = tableId;
		this.serverPeerId = serverPeerId;
	}

	public ResponseMTCTTableInfoForParticipant(int mtctId, int tableSeqNumber, int tableId, int serverPeerId) {
		super();
		this.mtctId = mtctId;
		this.tableSeqNumber = tableSeqNumber;
		this.tableId = tableId;
		this.serverPeerId = serverPeerId;
	}

	public int getMtctId() {
		return mtctId;
	}

	public void setMtctId(int mtctId) {
		this.mtctId = mtctId;
	}

	public int getTableSeqNumber() {
		return tableSeqNumber;
	}

	public void setTableSeqNumber(int tableSeqNumber) {
		this.tableSeqNumber = tableSeqNumber;
	}

	public int getTableId() {
		return tableId;
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public int getServerPeerId() {
		return serverPeerId;
	}

	public void setServerPeerId(int serverPeerId) {
		this.serverPeerId = serverPeerId;
	}

	@Override
	public String toString() {
		StringBuffer messageStringBuffer = new StringBuffer();
		// Example: msgNumber 1 and values 10, 2, 30, 4 give
		// |MN-ResponseMTCTTableInfoForParticipant|mN-1|mI-10|tSN-2|tI-30|sPI-4.
		messageStringBuffer.append("|MN-ResponseMTCTTableInfoForParticipant");
		messageStringBuffer.append("|mN-").append(msgNumber);
		messageStringBuffer.append("|mI-").append(mtctId);
		messageStringBuffer.append("|tSN-").append(tableSeqNumber);
		messageStringBuffer.append("|tI-").append(tableId);
		messageStringBuffer.append("|sPI-").append(serverPeerId);
		return messageStringBuffer.toString();
	}
}
