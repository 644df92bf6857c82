/*
 * Message pairing an int delay, in milliseconds by its name, with a byte type code; it only stores
 * and prints them.
 */
package messages;

import common.Message;

public class TimeDelayInfo extends Message {

	private static final String MESSAGE_NAME = "TimeDelayInfo";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Held as an int, so the largest delay it can hold is 2147483647 ms, about 24.8 days; negative
	 * values are not rejected.
	 */
	private int delayInMillis;
	private byte type;

	public TimeDelayInfo() {
	}

	public TimeDelayInfo(int anMsgNumber, int aDelayInMillis, byte aType) {
		super(anMsgNumber);
		this.delayInMillis = aDelayInMillis;
		this.type = aType;
	}

	/**
	 * Without a message number argument, msgNumber comes from Message's no-arg constructor.
	 */
	public TimeDelayInfo(int aDelayInMillis, byte aType) {
		this.delayInMillis = aDelayInMillis;
		this.type = aType;
	}

	public int getDelayInMillis() {
		return this.delayInMillis;
	}

	public void setDelayInMillis(int aDelayInMillis) {
		this.delayInMillis = aDelayInMillis;
	}

	public byte getType() {
		return this.type;
	}

	public void setType(byte aType) {
		this.type = aType;
	}

	public String toString() {
		StringBuffer buf = new StringBuffer("|MN-TimeDelayInfo|");
		buf.append("mN-").append(msgNumber).append('|');
		buf.append("dIM-").append(delayInMillis).append('|');
		// The type prints as a decimal number, for example "t-2".
		buf.append("t-").append(type);
		return buf.toString();
	}
}
