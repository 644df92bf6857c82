/*
 * Message with no payload of its own; beyond the name constant it only prints itself, so msgNumber
 * 9 appears as |MN-ResponseNOBuddiesListSuccess|mN-9.
 */
package messages;

import common.Message;

public class ResponseNOBuddiesListSuccess extends Message {

	private final static String MESSAGE_NAME = "ResponseNOBuddiesListSuccess";

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public ResponseNOBuddiesListSuccess() {
		super();
	}

	/**
	 * Passes msgNumber straight to Message.
	 */
	public ResponseNOBuddiesListSuccess(int msgNumber) {
		super(msgNumber);
	}

	@Override
	public String toString() {
		StringBuffer messageStringBuffer = new StringBuffer();
		messageStringBuffer.append("|MN-ResponseNOBuddiesListSuccess");
		messageStringBuffer.append("|mN-").append(msgNumber);
		return messageStringBuffer.toString();
	}
}
