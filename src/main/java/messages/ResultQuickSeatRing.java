/*
 * Carries seven values for one seat result as a Message: table and table-info ids, a seat count, a
 * peer id, an error code, a seat number and a long expiry value. The two full constructors set
 * every field at once and differ only in whether msgNumber reaches Message. The no-arg constructor
 * leaves every field at its default for the setters to fill. toString writes each field in
 * declaration order.
 */
package messages;

import common.Message;

public class ResultQuickSeatRing extends Message {

	private static final String MESSAGE_NAME = "ResultQuickSeatRing";


	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	private int tableId;
	private int tableInfoId;
	private int maxNoOfSeats;
	private int peerId;
	/**
	 * 0 by default; nothing in this class ties its value to whether the other fields are filled.
	 */
	private int errorCode;
	private int seatNo;
	/**
	 * The only long among these fields; this class fixes no unit or clock for it.
	 */
	private long blockSeatExpiresAt;


	/**
	 * Constructor
	 */
	public ResultQuickSeatRing() {
	}


	/**
	 * Constructor
	 */
	public ResultQuickSeatRing(int msgNumber, int tableId, int tableInfoId, int maxNoOfSeats, int peerId, int errorCode, int seatNo, long blockSeatExpiresAt) {
		super(msgNumber);
		this.tableId = tableId;
		this.tableInfoId = tableInfoId;
		this.maxNoOfSeats = maxNoOfSeats;
		this.peerId = peerId;
		this.errorCode = errorCode;
		this.seatNo = seatNo;
		this.blockSeatExpiresAt = blockSeatExpiresAt;
	}

	/**
	 * Constructor
	 */
	public ResultQuickSeatRing(int tableId, int tableInfoId, int maxNoOfSeats, int peerId, int errorCode, int seatNo, long blockSeatExpiresAt) {
		this.tableId = tableId;
		this.tableInfoId = tableInfoId;
		this.maxNoOfSeats = maxNoOfSeats;
		this.peerId = peerId;
		this.errorCode = errorCode;
		this.seatNo = seatNo;
		this.blockSeatExpiresAt = blockSeatExpiresAt;
	}


	public int getTableId() {
		return tableId;
	}
	
	public void setTableId(int tableId) {
		this.tableId = tableId;
	}
	public int getTableInfoId() {
		return tableInfoId;
	}
	
	public void setTableInfoId(int tableInfoId) {
		this.tableInfoId = tableInfoId;
	}
	public int getMaxNoOfSeats() {
		return maxNoOfSeats;
	}
	
	public void setMaxNoOfSeats(int maxNoOfSeats) {
		this.maxNoOfSeats = maxNoOfSeats;
	}
	public int getPeerId() {
		return peerId;
	}
	
	public void setPeerId(int peerId) {
		this.peerId = peerId;
	}
	public int getErrorCode() {
		return errorCode;
	}
	
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	public int getSeatNo() {
		return seatNo;
	}
	
	public void setSeatNo(int seatNo) {
		this.seatNo = seatNo;
	}
	public long getBlockSeatExpiresAt() {
		return blockSeatExpiresAt;
	}
	
	public void setBlockSeatExpiresAt(long blockSeatExpiresAt) {
		this.blockSeatExpiresAt = blockSeatExpiresAt;
	}

	/**
	 * e.g. msgNumber 1, table 5, info 6, 9 seats, peer 2, error 0, seat 4 and expiry 1000 give
	 * |MN-ResultQuickSeatRing|mN-1|tI-5|tII-6|mNOS-9|pI-2|eC-0|sN-4|bSEA-1000.
	 */
	public String toString() {
		StringBuffer strBuff = new StringBuffer("|MN-ResultQuickSeatRing|mN-");
		strBuff.append(msgNumber);
		strBuff.append("|tI-").append(tableId);
		strBuff.append("|tII-").append(tableInfoId);
		strBuff.append("|mNOS-").append(maxNoOfSeats);
		strBuff.append("|pI-").append(peerId);
		strBuff.append("|eC-").append(errorCode);
		strBuff.append("|sN-").append(seatNo);
		strBuff.append("|bSEA-").append(blockSeatExpiresAt);
		return strBuff.toString();
	}

}
