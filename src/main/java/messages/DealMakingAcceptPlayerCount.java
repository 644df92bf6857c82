/*
 * Carries a short count of players who accepted, as a message with an optional message number and
 * a tagged toString.
 */
package messages;

import common.Message;

public class DealMakingAcceptPlayerCount extends Message {
	private final static String MESSAGE_NAME = "DealMakingAcceptPlayerCount";
	
	public final String _getMessageName() {
		return MESSAGE_NAME;
	 }

	/**
	 * As a short the count fits -32768..32767, and nothing here rejects negatives.
	 */
	private short acceptedPlayerCount;

	public DealMakingAcceptPlayerCount() {
		super();
	}
	public DealMakingAcceptPlayerCount(int msgNumber,short acceptedPlayerCount){
		super(msgNumber);
		this.acceptedPlayerCount = acceptedPlayerCount;
	}
	/**
	 * Has no super(msgNumber) call, so the number comes from Message's default constructor.
	 */
	public DealMakingAcceptPlayerCount(short acceptedPlayerCount) {
		this.acceptedPlayerCount = acceptedPlayerCount;
	}
	public short getAcceptedPlayerCount() {
		return acceptedPlayerCount;
	}
	public void setAcceptedPlayerCount(short acceptedPlayerCount) {
		this.acceptedPlayerCount = acceptedPlayerCount;
	}
	/**
	 * Output looks like "|MN-DealMakingAcceptPlayerCount|mN-2|aPC-3".
	 */
	public String toString(){
		StringBuffer msgBuf = new StringBuffer("|MN-");
		msgBuf.append(MESSAGE_NAME);
		msgBuf.append("|mN-");
		msgBuf.append(super.msgNumber);
		
		msgBuf.append("|aPC-");
		msgBuf.append(this.acceptedPlayerCount);
		return msgBuf.toString();
	}
}
