/*
 * Request with no state of its own beyond msgNumber; for msgNumber 2, toString returns
 * |MN-RequestFoldToAnyBetOff|mN-2.
 */
package messages;

import common.Message;

public class RequestFoldToAnyBetOff extends Message {
	private static final String MESSAGE_NAME = "RequestFoldToAnyBetOff";

	/**
	 * Final, so subclasses cannot change the name this message reports.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Constructs a new RequestFoldToAnyBetOff message object to be sent to the
	 * server
	 */
	public RequestFoldToAnyBetOff() {
		super();
	}

	public RequestFoldToAnyBetOff(int msgNumber) {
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
