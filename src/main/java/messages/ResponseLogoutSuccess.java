/*
 * Message with no payload beyond the base message number; toString yields
 * |MN-ResponseLogoutSuccess|mN- plus that number, so msgNumber 7 gives
 * |MN-ResponseLogoutSuccess|mN-7.
 */
package messages;

import common.Message;

public class ResponseLogoutSuccess extends Message {

	private final static String MESSAGE_NAME = "ResponseLogoutSuccess";

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public ResponseLogoutSuccess() {
		super();
	}

	/**
	 * Hands msgNumber straight to Message.
	 */
	public ResponseLogoutSuccess(int msgNumber) {
		super(msgNumber);
	}
	
	@Override
	public String toString() {
		StringBuffer messageStringBuffer = new StringBuffer();
		messageStringBuffer.append("|MN-ResponseLogoutSuccess");
		messageStringBuffer.append("|mN-").append(msgNumber);
		return messageStringBuffer.toString();
	}
}
