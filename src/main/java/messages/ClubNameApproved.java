/*
 * Message bean for an approved club name, holding the club's id and name; with no setters, both
 * are set only through the constructor.
 */
package messages;

import common.Message;

/**
 * Tells the user that the name of a club (home game) was approved.
 */
public class ClubNameApproved extends Message {
	private static final String MESSAGE_NAME = "ClubNameApproved";

	private int clubId;
	private String clubName;

	public ClubNameApproved() {
	}

	public ClubNameApproved(int clubId, String clubName) {
		this.clubId = clubId;
		this.clubName = clubName;
	}

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public int getClubId() {
		return clubId;
	}

	public String getClubName() {
		return clubName;
	}

	/**
	 * Compact tagged form of message name, number, club id and name; the peer id is left out.
	 */
	@Override
	public String toString() {
		return "|MN-" + MESSAGE_NAME + "|mN-" + msgNumber + "|cI-" + clubId + "|cN-" + clubName;
	}
}
