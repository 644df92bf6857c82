/*
 * Carries delta events and a snapshot time, with no domain or request type, plus the msgNumber
 * held by Message. Constructors take deltaEvents before the time, and toString prints them in that
 * order after msgNumber.
 */
package messages;

import common.Message;

import java.util.List;

public class ResponseSNGPromoDeltaChanges extends Message {
	private static final String MESSAGE_NAME = "ResponseSNGPromoDeltaChanges";

	/**
	 * Raw List stored by reference. toString prints its contents, or null when no list was set, as
	 * after the empty constructor.
	 */
	private List deltaEvents;
	private long lastSnapShotTimeInNanos;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public ResponseSNGPromoDeltaChanges() {

	}

	/**
	 * Calls super(msgNumber) first; the two-argument constructor does not touch msgNumber.
	 */
	public ResponseSNGPromoDeltaChanges(int msgNumber, List deltaEvents, long lastSnapShotTimeInNanos) {
		super(msgNumber);
		this.deltaEvents = deltaEvents;
		this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
	}

	public ResponseSNGPromoDeltaChanges(List deltaEvents, long lastSnapShotTimeInNanos) {
		this.deltaEvents = deltaEvents;
		this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
	}

	public List getDeltaEvents() {
		return deltaEvents;
	}

	public void setDeltaEvents(List deltaEvents) {
		this.deltaEvents = deltaEvents;
	}

	public long getLastSnapShotTimeInNanos() {
		return lastSnapShotTimeInNanos;
	}

	public void setLastSnapShotTimeInNanos(long lastSnapShotTimeInNanos) {
		this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-ResponseSNGPromoDeltaChanges|mN-");
		buffer.append(msgNumber);
		buffer.append("|dE-").append(deltaEvents);
		buffer.append("|lSSTIN-").append(lastSnapShotTimeInNanos);
		return buffer.toString();
	}
}
