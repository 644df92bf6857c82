/*
 * Message holding one raw List, unregistredMtcts, and nothing else; it neither reads nor changes
 * the list's elements.
 */
package messages;

import common.Message;

import java.util.List;

public class TournamentBackendUnRegistrationsInfo extends Message {

	private static final String MESSAGE_NAME = "TournamentBackendUnRegistrationsInfo";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Untyped List kept by reference, so later changes the caller makes to that list show in this
	 * message and in toString.
	 */
	private List unregistredMtcts;

	public TournamentBackendUnRegistrationsInfo() {
	}

	public TournamentBackendUnRegistrationsInfo(int anMsgNumber, List aUnregistredMtcts) {
		super(anMsgNumber);
		this.unregistredMtcts = aUnregistredMtcts;
	}

	/**
	 * No message number is given, so it comes from Message's no-arg constructor.
	 */
	public TournamentBackendUnRegistrationsInfo(List aUnregistredMtcts) {
		this.unregistredMtcts = aUnregistredMtcts;
	}

	public List getUnregistredMtcts() {
		return this.unregistredMtcts;
	}

	public void setUnregistredMtcts(List aUnregistredMtcts) {
		this.unregistredMtcts = aUnregistredMtcts;
	}

	public String toString() {
		StringBuffer buf = new StringBuffer("|MN-TournamentBackendUnRegistrationsInfo|");
		buf.append("mN-").append(msgNumber).append('|');
		// Prints through the list's toString, or "null" when unset.
		buf.append("uM-").append(unregistredMtcts);
		return buf.toString();
	}
}
