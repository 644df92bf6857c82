/*
 * Carries delta changes with a snapshot time, a byte domain, a list of delta events and an int
 * request type, plus the msgNumber kept by Message. It has the same fields as
 * ResponseSNGJPObserverDeltaChanges, with requestType added. Constructors and setters store values
 * as given, and toString prints them all, msgNumber first.
 */
package messages;

import common.Message;

import java.util.List;

public class ResponseSNGJPPlayNowDeltaChanges extends Message {
	private static final String MESSAGE_NAME = "ResponseSNGJPPlayNowDeltaChanges";

	private long snapShotTimeInNanos;
	/**
	 * A byte here while requestType is an int, so the two fields have different ranges: domain
	 * stops at 127.
	 */
	private byte domain;
	private List deltaEvents;
	private int requestType;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public ResponseSNGJPPlayNowDeltaChanges() {

	}

	public ResponseSNGJPPlayNowDeltaChanges(int msgNumber, long snapShotTimeInNanos, byte domain, List deltaEvents, int requestType) {
		super(msgNumber);
		this.snapShotTimeInNanos = snapShotTimeInNanos;
		this.domain = domain;
		this.deltaEvents = deltaEvents;
		this.requestType = requestType;
	}

	public ResponseSNGJPPlayNowDeltaChanges(long snapShotTimeInNanos, byte domain, List deltaEvents, int requestType) {
		this.snapShotTimeInNanos = snapShotTimeInNanos;
		this.domain = domain;
		this.deltaEvents = deltaEvents;
		this.requestType = requestType;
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

	public int getRequestType() {
		return requestType;
	}

	public void setRequestType(int requestType) {
		this.requestType = requestType;
	}

	public String toString() {
		// msgNumber is read straight from the Message field, so the line shows whatever value
		// Message holds when the constructor without msgNumber was used.
		StringBuffer buffer = new StringBuffer("|MN-ResponseSNGJPPlayNowDeltaChanges|mN-");
		buffer.append(msgNumber);
		buffer.append("|sSTIN-").append(snapShotTimeInNanos);
		buffer.append("|d-").append(domain);
		buffer.append("|dE-").append(deltaEvents);
		buffer.append("|rT-").append(requestType);
		return buffer.toString();
	}
}
