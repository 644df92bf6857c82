package messages;

import common.Message;

public class RequestEndOfTheGame extends Message {
	private static final String MESSAGE_NAME = "RequestEndOfTheGame";

	/**
	 * Final, so subclasses cannot change the name this message reports.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Constructs a new RequestEndOfTheGame message object to be sent to the
	 * server
	 */
	public RequestEndOfTheGame() {
		super();
	}

	public RequestEndOfTheGame(int msgNumber) {
		super(msgNumber);
	}

	/**
	 * Has no trailing separator. With message number 9 it prints "|MN-RequestEndOfTheGame|mN-9".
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
