/*
 * Carries a delta response: a snapshot time, an int domain, a list of delta events and a request
 * type, plus the message number held by Message. The constructor taking msgNumber passes it to
 * Message; the other leaves it to Message's no-argument constructor. toString writes the message
 * name, msgNumber and each field in declaration order as a single pipe-delimited line.
 */
package messages;

import common.Message;

import java.util.List;

public class ResponseSNGJPFeedDelta extends Message {
	private static final String MESSAGE_NAME = "ResponseSNGJPFeedDelta";

	private long lastSnapShotTimeInNanos;
	private int domain;
	/**
	 * Stored by reference as passed. No copy is made and null is accepted.
	 */
	private List deltaEvents;
	private int requestType;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public ResponseSNGJPFeedDelta() {

	}

	public ResponseSNGJPFeedDelta(int msgNumber, long lastSnapShotTimeInNanos, int domain, List deltaEvents, int requestType) {
		super(msgNumber);
		this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
		this.domain = domain;
		this.deltaEvents = deltaEvents;
		this.requestType = requestType;
	}

	public ResponseSNGJPFeedDelta(long lastSnapShotTimeInNanos, int domain, List deltaEvents, int requestType) {
		this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
		this.domain = domain;
		this.deltaEvents = deltaEvents;
		this.requestType = requestType;
	}

	public long getLastSnapShotTimeInNanos() {
		return lastSnapShotTimeInNanos;
	}

	public void setLastSnapShotTimeInNanos(long lastSnapShotTimeInNanos) {
		this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
	}

	public int getDomain() {
		return domain;
	}

	public void setDomain(int domain) {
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
		// Appending a List goes through String.valueOf, so a null deltaEvents prints as null
		// rather than throwing.
		StringBuffer buffer = new StringBuffer("|MN-ResponseSNGJPFeedDelta|mN-");
		buffer.append(msgNumber);
		buffer.append("|lSSTIN-").append(lastSnapShotTimeInNanos);
		buffer.append("|d-").append(domain);
		buffer.append("|dE-").append(deltaEvents);
		buffer.append("|rT-").append(requestType);
		return buffer.toString();
	}
}
