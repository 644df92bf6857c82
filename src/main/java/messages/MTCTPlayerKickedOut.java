/*
 * Carries four ints about one removed participant as a Message: mtctId, rank, participantNo and
 * eliminatedPosition. The class never relates rank to eliminatedPosition; each keeps exactly the
 * value passed to a constructor or setter. The toString method prints them in declaration order
 * after the message number.
 */
package messages;

import common.Message;

public class MTCTPlayerKickedOut extends Message {
	private static final String MESSAGE_NAME = "MTCTPlayerKickedOut";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public MTCTPlayerKickedOut() {
	}

	/**
	 * Passes theMsgNumber to Message; the four int arguments share a type, so swapping two of them
	 * compiles without error.
	 */
	public MTCTPlayerKickedOut(int theMsgNumber, int theMtctId, int theRank, int theParticipantNo,
			int theEliminatedPosition) {
		super(theMsgNumber);
		mtctId = theMtctId;
		rank = theRank;
		participantNo = theParticipantNo;
		eliminatedPosition = theEliminatedPosition;
	}

	/**
	 * Leaves msgNumber to Message's default constructor.
	 */
	public MTCTPlayerKickedOut(int theMtctId, int theRank, int theParticipantNo, int theEliminatedPosition) {
		mtctId = theMtctId;
		rank = theRank;
		participantNo = theParticipantNo;
		eliminatedPosition = theEliminatedPosition;
	}

	public int getMtctId() {
		return this.mtctId;
	}

	public void setMtctId(int theMtctId) {
		mtctId = theMtctId;
	}

	public int getRank() {
		return this.rank;
	}

	public void setRank(int theRank) {
		rank = theRank;
	}

	public int getParticipantNo() {
		return this.participantNo;
	}

	public void setParticipantNo(int theParticipantNo) {
		participantNo = theParticipantNo;
	}

	public int getEliminatedPosition() {
		return this.eliminatedPosition;
	}

	public void setEliminatedPosition(int theEliminatedPosition) {
		eliminatedPosition = theEliminatedPosition;
	}

	private int mtctId;
	private int rank;
	private int participantNo;
	private int eliminatedPosition;

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// With msgNumber 4, mtctId 7, rank 12, participantNo 30 and eliminatedPosition 12 the
		// output is |MN-MTCTPlayerKickedOut|mN-4|mI-7|r-12|pN-30|eP-12.
		StringBuffer sb = new StringBuffer();

		sb.append("|MN-MTCTPlayerKickedOut");
		sb.append("|mN-");
		sb.append(msgNumber);
		sb.append("|mI-");
		sb.append(mtctId);
		sb.append("|r-");
		sb.append(rank);
		sb.append("|pN-");
		sb.append(participantNo);
		sb.append("|eP-");
		sb.append(eliminatedPosition);

		return sb.toString();
	}
}
