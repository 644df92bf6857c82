/*
 * Request carrying only an int targetSNGId. It has the same layout as the rematch-accepted message
 * without the ticket byte or isPrivileged, and toString ends with tSNGI- followed by the id.
 */
package messages;

import common.Message;

public class RequestHUSNGRematchAcceptedAck extends Message {
	private static final String MESSAGE_NAME = "RequestHUSNGRematchAcceptedAck";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	private int targetSNGId;

	/**
	 * Constructs a new RequestHUSNGRematchAcceptedAck message object to be sent
	 * to the server
	 */
	public RequestHUSNGRematchAcceptedAck() {
		// targetSNGId stays 0 here until the setter is called.
		super();
	}

	public RequestHUSNGRematchAcceptedAck(int msgNumber, int targetSNGId) {
		super(msgNumber);

		this.targetSNGId = targetSNGId;

	}

	public RequestHUSNGRematchAcceptedAck(int targetSNGId) {
		super();

		this.targetSNGId = targetSNGId;
	}

	public int getTargetSNGId() {
		return targetSNGId;
	}

	public void setTargetSNGId(int targetSNGId) {
		this.targetSNGId = targetSNGId;
	}

	/**
	 * Example: msgNumber 9 and targetSNGId 500 give
	 * |MN-RequestHUSNGRematchAcceptedAck|mN-9|tSNGI-500.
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

		return buffer.toString();
	}

}
