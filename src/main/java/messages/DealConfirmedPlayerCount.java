/*
 * Wraps a single byte count of confirmed players in a message, and isPrivileged marks every
 * instance as privileged.
 */
package messages;

import common.Message;

public class DealConfirmedPlayerCount extends Message {

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	private static final String MESSAGE_NAME = "DealConfirmedPlayerCount";

	/**
	 * As a byte the count is limited to -128..127, and the setter does no range check.
	 */
	private byte noOfConfirmedPlayers;

	public DealConfirmedPlayerCount() {
	}
	
	public DealConfirmedPlayerCount(int msgNumber,byte noOfConfirmedPlayers) {
		super(msgNumber);
		this.noOfConfirmedPlayers = noOfConfirmedPlayers;
	}

	public DealConfirmedPlayerCount(byte noOfConfirmedPlayers) {
		this.noOfConfirmedPlayers = noOfConfirmedPlayers;
	}

	public byte getNoOfConfirmedPlayers(){
		return noOfConfirmedPlayers;
	}
	
	public void setNoOfConfirmedPlayers(byte noOfConfirmedPlayers){
		this.noOfConfirmedPlayers=noOfConfirmedPlayers;
	}
	
	public String toString(){
		StringBuffer msgBuf = new StringBuffer("|MN-");
		msgBuf.append(MESSAGE_NAME);
		msgBuf.append("|mN-");
		msgBuf.append(super.msgNumber);
	
		msgBuf.append("|nOCP-");
		// The byte widens to int when appended, so it prints as a signed decimal, for example -1
		// as "-1".
		msgBuf.append(this.noOfConfirmedPlayers);
		
		return msgBuf.toString();
	}

	/**
	 * Returns true for every instance, whatever the field values are.
	 */
	public boolean isPrivileged() {
		return true;
	}
	
}
