/*
 * Message describing a timeout at a seat: a period, a byte seat number, a long showClockAt value
 * and an int timeout type. The constructors set all four together, the setters set them one by
 * one, and toString prints them in that order after the message number.
 */
package messages;

import common.Message;

public class TimeOut extends Message {

	private static final String MESSAGE_NAME = "TimeOut";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	private int period;
	/**
	 * A byte, so only seat values from -128 to 127 can be held.
	 */
	private byte seatNo;
	/**
	 * A long, unlike the int period, so it can hold values beyond the int range.
	 */
	private long showClockAt;
	private int timeOutType;

	public TimeOut() {
	}

	public TimeOut(int anMsgNumber, int aPeriod, byte aSeatNo, long aShowClockAt,
			int aTimeOutType) {
		super(anMsgNumber);
		this.period = aPeriod;
		this.seatNo = aSeatNo;
		this.showClockAt = aShowClockAt;
		this.timeOutType = aTimeOutType;
	}

	/**
	 * Here the message number comes from Message's no-arg constructor.
	 */
	public TimeOut(int aPeriod, byte aSeatNo, long aShowClockAt, int aTimeOutType) {
		this.period = aPeriod;
		this.seatNo = aSeatNo;
		this.showClockAt = aShowClockAt;
		this.timeOutType = aTimeOutType;
	}

	public int getPeriod() {
		return this.period;
	}

	public void setPeriod(int aPeriod) {
		this.period = aPeriod;
	}

	public byte getSeatNo() {
		return this.seatNo;
	}

	public void setSeatNo(byte aSeatNo) {
		this.seatNo = aSeatNo;
	}

	public long getShowClockAt() {
		return this.showClockAt;
	}

	public void setShowClockAt(long aShowClockAt) {
		this.showClockAt = aShowClockAt;
	}

	public int getTimeOutType() {
		return this.timeOutType;
	}

	public void setTimeOutType(int aTimeOutType) {
		this.timeOutType = aTimeOutType;
	}

	public String toString() {
		StringBuffer buf = new StringBuffer("|MN-TimeOut|");
		buf.append("mN-").append(msgNumber).append('|');
		buf.append("p-").append(period).append('|');
		buf.append("sN-").append(seatNo).append('|');
		buf.append("sCA-").append(showClockAt).append('|');
		// Every field prints in decimal, so a log line reads as, for example,
		// "p-30|sN-2|sCA-...|tOT-1".
		buf.append("tOT-").append(timeOutType);
		return buf.toString();
	}
}
