/*
 * Carries a session limit notification as a Message subtype: an int status, three long values and
 * an updated flag, each with a getter and setter. The constructor taking mnS passes it to the
 * Message superclass and then sets the same five fields, in the same order, as the shorter
 * constructor. The no-argument constructor leaves all five at Java defaults, 0 and false.
 */
package messages;

import common.Message;

public class SessionLimitNotification extends Message {

	private final static String MESSAGE_NAME = "SessionLimitNotification";
	private int sessionStatus;
	private long userSessionLimit;
	private long sessionTimeElapsed;
	private long loggedInSince;
	private boolean isTimeLimitUpdated;

	public final String _getMessageName() {
		return SessionLimitNotification.MESSAGE_NAME;
	}

	public SessionLimitNotification() {
	}

	/**
	 * Three longs sit side by side as uSL, sTE, lIS, so swapping any two still compiles and
	 * silently stores the wrong value; keep to this order.
	 */
	public SessionLimitNotification(int mnS, int sS, long uSL, long sTE, long lIS, boolean iTLU) {
		super(mnS);
		this.sessionStatus = sS;
		this.userSessionLimit = uSL;
		this.sessionTimeElapsed = sTE;
		this.loggedInSince = lIS;
		this.isTimeLimitUpdated = iTLU;

	}

	public SessionLimitNotification(int sS, long uSL, long sTE, long lIS, boolean iTLU) {
		this.sessionStatus = sS;
		this.userSessionLimit = uSL;
		this.sessionTimeElapsed = sTE;
		this.loggedInSince = lIS;
		this.isTimeLimitUpdated = iTLU;
	}

	public int getSessionStatus() {
		return this.sessionStatus;
	}

	public void setSessionStatus(int sS) {
		this.sessionStatus = sS;
	}

	public long getUserSessionLimit() {
		return this.userSessionLimit;
	}

	public void setUserSessionLimit(long uSL) {
		this.userSessionLimit = uSL;
	}

	public long getSessionTimeElapsed() {
		return this.sessionTimeElapsed;
	}

	public void setSessionTimeElapsed(long sTE) {
		this.sessionTimeElapsed = sTE;
	}

	public long getLoggedInSince() {
		return this.loggedInSince;
	}

	public void setLoggedInSince(long lIS) {
		this.loggedInSince = lIS;
	}

	public boolean getIsTimeLimitUpdated() {
		return this.isTimeLimitUpdated;
	}

	public void setIsTimeLimitUpdated(boolean iTLU) {
		this.isTimeLimitUpdated = iTLU;
	}

	/**
	 * Prints the fields in constructor order, e.g. status 1, limit 60, elapsed 30, since 0 and
	 * flag false give
	 * |MN-SessionLimitNotification|mN-<msgNumber>|sS-1|uSL-60|sTE-30|lIS-0|iTLU-false.
	 */
	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("|MN-SessionLimitNotification|mN-");
		result.append(this.msgNumber);
		result.append("|sS-");
		result.append(this.sessionStatus);
		result.append("|uSL-");
		result.append(this.userSessionLimit);
		result.append("|sTE-");
		result.append(this.sessionTimeElapsed);
		result.append("|lIS-");
		result.append(this.loggedInSince);
		result.append("|iTLU-");
		result.append(this.isTimeLimitUpdated);
		return result.toString();
	}
}
