/*
 * Bundles a tab id, a long snapshot time and a raw List of delta events into one Message. Values
 * go in through either constructor or the setters and come out through the getters. toString joins
 * all three after the message number in the order tI, sSTIN, dE.
 */
package messages;

import common.Message;

import java.util.List;

public class LSFeaturedTableDetailsDeltaUpdate extends Message {
	
	private static final String MESSAGE_NAME = "LSFeaturedTableDetailsDeltaUpdate";

	private int tabId; //tI
	/**
	 * Kept as a long, so values beyond the int limit of about 2.1 billion fit without overflow.
	 */
	private long snapShotTimeInNanos; //sSTIN
	private List deltaEvents; //dE
	
	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public LSFeaturedTableDetailsDeltaUpdate() {
	}

	/**
	 * Passes msgNumber to the Message constructor. The overload below skips it and relies on
	 * Message's no-argument constructor.
	 */
	public LSFeaturedTableDetailsDeltaUpdate(int msgNumber, int tabId,
			long snapShotTimeInNanos, List deltaEvents) {
		super(msgNumber);
		this.tabId = tabId;
		this.snapShotTimeInNanos = snapShotTimeInNanos;
		this.deltaEvents = deltaEvents;
	}

	public LSFeaturedTableDetailsDeltaUpdate(int tabId,
			long snapShotTimeInNanos, List deltaEvents) {
		this.tabId = tabId;
		this.snapShotTimeInNanos = snapShotTimeInNanos;
		this.deltaEvents = deltaEvents;
	}

	public int getTabId() {
		return tabId;
	}

	public void setTabId(int tabId) {
		this.tabId = tabId;
	}

	public long getSnapShotTimeInNanos() {
		return snapShotTimeInNanos;
	}

	public void setSnapShotTimeInNanos(long snapShotTimeInNanos) {
		this.snapShotTimeInNanos = snapShotTimeInNanos;
	}

	public List getDeltaEvents() {
		return deltaEvents;
	}

	public void setDeltaEvents(List deltaEvents) {
		this.deltaEvents = deltaEvents;
	}
	
	/**
	 * Example: msgNumber 0, tabId 4, snapshot 900 and an empty list give
	 * |MN-LSFeaturedTableDetailsDeltaUpdate|mN-0|tI-4|sSTIN-900|dE-[]; a null list prints as null.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-LSFeaturedTableDetailsDeltaUpdate|mN-");
		sb.append(msgNumber);
		sb.append("|tI-").append(tabId);
		sb.append("|sSTIN-").append(snapShotTimeInNanos);
		sb.append("|dE-").append(deltaEvents);
		return sb.toString();
	}
}
