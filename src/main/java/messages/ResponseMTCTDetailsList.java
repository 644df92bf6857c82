/*
 * Carries a clear-all flag and a raw map in a Message subclass. Constructors, setters and getters
 * only move these two values, and toString renders them after the message number.
 */
package messages;

import common.Message;

public class ResponseMTCTDetailsList extends Message {

	private final static String MESSAGE_NAME = "ResponseMTCTDetailsList";

	/**
	 * False after the no-arg constructor until setClearAllTabIdSnapShots is called.
	 */
	private boolean clearAllTabIdSnapShots;
	
	/**
	 * Raw java.util.Map with no type parameters, held by reference; a caller that mutates its map
	 * after construction changes what this message carries.
	 */
	private java.util.Map tabIdMtctDetailsMap;

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public ResponseMTCTDetailsList() {
		super();
	}

	public ResponseMTCTDetailsList(int msgNumber,
			boolean clearAllTabIdSnapShots, java.util.Map tabIdMtctDetailsMap) {
		super(msgNumber);
		this.clearAllTabIdSnapShots = clearAllTabIdSnapShots;
		this.tabIdMtctDetailsMap = tabIdMtctDetailsMap;
	}

	public ResponseMTCTDetailsList(boolean clearAllTabIdSnapShots,
			java.util.Map tabIdMtctDetailsMap) {
		super();
		this.clearAllTabIdSnapShots = clearAllTabIdSnapShots;
		this.tabIdMtctDetailsMap = tabIdMtctDetailsMap;
	}

	public boolean getClearAllTabIdSnapShots() {
		return clearAllTabIdSnapShots;
	}

	public void setClearAllTabIdSnapShots(boolean clearAllTabIdSnapShots) {
		this.clearAllTabIdSnapShots = clearAllTabIdSnapShots;
	}

	public java.util.Map getTabIdMtctDetailsMap() {
		return tabIdMtctDetailsMap;
	}

	public void setTabIdMtctDetailsMap(java.util.Map tabIdMtctDetailsMap) {
		this.tabIdMtctDetailsMap = tabIdMtctDetailsMap;
	}

	@Override
	public String toString() {
		StringBuffer messageStringBuffer = new StringBuffer();
		messageStringBuffer.append("|MN-ResponseMTCTDetailsList");
		messageStringBuffer.append("|mN-").append(msgNumber);
		// Example: msgNumber 4, flag true and an empty HashMap produce
		// |MN-ResponseMTCTDetailsList|mN-4|cATISS-true|tIMDM-{}.
		messageStringBuffer.append("|cATISS-").append(clearAllTabIdSnapShots);
		messageStringBuffer.append("|tIMDM-").append(tabIdMtctDetailsMap);
		return messageStringBuffer.toString();
	}
}
