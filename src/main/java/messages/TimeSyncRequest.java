/*
 * Message carrying one int tick count, recorded by its name when the request was sent; it only
 * stores, returns and prints it.
 */
package messages;

import common.Message;

public class TimeSyncRequest extends Message {

	private static final String MESSAGE_NAME = "TimeSyncRequest";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Held as an int, so a caller that narrows a larger long count keeps only its low 32 bits.
	 */
	private int requestSentTickCount;

	public TimeSyncRequest() {
	}

	public TimeSyncRequest(int anMsgNumber, int aRequestSentTickCount) {
		super(anMsgNumber);
		this.requestSentTickCount = aRequestSentTickCount;
	}

	/**
	 * msgNumber is left to Message's no-arg constructor.
	 */
	public TimeSyncRequest(int aRequestSentTickCount) {
		this.requestSentTickCount = aRequestSentTickCount;
	}

	public int getRequestSentTickCount() {
		return this.requestSentTickCount;
	}

	public void setRequestSentTickCount(int aRequestSentTickCount) {
		this.requestSentTickCount = aRequestSentTickCount;
	}

	public String toString() {
		StringBuffer buf = new StringBuffer("|MN-TimeSyncRequest|");
		buf.append("mN-").append(msgNumber).append('|');
		// Printed as a decimal, for example "rSTC-1500".
		buf.append("rSTC-").append(requestSentTickCount);
		return buf.toString();
	}
}
