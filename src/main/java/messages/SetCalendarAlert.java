/*
 * Carries a calendar alert as a Message subtype: an int mtctId, a short alert type, a
 * java.sql.Timestamp alert time and an email String. The constructors, getter and setter pass the
 * Timestamp reference through as is, so a caller that later mutates that Timestamp also changes
 * this message.
 */
package messages;

import common.Message;

public class SetCalendarAlert extends Message {

	private final static String MESSAGE_NAME = "SetCalendarAlert";
	private int mtctId;
	private short alertType;
	private java.sql.Timestamp alertTime;
	private String email;

	public final String _getMessageName() {
		return SetCalendarAlert.MESSAGE_NAME;
	}

	public SetCalendarAlert() {
	}

	/**
	 * aT is the short type and aTime the timestamp; an int literal passed for aT needs an explicit
	 * cast to short.
	 */
	public SetCalendarAlert(int mnS, int mI, short aT, java.sql.Timestamp aTime, String e) {
		super(mnS);
		this.mtctId = mI;
		this.alertType = aT;
		this.alertTime = aTime;
		this.email = e;

	}

	public SetCalendarAlert(int mI, short aT, java.sql.Timestamp aTime, String e) {
		this.mtctId = mI;
		this.alertType = aT;
		this.alertTime = aTime;
		this.email = e;
	}

	public int getMtctId() {
		return this.mtctId;
	}

	public void setMtctId(int mI) {
		this.mtctId = mI;
	}

	public short getAlertType() {
		return this.alertType;
	}

	public void setAlertType(short aT) {
		this.alertType = aT;
	}

	public java.sql.Timestamp getAlertTime() {
		return this.alertTime;
	}

	public void setAlertTime(java.sql.Timestamp aT) {
		this.alertTime = aT;
	}

	public String getEmail() {
		return this.email;
	}

	public void setEmail(String e) {
		this.email = e;
	}

	/**
	 * The tag aT- is written twice, first for alertType and then for alertTime, so only position
	 * tells them apart; a null time or email prints as null.
	 */
	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("|MN-SetCalendarAlert|mN-");
		result.append(this.msgNumber);
		result.append("|mI-");
		result.append(this.mtctId);
		result.append("|aT-");
		result.append(this.alertType);
		result.append("|aT-");
		result.append(this.alertTime);
		result.append("|e-");
		result.append(this.email);
		return result.toString();
	}
}
