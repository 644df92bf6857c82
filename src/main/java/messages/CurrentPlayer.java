/*
 * Carries one seat number as a message, and toString renders it in the pipe-tagged text form used
 * by the other message classes in this package.
 */
package messages;

import common.Message;

public class CurrentPlayer extends Message{
	private byte seatNo;
	private final static String MESSAGE_NAME = "CurrentPlayer";
	
	public final String _getMessageName() {
		return MESSAGE_NAME;
	 }

	public CurrentPlayer(){
		super();
	}
	
	public CurrentPlayer(int msgNumber,byte seatNo){
		super(msgNumber);
		this.seatNo = seatNo;
	}
	
	/**
	 * Unlike the two-argument form, this leaves msgNumber to Message's no-argument constructor.
	 */
	public CurrentPlayer(byte seatNo){
		this.seatNo = seatNo;
	}
	
	public byte getSeatNo() {
		return seatNo;
	}

	public void setSeatNo(byte seatNo) {
		this.seatNo = seatNo;
	}
	
	public String toString(){
		StringBuffer msgBuf = new StringBuffer("|MN-");
		// This literal has the same value as MESSAGE_NAME, so a rename has to change both.
		msgBuf.append("CurrentPlayer");
		msgBuf.append("|mN-");
		msgBuf.append(super.msgNumber);
		
		msgBuf.append("|sN-");
		msgBuf.append(this.seatNo);
		
		return msgBuf.toString();
	}
}
