/*
 * Request message with a long lastSnapShotTimeInNanos and a one-byte domain code. Both are set
 * through either constructor or the setters and rendered by toString as tagged fields after the
 * message number.
 */
package messages;

import common.Message;

public class RequestSNGJPObserverUpdate extends Message{
	
	private long lastSnapShotTimeInNanos ;
	/**
	 * A byte, so domain codes range from -128 to 127.
	 */
	private byte domain ;
	
	private static final String MESSAGE_NAME = "RequestSNGJPObserverUpdate";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	public RequestSNGJPObserverUpdate() {
		super();
	}
	
	public RequestSNGJPObserverUpdate(int msgNumber, long lastSnapShotTimeInNanos, byte domain) {
		super(msgNumber);
		this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
		this.domain = domain;
	}

	/**
	 * Java implicitly calls Message's no-argument constructor, so msgNumber is whatever that
	 * constructor sets.
	 */
	public RequestSNGJPObserverUpdate(long lastSnapShotTimeInNanos, byte domain) {
		this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
		this.domain = domain;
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

	/**
	 * Example: msgNumber 3, time 0 and domain 2 give
	 * |MN-RequestSNGJPObserverUpdate|mN-3|lSSTIN-0|d-2.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-RequestSNGJPObserverUpdate|mN-");
        buffer.append(msgNumber);
        buffer.append("|lSSTIN-").append(lastSnapShotTimeInNanos);
        buffer.append("|d-").append(domain);
        return buffer.toString();
	}

}
