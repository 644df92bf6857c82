/*
 * Carries just a club id under a fixed message name, with getters, setters and a tagged toString.
 */
package messages;

import common.Message;

public class UserClubMemeberShipApproved extends Message {

	private static final String MESSAGE_NAME = "UserClubMemeberShipApproved";

	private int clubId = 0;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public UserClubMemeberShipApproved() {
		super();
	}

	public UserClubMemeberShipApproved(int msgNumber, int clubId) {
		super(msgNumber);

		this.clubId = clubId;
	}

	public UserClubMemeberShipApproved(int clubId) {
		super();

		this.clubId = clubId;
	}

	public int getClubId() {
		return this.clubId;
	}

	public void setClubId (int clubId) {
		this.clubId =  clubId;
	}

	/**
	 * For example, (2, 77) renders as |MN-UserClubMemeberShipApproved|mN-2|cI-77.
	 */
	public String toString() {
		StringBuffer ddh = new StringBuffer();
		ddh.append("|MN-");
		ddh.append(MESSAGE_NAME);
		ddh.append("|mN-");
		ddh.append(msgNumber);
		ddh.append("|cI-");
		ddh.append(clubId);
		return ddh.toString();
	}
}
