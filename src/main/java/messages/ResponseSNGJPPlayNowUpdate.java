/*
 * Carries an update with a snapshot time, a byte domain, a list of cards, a full-update flag, a
 * list of deleted cards and an int request type, plus Message's msgNumber. The two lists and the
 * flag go out together, and nothing here checks that they agree. Build it with msgNumber to pass
 * that to Message, or without it, or empty and then filled through setters. toString prints every
 * field on one line.
 */
package messages;

import common.Message;

import java.util.List;

public class ResponseSNGJPPlayNowUpdate extends Message {
	private static final String MESSAGE_NAME = "ResponseSNGJPPlayNowUpdate";

	private long lastSnapShotTimeInNanos;
	private byte domain;
	private List sngJPCards;
	private boolean isFullUpdate;
	/**
	 * Kept as the reference the caller passed, so adding to that list later changes what this
	 * message holds and prints.
	 */
	private List deletedSNGJPCards;
	private int requestType;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public ResponseSNGJPPlayNowUpdate() {

	}

	/**
	 * Same assignments as the next constructor, but super(msgNumber) runs first, as Java requires.
	 */
	public ResponseSNGJPPlayNowUpdate(int msgNumber, long lastSnapShotTimeInNanos, byte domain, List sngJPCards, boolean isFullUpdate, List deletedSNGJPCards, int requestType) {
		super(msgNumber);
		this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
		this.domain = domain;
		this.sngJPCards = sngJPCards;
		this.isFullUpdate = isFullUpdate;
		this.deletedSNGJPCards = deletedSNGJPCards;
		this.requestType = requestType;
	}

	public ResponseSNGJPPlayNowUpdate(long lastSnapShotTimeInNanos, byte domain, List sngJPCards, boolean isFullUpdate, List deletedSNGJPCards, int requestType) {
		this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
		this.domain = domain;
		this.sngJPCards = sngJPCards;
		this.isFullUpdate = isFullUpdate;
		this.deletedSNGJPCards = deletedSNGJPCards;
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

	public List getSngJPCards() {
		return sngJPCards;
	}

	public void setSngJPCards(List sngJPCards) {
		this.sngJPCards = sngJPCards;
	}

	public boolean getIsFullUpdate() {
		return isFullUpdate;
	}

	public void setIsFullUpdate(boolean isFullUpdate) {
		this.isFullUpdate = isFullUpdate;
	}

	public List getDeletedSNGJPCards() {
		return deletedSNGJPCards;
	}

	public void setDeletedSNGJPCards(List deletedSNGJPCards) {
		this.deletedSNGJPCards = deletedSNGJPCards;
	}

	public int getRequestType() {
		return requestType;
	}

	public void setRequestType(int requestType) {
		this.requestType = requestType;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-ResponseSNGJPPlayNowUpdate|mN-");
		buffer.append(msgNumber);
		buffer.append("|lSSTIN-").append(lastSnapShotTimeInNanos);
		buffer.append("|d-").append(domain);
		buffer.append("|sJPC-").append(sngJPCards);
		buffer.append("|iFU-").append(isFullUpdate);
		// The tag dSNGJPC spells out more of the field name than the other tags do. A null list
		// prints as null.
		buffer.append("|dSNGJPC-").append(deletedSNGJPCards);
		buffer.append("|rT-").append(requestType);
		return buffer.toString();
	}
}
