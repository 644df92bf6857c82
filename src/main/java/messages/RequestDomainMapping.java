package messages;

import common.Message;

public class RequestDomainMapping extends Message {
	private static final String MESSAGE_NAME = "RequestDomainMapping";

	/**
	 * Final, so subclasses cannot change the name this message reports.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Constructs a new RequestDomainMapping message object to be sent to the
	 * server
	 */
	public RequestDomainMapping() {
		super();
	}

	public RequestDomainMapping(int msgNumber) {
		super(msgNumber);
	}

	/**
	 * Has no trailing separator. With message number 3 it prints "|MN-RequestDomainMapping|mN-3".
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
