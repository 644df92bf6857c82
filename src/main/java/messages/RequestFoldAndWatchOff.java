/*
 * Request with no fields of its own; toString gives the name and msgNumber, for example
 * |MN-RequestFoldAndWatchOff|mN-5 when msgNumber is 5.
 */
package messages;

import common.Message;

public class RequestFoldAndWatchOff extends Message {
	private static final String MESSAGE_NAME = "RequestFoldAndWatchOff";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Constructs a new RequestFoldAndWatchOff message object to be sent to the
	 * server
	 */
	public RequestFoldAndWatchOff() {
		super();
	}

	public RequestFoldAndWatchOff(int msgNumber) {
		super(msgNumber);
	}

	/**
	 * Output is only the two pairs because this class adds no state.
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
