/*
 * Carries a table id, a snapshot time in nanoseconds and a raw list of delta events as a Message,
 * with get/set access and a pipe-delimited toString.
 */
package messages;

import common.Message;

import java.util.List;

public class LSPoolDetailsDeltaUpdate extends Message {
	private transient final static String MESSAGE_NAME =
		"LSPoolDetailsDeltaUpdate";

	private int tabId;
	/**
	 * This is a raw long count, and nothing here checks it or ties it to any clock.
	 */
	private long snapShotTimeInNanos;
	private List deltaEvents;

	public final String _getMessageName () {
		return MESSAGE_NAME;
	}

	public LSPoolDetailsDeltaUpdate () {
	}

	/**
	 * tI fills the tabId field; the accessors are named TabId while toString labels the same value
	 * tI.
	 */
	public LSPoolDetailsDeltaUpdate (int messageNumber, int tI, long sSTIN, List dE) {
		super (messageNumber);
		this.tabId = tI;
		this.snapShotTimeInNanos = sSTIN;
		this.deltaEvents = dE;
	}

	public LSPoolDetailsDeltaUpdate (int tI, long sSTIN, List dE) {
		this.tabId = tI;
		this.snapShotTimeInNanos = sSTIN;
		this.deltaEvents = dE;
	}

	public int getTabId () {
		return this.tabId;
	}

	public void setTabId (int tI) {
		this.tabId = tI;
	}

	public long getSnapShotTimeInNanos () {
		return this.snapShotTimeInNanos;
	}

	public void setSnapShotTimeInNanos (long sSTIN) {
		this.snapShotTimeInNanos = sSTIN;
	}

	public List getDeltaEvents () {
		return this.deltaEvents;
	}

	public void setDeltaEvents (List dE) {
		this.deltaEvents = dE;
	}

	public String toString () {
		StringBuffer sb = new StringBuffer("|MN-").append("LSPoolDetailsDeltaUpdate").append ("|");

		sb.append ("mN").append ("-").append (msgNumber).append ("|");
		sb.append ("tI").append ("-").append (tabId).append ("|");
		sb.append ("sSTIN").append ("-").append (snapShotTimeInNanos).append ("|");
		// For table 3, snapshot 1000 and an empty list this ends |tI-3|sSTIN-1000|dE-[], and a
		// null list prints as null.
		sb.append ("dE").append ("-").append (deltaEvents);

    return sb.toString ();
	}
};
