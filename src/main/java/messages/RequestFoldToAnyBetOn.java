/*
 * Request that carries only the inherited msgNumber; toString prints it after the name, for
 * instance |MN-RequestFoldToAnyBetOn|mN-6.
 */
package messages;

import common.Message;

public class RequestFoldToAnyBetOn extends Message {
	private static final String MESSAGE_NAME = "RequestFoldToAnyBetOn";

	/**
	 * Final, so the name always matches MESSAGE_NAME.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Constructs a new RequestFoldToAnyBetOn message object to be sent to the
	 * server
	 */
	public RequestFoldToAnyBetOn() {
		super();
	}

	public RequestFoldToAnyBetOn(int msgNumber) {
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
