/*
 * Payload-free request whose toString gives only name and msgNumber, for example
 * |MN-RequestJoinTableWaitlist|mN-10 for msgNumber 10.
 */
package messages;

import common.Message;

public class RequestJoinTableWaitlist extends Message {
	private static final String MESSAGE_NAME = "RequestJoinTableWaitlist";

	/**
	 * Final, so this name is fixed for the class.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Constructs a new RequestJoinTableWaitlist message object to be sent to
	 * the server
	 */
	public RequestJoinTableWaitlist() {
		super();
	}

	public RequestJoinTableWaitlist(int msgNumber) {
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
