/*
 * Carries a new tournament start time as a java.sql.Timestamp, which is set through a constructor
 * or the setter and printed by toString.
 */
package messages;

import common.Message;

import java.sql.Timestamp;

public class LSTourneyStartTimeChange extends Message {

	private final static String MESSAGE_NAME = "LSTourneyStartTimeChange";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public LSTourneyStartTimeChange() {
	}

	public LSTourneyStartTimeChange(int msgNumber, Timestamp tourneyStartTime) {
		super(msgNumber);
		this.tourneyStartTime = tourneyStartTime;
	}

	public LSTourneyStartTimeChange(Timestamp tourneyStartTime) {
		this.tourneyStartTime = tourneyStartTime;
	}

	/**
	 * Holds the reference that was passed in rather than a copy, so later changes the caller makes
	 * to that Timestamp show through the getter.
	 */
	private Timestamp tourneyStartTime;

	public Timestamp getTourneyStartTime() {
		return this.tourneyStartTime;
	}

	public void setTourneyStartTime(Timestamp tourneyStartTime) {
		this.tourneyStartTime = tourneyStartTime;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-LSTourneyStartTimeChange|mN-");
		sb.append(this.msgNumber);
		// A null start time is appended as the text null instead of throwing.
		sb.append("|tST-").append(this.tourneyStartTime);
		return sb.toString();
	}
}
