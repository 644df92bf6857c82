/*
 * Request message combining the same snapshot time and domain byte as RequestSNGJPObserverUpdate
 * with an int request type. Each of the three fields is set through a constructor or setter.
 * toString lists them in declaration order after the message number.
 */
package messages;

import common.Message;

public class RequestSNGJPPlayNowUpdate extends Message{
	
	private long lastSnapShotTimeInNanos ;
	/**
	 * A byte code in the range -128 to 127, which toString prints as a signed decimal.
	 */
	private byte domain ;
	private int requestType ;
	
	private static final String MESSAGE_NAME = "RequestSNGJPPlayNowUpdate";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	public RequestSNGJPPlayNowUpdate() {
		super();
	}
	
	public RequestSNGJPPlayNowUpdate(int msgNumber, long lastSnapShotTimeInNanos, byte domain, int requestType) {
		super(msgNumber);
		this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
		this.domain = domain;
		this.requestType = requestType;
	}

	/**
	 * Omits msgNumber, leaving it to Message's no-argument constructor, which Java calls
	 * implicitly.
	 */
	public RequestSNGJPPlayNowUpdate(long lastSnapShotTimeInNanos, byte domain, int requestType) {
		this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
		this.domain = domain;
		this.requestType = requestType;
	}

	public long getLastSnapShotTimeInNanos() {
		return lastSnapShotTimeInNanos;
	}

	public void setLastSnapShotTimeInNanos(long lastSnapShotTimeInNanos) {
		this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
	}

	public byte getDomain() {
		return domain;
	}

	public void setDomain(byte domain) {
		this.domain = domain;
	}

	public int getRequestType() {
		return requestType;
	}

	public void setRequestType(int requestType) {
		this.requestType = requestType;
	}

	/**
	 * Example: msgNumber 4, time 10, domain 1 and type 0 give
	 * |MN-RequestSNGJPPlayNowUpdate|mN-4|lSSTIN-10|d-1|rT-0.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-RequestSNGJPPlayNowUpdate|mN-");
        buffer.append(msgNumber);
        buffer.append("|lSSTIN-").append(lastSnapShotTimeInNanos);
        buffer.append("|d-").append(domain);
        buffer.append("|rT-").append(requestType);
        return buffer.toString();
	}

}
