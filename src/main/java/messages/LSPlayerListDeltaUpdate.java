/*
 * Pairs a table id with a raw list of delta events in a Message, with get/set access and a
 * pipe-delimited toString.
 */
package messages;

import common.Message;

import java.util.List;

public class LSPlayerListDeltaUpdate extends Message {
	private transient final static String MESSAGE_NAME =
		"LSPlayerListDeltaUpdate";

	private int tableId;
	/**
	 * The element type is unchecked, and the list is held by reference, so changes the sender
	 * makes after construction are visible here.
	 */
	private List deltaEvents;

	public final String _getMessageName () {
		return MESSAGE_NAME;
	}

	public LSPlayerListDeltaUpdate () {
	}

	public LSPlayerListDeltaUpdate (int messageNumber, int tI, List dE) {
		super (messageNumber);
		this.tableId = tI;
		this.deltaEvents = dE;
	}

	public LSPlayerListDeltaUpdate (int tI, List dE) {
		this.tableId = tI;
		this.deltaEvents = dE;
	}

	public int getTableId () {
		return this.tableId;
	}

	public void setTableId (int tI) {
		this.tableId = tI;
	}

	public List getDeltaEvents () {
		return this.deltaEvents;
	}

	public void setDeltaEvents (List dE) {
		this.deltaEvents = dE;
	}

	public String toString () {
		StringBuffer sb = new StringBuffer("|MN-").append("LSPlayerListDeltaUpdate").append ("|");

		sb.append ("mN").append ("-").append (msgNumber).append ("|");
		sb.append ("tI").append ("-").append (tableId).append ("|");
		// For table 5 with an empty list this ends |tI-5|dE-[], and a null list prints as dE-null.
		sb.append ("dE").append ("-").append (deltaEvents);

    return sb.toString ();
	}
};
