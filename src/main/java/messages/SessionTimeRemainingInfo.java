/*
 * Carries an int session status and a long available session limit as a Message subtype, both
 * mutable through setters. The mnS constructor forwards mnS to the Message superclass before
 * setting the two fields. The two-argument constructor sets only the fields, and the no-argument
 * one leaves both at 0.
 */
package messages;

import common.Message;

public class SessionTimeRemainingInfo extends Message {

	private final static String MESSAGE_NAME = "SessionTimeRemainingInfo";
	private int sessionStatus;
	private long availableSessionLimit;

	public final String _getMessageName() {
		return SessionTimeRemainingInfo.MESSAGE_NAME;
	}

	public SessionTimeRemainingInfo() {
	}

	public SessionTimeRemainingInfo(int mnS, int sS, long aSL) {
		super(mnS);
		this.sessionStatus = sS;
		this.availableSessionLimit = aSL;

	}

	public SessionTimeRemainingInfo(int sS, long aSL) {
		this.sessionStatus = sS;
		this.availableSessionLimit = aSL;
	}

	public int getSessionStatus() {
		return this.sessionStatus;
	}

	public void setSessionStatus(int sS) {
		this.sessionStatus = sS;
	}

	public long getAvailableSessionLimit() {
		return this.availableSessionLimit;
	}

	public void setAvailableSessionLimit(long aSL) {
		this.availableSessionLimit = aSL;
	}

	/**
	 * Example: status 2 and limit 900 give
	 * |MN-SessionTimeRemainingInfo|mN-<msgNumber>|sS-2|aSL-900; the long prints without an L
	 * suffix.
	 */
	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("|MN-SessionTimeRemainingInfo|mN-");
		result.append(this.msgNumber);
		result.append("|sS-");
		result.append(this.sessionStatus);
		result.append("|aSL-");
		result.append(this.availableSessionLimit);
		return result.toString();
	}
}
