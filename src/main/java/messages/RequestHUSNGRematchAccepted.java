/*
 * Request naming a target SNG id and a byte useTourneyTicket. It is the only class in this
 * document that defines isPrivileged, which returns true whatever the field values.
 */
package messages;

import common.Message;

public class RequestHUSNGRematchAccepted extends Message {
	private static final String MESSAGE_NAME = "RequestHUSNGRematchAccepted";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	private int targetSNGId;
	/**
	 * A byte, not a boolean, so any of the 256 byte values is accepted; toString prints it in
	 * decimal because the byte widens to int, so -1 prints as uTT--1.
	 */
	private byte useTourneyTicket;

	/**
	 * Constructs a new RequestHUSNGRematchAccepted message object to be sent to
	 * the server
	 */
	public RequestHUSNGRematchAccepted() {
		super();
	}

	public RequestHUSNGRematchAccepted(int msgNumber, int targetSNGId,
			byte useTourneyTicket) {
		super(msgNumber);

		this.targetSNGId = targetSNGId;
		this.useTourneyTicket = useTourneyTicket;

	}

	public RequestHUSNGRematchAccepted(int targetSNGId, byte useTourneyTicket) {
		super();

		this.targetSNGId = targetSNGId;
		this.useTourneyTicket = useTourneyTicket;
	}

	public int getTargetSNGId() {
		return targetSNGId;
	}

	public void setTargetSNGId(int targetSNGId) {
		this.targetSNGId = targetSNGId;
	}

	public byte getUseTourneyTicket() {
		return useTourneyTicket;
	}

	public void setUseTourneyTicket(byte useTourneyTicket) {
		this.useTourneyTicket = useTourneyTicket;
	}

	/**
	 * Example: msgNumber 2, targetSNGId 500 and useTourneyTicket 1 yield
	 * |MN-RequestHUSNGRematchAccepted|mN-2|tSNGI-500|uTT-1.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-");
		buffer.append(MESSAGE_NAME);
		buffer.append("|");
		buffer.append("mN-");
		buffer.append(msgNumber);
		buffer.append("|");
		buffer.append("tSNGI-");
		buffer.append(targetSNGId);
		buffer.append("|");
		buffer.append("uTT-");
		buffer.append(useTourneyTicket);

		return buffer.toString();
	}

	/**
	 * Returns a constant, so the field values never affect the result.
	 */
	public boolean isPrivileged() {
		return true;
	}
}
