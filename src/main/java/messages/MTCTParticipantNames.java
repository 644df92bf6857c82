/*
 * Carries a batch of participants for one mtctId as a Message, with rangeStart stored beside a Map
 * of participants. The values come from a constructor or the setters. Because toString prints the
 * Map through the Map's own toString, its output grows with the number of entries.
 */
package messages;

import common.Message;

import java.util.Map;

public class MTCTParticipantNames extends Message {
	private static final String MESSAGE_NAME = "MTCTParticipantNames";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public MTCTParticipantNames() {
	}

	/**
	 * Passes the message number to Message; the Map is kept by reference, not copied.
	 */
	public MTCTParticipantNames(int theMsgNumber, int theMtctId, int theRangeStart, Map theParticipants) {
		super(theMsgNumber);
		mtctId = theMtctId;
		rangeStart = theRangeStart;
		participants = theParticipants;
	}

	/**
	 * Leaves msgNumber to Message's no-argument constructor.
	 */
	public MTCTParticipantNames(int theMtctId, int theRangeStart, Map theParticipants) {
		mtctId = theMtctId;
		rangeStart = theRangeStart;
		participants = theParticipants;
	}

	public int getMtctId() {
		return this.mtctId;
	}

	public void setMtctId(int theMtctId) {
		mtctId = theMtctId;
	}

	public int getRangeStart() {
		return this.rangeStart;
	}

	public void setRangeStart(int theRangeStart) {
		rangeStart = theRangeStart;
	}

	public Map getParticipants() {
		return this.participants;
	}

	public void setParticipants(Map theParticipants) {
		participants = theParticipants;
	}

	private int mtctId;
	private int rangeStart;
	/**
	 * A raw Map with no key or value types, so nothing here checks what the entries hold.
	 */
	private Map participants;

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// An empty Map prints as {} and a null one as null after the |p- tag.
		StringBuffer sb = new StringBuffer();

		sb.append("|MN-MTCTParticipantNames");
		sb.append("|mN-");
		sb.append(msgNumber);
		sb.append("|mI-");
		sb.append(mtctId);
		sb.append("|rS-");
		sb.append(rangeStart);
		sb.append("|p-");
		sb.append(participants);

		return sb.toString();
	}
}
