/*
 * Has the same shape as LSFeaturedTableDetailsDeltaUpdate: a tab id, a long snapshot time and a
 * raw List of delta events in one Message. It differs only in its message name. The list is kept
 * by reference, and toString prints the fields in the order tI, sSTIN, dE.
 */
package messages;

import common.Message;

import java.util.List;

public class LSMTCTDetailsDeltaUpdate extends Message {
	
	private static final String MESSAGE_NAME = "LSMTCTDetailsDeltaUpdate";

	private int tabId; //tI
	/**
	 * Stored as a long, so values past the int range fit without overflow.
	 */
	private long snapShotTimeInNanos; //sSTIN
	private List deltaEvents; //dE
	
	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public LSMTCTDetailsDeltaUpdate() {
	}

	public LSMTCTDetailsDeltaUpdate(int msgNumber, int tabId,
			long snapShotTimeInNanos, List deltaEvents) {
		super(msgNumber);
		this.tabId = tabId;
		this.snapShotTimeInNanos = snapShotTimeInNanos;
		this.deltaEvents = deltaEvents;
	}

	/**
	 * Leaves msgNumber to Message's no-argument constructor and sets only the three payload
	 * fields.
	 */
	public LSMTCTDetailsDeltaUpdate(int tabId, long snapShotTimeInNanos,
			List deltaEvents) {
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
	 * Example: msgNumber 1, tabId 6, snapshot 500 and a list [a] give
	 * |MN-LSMTCTDetailsDeltaUpdate|mN-1|tI-6|sSTIN-500|dE-[a]; a null list prints as null.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-LSMTCTDetailsDeltaUpdate|mN-");
		sb.append(msgNumber);
		sb.append("|tI-").append(tabId);
		sb.append("|sSTIN-").append(snapShotTimeInNanos);
		sb.append("|dE-").append(deltaEvents);
		return sb.toString();
	}
}
