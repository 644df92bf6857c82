/*
 * Request message with no payload beyond the inherited msgNumber, so toString yields just two
 * pipe-separated pairs; for example, msgNumber 3 gives |MN-RequestEndOfTheGameFastPoker|mN-3.
 */
package messages;

import common.Message;

public class RequestEndOfTheGameFastPoker extends Message {
	private static final String MESSAGE_NAME = "RequestEndOfTheGameFastPoker";

	/**
	 * Declared final, so no subclass can report a name other than the MESSAGE_NAME constant.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Constructs a new RequestEndOfTheGameFastPoker message object to be sent
	 * to the server
	 */
	public RequestEndOfTheGameFastPoker() {
		super();
	}

	public RequestEndOfTheGameFastPoker(int msgNumber) {
		super(msgNumber);
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-");
		buffer.append(MESSAGE_NAME);
		buffer.append("|");
		buffer.append("mN-");
		buffer.append(msgNumber);
		return buffer.toString();
	}
}
