/*
 * Payload-free request paired with the Off variant; toString yields name and msgNumber only, such
 * as |MN-RequestFoldAndWatchOn|mN-8 for msgNumber 8.
 */
package messages;

import common.Message;

public class RequestFoldAndWatchOn extends Message {
	private static final String MESSAGE_NAME = "RequestFoldAndWatchOn";

	/**
	 * Final, so the reported name is fixed to the constant.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Constructs a new RequestFoldAndWatchOn message object to be sent to the
	 * server
	 */
	public RequestFoldAndWatchOn() {
		super();
	}

	public RequestFoldAndWatchOn(int msgNumber) {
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
