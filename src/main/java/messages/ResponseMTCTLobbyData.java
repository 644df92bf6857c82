/*
 * Bundles a raw list, an LSDynamicLanguagePackUpdate and a byte request type into a Message
 * subclass. Callers build it through one of three constructors or through the setters and read the
 * fields back through the getters. toString prints all three after the message number.
 */
package messages;

import common.Message;

public class ResponseMTCTLobbyData extends Message {

	private final static String MESSAGE_NAME = "ResponseMTCTLobbyData";

	private java.util.List mtctDetails;

	private LSDynamicLanguagePackUpdate dynaDetails;

	/**
	 * 0 after the no-arg constructor; toString appends it as a decimal number, so (byte) 2 prints
	 * as |tRT-2.
	 */
	private byte tourneyRequestType;
	
	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public ResponseMTCTLobbyData() {
		super();
	}

	public ResponseMTCTLobbyData(int msgNumber, java.util.List mtctDetails, LSDynamicLanguagePackUpdate dynaDetails, byte tourneyRequestType) {
		super(msgNumber);
		this.mtctDetails = mtctDetails;
		this.dynaDetails = dynaDetails;
		this.tourneyRequestType = tourneyRequestType;
	}

	/**
	 * Has no explicit super call, so Java runs Message's no-arg constructor first, the same as the
	 * other constructors that take no msgNumber.
	 */
	public ResponseMTCTLobbyData(java.util.List mtctDetails, LSDynamicLanguagePackUpdate dynaDetails, byte tourneyRequestType) {
		this.mtctDetails = mtctDetails;
		this.dynaDetails = dynaDetails;
		this.tourneyRequestType = tourneyRequestType;
	}

	// getters and Setters

	public java.util.List getMtctDetails() {
		return mtctDetails;
	}

	public void setMtctDetails(java.util.List mtctDetails) {
		this.mtctDetails = mtctDetails;
	}

	public LSDynamicLanguagePackUpdate getDynaDetails() {
		return dynaDetails;
	}

	public void setDynaDetails(LSDynamicLanguagePackUpdate dynaDetails) {
		this.dynaDetails = dynaDetails;
	}

	public byte getTourneyRequestType() {
		return tourneyRequestType;
	}

	public void setTourneyRequestType(byte tourneyRequestType) {
		this.tourneyRequestType = tourneyRequestType;
	}
	
	@Override
	public String toString() {
		StringBuffer messageStringBuffer = new StringBuffer();
		messageStringBuffer.append("|MN-ResponseMTCTLobbyData");
		messageStringBuffer.append("|mN-").append(msgNumber);
		// The list prints via its own toString; for example, an ArrayList of a and b gives |mD-[a,
		// b].
		messageStringBuffer.append("|mD-").append(mtctDetails);
		messageStringBuffer.append("|dD-").append(dynaDetails);
		messageStringBuffer.append("|tRT-").append(tourneyRequestType);
		return messageStringBuffer.toString();
	}
}
