/*
 * Message holding one int status code, set by a constructor or the setter and printed by toString.
 */
package messages;

import common.Message;

public class TournamentCurrentStatus extends Message {

	private static final String MESSAGE_NAME = "TournamentCurrentStatus";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Any int is accepted, since the class defines no status values; the no-arg constructor leaves
	 * it 0.
	 */
	private int status;

	public TournamentCurrentStatus() {
	}

	public TournamentCurrentStatus(int anMsgNumber, int aStatus) {
		super(anMsgNumber);
		this.status = aStatus;
	}

	public TournamentCurrentStatus(int aStatus) {
		this.status = aStatus;
	}

	public int getStatus() {
		return this.status;
	}

	public void setStatus(int aStatus) {
		this.status = aStatus;
	}

	public String toString() {
		StringBuffer buf = new StringBuffer("|MN-TournamentCurrentStatus|");
		buf.append("mN-").append(msgNumber).append('|');
		// Printed in decimal, for example "s-3".
		buf.append("s-").append(status);
		return buf.toString();
	}
}
