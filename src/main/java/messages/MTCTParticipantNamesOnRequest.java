/*
 * Carries the participant Map for one mtctId as a Message, like MTCTParticipantNames but without
 * rangeStart. The two fields are filled by a constructor or the setters and printed by toString
 * with the message number.
 */
package messages;

import common.Message;

import java.util.Map;

public class MTCTParticipantNamesOnRequest extends Message {
	private static final String MESSAGE_NAME = "MTCTParticipantNamesOnRequest";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public MTCTParticipantNamesOnRequest() {
	}

	public MTCTParticipantNamesOnRequest(int theMsgNumber, int theMtctId, Map theParticipants) {
		super(theMsgNumber);
		mtctId = theMtctId;
		participants = theParticipants;
	}

	/**
	 * Leaves msgNumber to Message's default constructor.
	 */
	public MTCTParticipantNamesOnRequest(int theMtctId, Map theParticipants) {
		mtctId = theMtctId;
		participants = theParticipants;
	}

	public int getMtctId() {
		return this.mtctId;
	}

	public void setMtctId(int theMtctId) {
		mtctId = theMtctId;
	}

	public Map getParticipants() {
		return this.participants;
	}

	public void setParticipants(Map theParticipants) {
		participants = theParticipants;
	}

	private int mtctId;
	/**
	 * A raw Map, stored and returned by reference; edits made through the getter's result change
	 * this message.
	 */
	private Map participants;

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// With msgNumber 5, mtctId 9 and an empty map the output is
		// |MN-MTCTParticipantNamesOnRequest|mN-5|mI-9|p-{}.
		StringBuffer sb = new StringBuffer();

		sb.append("|MN-MTCTParticipantNamesOnRequest");
		sb.append("|mN-");
		sb.append(msgNumber);
		sb.append("|mI-");
		sb.append(mtctId);
		sb.append("|p-");
		sb.append(participants);

		return sb.toString();
	}
}
