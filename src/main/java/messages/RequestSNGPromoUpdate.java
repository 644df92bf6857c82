/*
 * Request message carrying one long value, lastSnapShotTimeInNanos, besides the inherited message
 * number. toString prints both as tagged fields.
 */
package messages;

import common.Message;

public class RequestSNGPromoUpdate extends Message{
	
	private long lastSnapShotTimeInNanos ;
	
	private static final String MESSAGE_NAME = "RequestSNGPromoUpdate";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	public RequestSNGPromoUpdate() {
		super();
	}
	
	public RequestSNGPromoUpdate(int msgNumber, long lastSnapShotTimeInNanos) {
		super(msgNumber);
		this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
	}

	/**
	 * Message's no-argument constructor runs implicitly, so msgNumber keeps whatever value that
	 * constructor sets.
	 */
	public RequestSNGPromoUpdate(long lastSnapShotTimeInNanos) {
		this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
	}
	
	public long getLastSnapShotTimeInNanos() {
		return lastSnapShotTimeInNanos;
	}

	public void setLastSnapShotTimeInNanos(long lastSnapShotTimeInNanos) {
		this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
	}

	/**
	 * Example: msgNumber 6 and time 99 give |MN-RequestSNGPromoUpdate|mN-6|lSSTIN-99.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-RequestSNGPromoUpdate|mN-");
        buffer.append(msgNumber);
        buffer.append("|lSSTIN-").append(lastSnapShotTimeInNanos);
        return buffer.toString();
	}

}
