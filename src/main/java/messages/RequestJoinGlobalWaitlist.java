/*
 * Request pairing a GlobalWaitlistCriteria object with an int requestId. GlobalWaitlistCriteria
 * has no import, so it resolves from the messages package. Both values are set through the
 * constructors or setters and printed by toString.
 */
package messages;

import common.Message;

public class RequestJoinGlobalWaitlist extends Message {
	private static final String MESSAGE_NAME = "RequestJoinGlobalWaitlist";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Held by reference, and nothing here checks it for null.
	 */
	private GlobalWaitlistCriteria waitlistCriteria;
	private int requestId;

	/**
	 * Constructs a new RequestJoinGlobalWaitlist message object to be sent to
	 * the server
	 */
	public RequestJoinGlobalWaitlist() {
		// waitlistCriteria stays null and requestId stays 0 here.
		super();
	}

	public RequestJoinGlobalWaitlist(int msgNumber,
			GlobalWaitlistCriteria waitlistCriteria, int requestId) {
		super(msgNumber);

		this.waitlistCriteria = waitlistCriteria;
		this.requestId = requestId;

	}

	public RequestJoinGlobalWaitlist(GlobalWaitlistCriteria waitlistCriteria,
			int requestId) {
		super();

		this.waitlistCriteria = waitlistCriteria;
		this.requestId = requestId;
	}

	public GlobalWaitlistCriteria getWaitlistCriteria() {
		return waitlistCriteria;
	}

	public void setWaitlistCriteria(GlobalWaitlistCriteria waitlistCriteria) {
		this.waitlistCriteria = waitlistCriteria;
	}

	public int getRequestId() {
		return requestId;
	}

	public void setRequestId(int requestId) {
		this.requestId = requestId;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-");
		buffer.append(MESSAGE_NAME);
		buffer.append("|");
		buffer.append("mN-");
		buffer.append(msgNumber);
		buffer.append("|");
		buffer.append("wC-");
		// Appended through String.valueOf, so the text depends on GlobalWaitlistCriteria's own
		// toString, and a null criteria prints wC-null.
		buffer.append(waitlistCriteria);
		buffer.append("|");
		buffer.append("rI-");
		buffer.append(requestId);

		return buffer.toString();
	}

}
