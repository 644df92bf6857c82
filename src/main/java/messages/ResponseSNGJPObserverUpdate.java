/*
 * Carries an observer update: a snapshot time, a byte domain, a list of instance cards, a
 * full-update flag and a list of deleted card ids, plus Message's msgNumber. The isFullUpdate flag
 * travels beside both lists. Nothing here ties the flag to whether either list is empty or null.
 * Constructors and setters store every value unchanged, and toString prints them all on one line.
 */
package messages;

import common.Message;

import java.util.List;

public class ResponseSNGJPObserverUpdate extends Message {
	private static final String MESSAGE_NAME = "ResponseSNGJPObserverUpdate";

	private long lastSnapShotTimeInNanos;
	private byte domain;
	private List sngJPInstanceCards;
	/**
	 * The getter is getIsFullUpdate, so under JavaBeans naming the property is isFullUpdate.
	 */
	private boolean isFullUpdate;
	private List deletedObserverCardIds;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public ResponseSNGJPObserverUpdate() {

	}

	/**
	 * Hands msgNumber to Message before the fields are set. The other constructor relies on
	 * Message's no-argument constructor instead.
	 */
	public ResponseSNGJPObserverUpdate(int msgNumber, long lastSnapShotTimeInNanos, byte domain, List sngJPInstanceCards, boolean isFullUpdate, List deletedObserverCardIds) {
		super(msgNumber);
		this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
		this.domain = domain;
		this.sngJPInstanceCards = sngJPInstanceCards;
		this.isFullUpdate = isFullUpdate;
		this.deletedObserverCardIds = deletedObserverCardIds;
	}

	public ResponseSNGJPObserverUpdate(long lastSnapShotTimeInNanos, byte domain, List sngJPInstanceCards, boolean isFullUpdate, List deletedObserverCardIds) {
		this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
		this.domain = domain;
		this.sngJPInstanceCards = sngJPInstanceCards;
		this.isFullUpdate = isFullUpdate;
		this.deletedObserverCardIds = deletedObserverCardIds;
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

	public List getSngJPInstanceCards() {
		return sngJPInstanceCards;
	}

	public void setSngJPInstanceCards(List sngJPInstanceCards) {
		this.sngJPInstanceCards = sngJPInstanceCards;
	}

	public boolean getIsFullUpdate() {
		return isFullUpdate;
	}

	public void setIsFullUpdate(boolean isFullUpdate) {
		this.isFullUpdate = isFullUpdate;
	}

	public List getDeletedObserverCardIds() {
		return deletedObserverCardIds;
	}

	public void setDeletedObserverCardIds(List deletedObserverCardIds) {
		this.deletedObserverCardIds = deletedObserverCardIds;
	}

	public String toString() {
		// Fields print in declaration order, the boolean as true or false.
		StringBuffer buffer = new StringBuffer("|MN-ResponseSNGJPObserverUpdate|mN-");
		buffer.append(msgNumber);
		buffer.append("|lSSTIN-").append(lastSnapShotTimeInNanos);
		buffer.append("|d-").append(domain);
		buffer.append("|sJPIC-").append(sngJPInstanceCards);
		buffer.append("|iFU-").append(isFullUpdate);
		buffer.append("|dOCI-").append(deletedObserverCardIds);
		return buffer.toString();
	}
}
