package messages;

import common.Message;

public class RequestDealMakingYes extends Message {
	private static final String MESSAGE_NAME = "RequestDealMakingYes";

	/**
	 * Final, so subclasses cannot change the name this message reports.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Constructs a new RequestDealMakingYes message object to be sent to the
	 * server
	 */
	public RequestDealMakingYes() {
		super();
	}

	public RequestDealMakingYes(int msgNumber) {
		super(msgNumber);
	}

	/**
	 * Has no trailing separator. With message number 7 it prints "|MN-RequestDealMakingYes|mN-7".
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
