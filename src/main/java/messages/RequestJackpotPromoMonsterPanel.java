/*
 * Request with no fields beyond msgNumber; toString returns the name and number, for example
 * |MN-RequestJackpotPromoMonsterPanel|mN-4 when msgNumber is 4.
 */
package messages;

import common.Message;

public class RequestJackpotPromoMonsterPanel extends Message {
	private static final String MESSAGE_NAME = "RequestJackpotPromoMonsterPanel";

	/**
	 * Final, so the name cannot differ from the constant.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Constructs a new RequestJackpotPromoMonsterPanel message object to be
	 * sent to the server
	 */
	public RequestJackpotPromoMonsterPanel() {
		super();
	}

	public RequestJackpotPromoMonsterPanel(int msgNumber) {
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
