/*
 * Holds two String identifiers and an int mtctId as a Message. The strings are not checked here,
 * so null or empty values pass through unchanged to the getters and toString.
 */
package messages;

import common.Message;

public class LSItaliaAuthorizationCodes extends Message {
	
	private static final String MESSAGE_NAME = "LSItaliaAuthorizationCodes";

	/**
	 * A String rather than a number, so leading zeros or non-digit characters are kept exactly as
	 * given.
	 */
	private String sessionId; //sI
	private String participationId; //pI
	private int mtctId; //mI
	
	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public LSItaliaAuthorizationCodes() {
	}

	public LSItaliaAuthorizationCodes(int msgNumber, String sessionId,
			String participationId, int mtctId) {
		super(msgNumber);
		this.sessionId = sessionId;
		this.participationId = participationId;
		this.mtctId = mtctId;
	}

	public LSItaliaAuthorizationCodes(String sessionId,
			String participationId, int mtctId) {
		this.sessionId = sessionId;
		this.participationId = participationId;
		this.mtctId = mtctId;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getParticipationId() {
		return participationId;
	}

	public void setParticipationId(String participationId) {
		this.participationId = participationId;
	}

	public int getMtctId() {
		return mtctId;
	}

	public void setMtctId(int mtctId) {
		this.mtctId = mtctId;
	}

	/**
	 * The strings are appended without escaping, so a pipe inside one appears as is, and null
	 * prints as null. A default instance gives
	 * |MN-LSItaliaAuthorizationCodes|mN-0|sI-null|pI-null|mI-0 when msgNumber is 0.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-LSItaliaAuthorizationCodes|mN-");
		sb.append(msgNumber);
		sb.append("|sI-").append(sessionId);
		sb.append("|pI-").append(participationId);
		sb.append("|mI-").append(mtctId);
		return sb.toString();
	}
}
