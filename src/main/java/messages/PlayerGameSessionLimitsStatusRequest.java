/*
 * Request message with no payload beyond the message number it passes to Message; for number 4 its
 * toString gives |MN-PlayerGameSessionLimitsStatusRequest|mN-4.
 */
package messages;

import common.Message;

public class PlayerGameSessionLimitsStatusRequest extends Message {
	private static final String MESSAGE_NAME = "PlayerGameSessionLimitsStatusRequest";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public PlayerGameSessionLimitsStatusRequest() {}

	public PlayerGameSessionLimitsStatusRequest(int msgNumber) {
		super(msgNumber);
	}

	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-PlayerGameSessionLimitsStatusRequest|");
		sb.append("mN-").append(msgNumber);
		return sb.toString();
	}
}
