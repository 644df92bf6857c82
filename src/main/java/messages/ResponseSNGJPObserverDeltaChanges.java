/*
 * Carries delta changes for observers: a snapshot time, a byte domain and a list of delta events,
 * with the message number held by Message. The time field is named snapShotTimeInNanos, so its
 * toString tag is sSTIN rather than lSSTIN. Construct it with msgNumber to pass that to Message,
 * or without to keep Message's default; setters can fill fields afterwards.
 */
package messages;

import common.Message;

import java.util.List;

public class ResponseSNGJPObserverDeltaChanges extends Message {
	private static final String MESSAGE_NAME = "ResponseSNGJPObserverDeltaChanges";

	private long snapShotTimeInNanos;
	/**
	 * Range -128 to 127. setDomain takes a byte, so an int value must be cast by the caller, which
	 * drops the high bits: 300 becomes 44.
	 */
	private byte domain;
	private List deltaEvents;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public ResponseSNGJPObserverDeltaChanges() {

	}

	public ResponseSNGJPObserverDeltaChanges(int msgNumber, long snapShotTimeInNanos, byte domain, List deltaEvents) {
		super(msgNumber);
		this.snapShotTimeInNanos = snapShotTimeInNanos;
		this.domain = domain;
		this.deltaEvents = deltaEvents;
	}

	public ResponseSNGJPObserverDeltaChanges(long snapShotTimeInNanos, byte domain, List deltaEvents) {
		this.snapShotTimeInNanos = snapShotTimeInNanos;
		this.domain = domain;
		this.deltaEvents = deltaEvents;
	}

	public long getSnapShotTimeInNanos() {
		return snapShotTimeInNanos;
	}

	public void setSnapShotTimeInNanos(long snapShotTimeInNanos) {
		this.snapShotTimeInNanos = snapShotTimeInNanos;
	}

	public byte getDomain() {
		return domain;
	}

	public void setDomain(byte domain) {
		this.domain = domain;
	}

	public List getDeltaEvents() {
		return deltaEvents;
	}

	public void setDeltaEvents(List deltaEvents) {
		this.deltaEvents = deltaEvents;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-ResponseSNGJPObserverDeltaChanges|mN-");
		buffer.append(msgNumber);
		buffer.append("|sSTIN-").append(snapShotTimeInNanos);
		buffer.append("|d-").append(domain);
		buffer.append("|dE-").append(deltaEvents);
		return buffer.toString();
	}
}
