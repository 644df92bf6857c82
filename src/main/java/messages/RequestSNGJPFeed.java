/*
 * Request message holding a long lastSnapShotTimeInNanos value and an int request type. Each is
 * set by a constructor or setter, and toString prints both after the inherited message number.
 */
package messages;

import common.Message;

public class RequestSNGJPFeed extends Message{
	
	private long lastSnapShotTimeInNanos ;
	private int requestType ;
	
	private static final String MESSAGE_NAME = "RequestSNGJPFeed";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	public RequestSNGJPFeed() {
		super();
	}
	
	public RequestSNGJPFeed(int msgNumber, long lastSnapShotTimeInNanos, int requestType) {
		super(msgNumber);
		this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
		this.requestType = requestType;
	}

	/**
	 * Leaves msgNumber to the implicit call of Message's no-argument constructor.
	 */
	public RequestSNGJPFeed(long lastSnapShotTimeInNanos, int requestType) {
		this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
		this.requestType = requestType;
	}

	public long getLastSnapShotTimeInNanos() {
		return lastSnapShotTimeInNanos;
	}

	public void setLastSnapShotTimeInNanos(long lastSnapShotTimeInNanos) {
		this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
	}

	public int getRequestType() {
		return requestType;
	}

	public void setRequestType(int requestType) {
		this.requestType = requestType;
	}

	/**
	 * Example: msgNumber 1, time 500 and type 2 give |MN-RequestSNGJPFeed|mN-1|lSSTIN-500|rT-2.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-RequestSNGJPFeed|mN-");
        buffer.append(msgNumber);
        buffer.append("|lSSTIN-").append(lastSnapShotTimeInNanos);
        buffer.append("|rT-").append(requestType);
        return buffer.toString();
	}

}
