/*
 * Message with no fields of its own beyond the inherited message number, and its toString prints
 * only that number.
 */
package messages;

import common.Message;

public class TournamentBackendUnRegistrationsInfoAck extends Message {

	private static final String MESSAGE_NAME = "TournamentBackendUnRegistrationsInfoAck";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public TournamentBackendUnRegistrationsInfoAck() {
	}

	/**
	 * The only constructor here that sets a message number; the no-arg one leaves it to Message.
	 */
	public TournamentBackendUnRegistrationsInfoAck(int anMsgNumber) {
		super(anMsgNumber);
	}

	public String toString() {
		StringBuffer buf = new StringBuffer("|MN-TournamentBackendUnRegistrationsInfoAck|");
		buf.append("mN-").append(msgNumber);
		return buf.toString();
	}
}
