/*
 * Payload-free request message: it holds only the message number, set through Message when the int
 * constructor is used, and prints as |MN-PlayerGameSessionRemainingLimitsRequest|mN- followed by
 * that number.
 */
package messages;

import common.Message;

public class PlayerGameSessionRemainingLimitsRequest extends Message {
	private static final String MESSAGE_NAME = "PlayerGameSessionRemainingLimitsRequest";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public PlayerGameSessionRemainingLimitsRequest() {}

	public PlayerGameSessionRemainingLimitsRequest(int msgNumber) {
		super(msgNumber);
	}

	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-PlayerGameSessionRemainingLimitsRequest|");
		sb.append("mN-").append(msgNumber);
		return sb.toString();
	}
}
