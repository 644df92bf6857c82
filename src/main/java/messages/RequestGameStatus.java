package messages;

import common.Message;

public class RequestGameStatus extends Message {
	private static final String MESSAGE_NAME = "RequestGameStatus";

	/**
	 * Final, so subclasses cannot override the reported name.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Constructs a new RequestGameStatus message object to be sent to the
	 * server
	 */
	public RequestGameStatus() {
		super();
	}

	public RequestGameStatus(int msgNumber) {
		super(msgNumber);
	}

	/**
	 * Has no trailing separator. With message number 1 it prints "|MN-RequestGameStatus|mN-1".
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-");
		buffer.append(MESSAGE_NAME);
		buffer.append("|");
		buffer.append("mN-");
		buffer.append(msgNumber);
		return buffer.toString();
	}
}
