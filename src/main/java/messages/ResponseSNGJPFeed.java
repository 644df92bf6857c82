/*
 * Carries a response with a snapshot time, an int domain, a list of deleted feed ids, a list of
 * winners, a full-update flag and a request type, plus the message number kept by Message. The
 * constructor that takes msgNumber passes it to Message. The other relies on Message's no-argument
 * constructor. The setters let an instance made with the empty constructor be filled afterwards.
 * toString renders every field, including the inherited msgNumber, as one pipe-separated line.
 */
package messages;

import common.Message;

import java.util.List;

public class ResponseSNGJPFeed extends Message {
	private static final String MESSAGE_NAME = "ResponseSNGJPFeed";

	private long lastSnapShotTimeInNanos;
	private int domain;
	/**
	 * Raw lists, so element types are not checked here. Both constructors and setters keep the
	 * caller's list reference rather than a copy, so later changes to that list show in this
	 * message.
	 */
	private List deletedFeedIds;
	private List sngJPWinners;
	private boolean isFullUpdate;
	private int requestType;

	/**
	 * Final, so a subclass cannot report a different name than MESSAGE_NAME.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public ResponseSNGJPFeed() {

	}

	public ResponseSNGJPFeed(int msgNumber, long lastSnapShotTimeInNanos, int domain, List deletedFeedIds, List sngJPWinners, boolean isFullUpdate, int requestType) {
		super(msgNumber);
		this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
		this.domain = domain;
		this.deletedFeedIds = deletedFeedIds;
		this.sngJPWinners = sngJPWinners;
		this.isFullUpdate = isFullUpdate;
		this.requestType = requestType;
	}

	public ResponseSNGJPFeed(long lastSnapShotTimeInNanos, int domain, List deletedFeedIds, List sngJPWinners, boolean isFullUpdate, int requestType) {
		this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
		this.domain = domain;
		this.deletedFeedIds = deletedFeedIds;
		this.sngJPWinners = sngJPWinners;
		this.isFullUpdate = isFullUpdate;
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

	public List getDeletedFeedIds() {
		return deletedFeedIds;
	}

	public void setDeletedFeedIds(List deletedFeedIds) {
		this.deletedFeedIds = deletedFeedIds;
	}

	public List getSngJPWinners() {
		return sngJPWinners;
	}

	public void setSngJPWinners(List sngJPWinners) {
		this.sngJPWinners = sngJPWinners;
	}

	public boolean getIsFullUpdate() {
		return isFullUpdate;
	}

	public void setIsFullUpdate(boolean isFullUpdate) {
		this.isFullUpdate = isFullUpdate;
	}

	public int getRequestType() {
		return requestType;
	}

	public void setRequestType(int requestType) {
		this.requestType = requestType;
	}

	public String toString() {
		// Each field is appended after a tag made from the initials of its name. Appending a List
		// goes through String.valueOf, so a null list prints as null.
		StringBuffer buffer = new StringBuffer("|MN-ResponseSNGJPFeed|mN-");
		buffer.append(msgNumber);
		buffer.append("|lSSTIN-").append(lastSnapShotTimeInNanos);
		buffer.append("|d-").append(domain);
		buffer.append("|dFI-").append(deletedFeedIds);
		buffer.append("|sJPW-").append(sngJPWinners);
		buffer.append("|iFU-").append(isFullUpdate);
		buffer.append("|rT-").append(requestType);
		return buffer.toString();
	}
}
