package messages;

import common.Message;

public class RequestEndOfTbt extends Message {
	private static final String MESSAGE_NAME = "RequestEndOfTbt";

	/**
	 * Final, so subclasses cannot override the reported name.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Constructs a new RequestEndOfTbt message object to be sent to the server
	 */
	public RequestEndOfTbt() {
		super();
	}

	public RequestEndOfTbt(int msgNumber) {
		super(msgNumber);
	}

	/**
	 * Has no trailing separator. With message number 5 it prints "|MN-RequestEndOfTbt|mN-5".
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
