/*
 * Carries lobby data: a list of instance details, an LSDynamicLanguagePackUpdate object and a byte
 * request type, plus the message number inherited from Message. It has no snapshot time or domain
 * field, unlike the feed and update messages beside it. Both value constructors store their
 * arguments as given; only the one with msgNumber calls super(msgNumber).
 */
package messages;

import common.Message;

import java.util.List;

public class ResponseSNGJPLobbyData extends Message {
	private static final String MESSAGE_NAME = "ResponseSNGJPLobbyData";

	private List sngJPInstanceDetails;
	private LSDynamicLanguagePackUpdate dynaDetails;
	/**
	 * A byte, so values run from -128 to 127, and toString prints it as a signed decimal number.
	 */
	private byte tourneyRequestType;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public ResponseSNGJPLobbyData() {

	}

	public ResponseSNGJPLobbyData(int msgNumber, List sngJPInstanceDetails, LSDynamicLanguagePackUpdate dynaDetails, byte tourneyRequestType) {
		super(msgNumber);
		this.sngJPInstanceDetails = sngJPInstanceDetails;
		this.dynaDetails = dynaDetails;
		this.tourneyRequestType = tourneyRequestType;
	}

	public ResponseSNGJPLobbyData(List sngJPInstanceDetails, LSDynamicLanguagePackUpdate dynaDetails, byte tourneyRequestType) {
		this.sngJPInstanceDetails = sngJPInstanceDetails;
		this.dynaDetails = dynaDetails;
		this.tourneyRequestType = tourneyRequestType;
	}

	public List getSngJPInstanceDetails() {
		return sngJPInstanceDetails;
	}

	public void setSngJPInstanceDetails(List sngJPInstanceDetails) {
		this.sngJPInstanceDetails = sngJPInstanceDetails;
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

	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-ResponseSNGJPLobbyData|mN-");
		buffer.append(msgNumber);
		buffer.append("|sJPID-").append(sngJPInstanceDetails);
		// dynaDetails is appended through its own toString, or as null when unset.
		buffer.append("|dD-").append(dynaDetails);
		buffer.append("|tRT-").append(tourneyRequestType);
		return buffer.toString();
	}
}
