/*
 * Reports a new player count for one mtctId as a Message. It holds two ints, set by a constructor
 * or the setters and printed by toString.
 */
package messages;

import common.Message;

public class MTCTPlayerCountChangeEvent extends Message {
	private static final String MESSAGE_NAME = "MTCTPlayerCountChangeEvent";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public MTCTPlayerCountChangeEvent() {
	}

	public MTCTPlayerCountChangeEvent(int theMsgNumber, int theMtctId, int thePlayerCount) {
		super(theMsgNumber);
		mtctId = theMtctId;
		playerCount = thePlayerCount;
	}

	/**
	 * Omits the message number, so Message's no-argument constructor decides msgNumber.
	 */
	public MTCTPlayerCountChangeEvent(int theMtctId, int thePlayerCount) {
		mtctId = theMtctId;
		playerCount = thePlayerCount;
	}

	public int getMtctId() {
		return this.mtctId;
	}

	public void setMtctId(int theMtctId) {
		mtctId = theMtctId;
	}

	public int getPlayerCount() {
		return this.playerCount;
	}

	public void setPlayerCount(int thePlayerCount) {
		playerCount = thePlayerCount;
	}

	private int mtctId;
	private int playerCount;

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// With msgNumber 3, mtctId 7 and playerCount 120 the result is
		// |MN-MTCTPlayerCountChangeEvent|mN-3|mI-7|pC-120.
		StringBuffer sb = new StringBuffer();

		sb.append("|MN-MTCTPlayerCountChangeEvent");
		sb.append("|mN-");
		sb.append(msgNumber);
		sb.append("|mI-");
		sb.append(mtctId);
		sb.append("|pC-");
		sb.append(playerCount);

		return sb.toString();
	}
}
