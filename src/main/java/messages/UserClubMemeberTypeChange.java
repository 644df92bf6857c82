/*
 * Pairs a club id with a user type as one message. Both ints are stored unchecked, and toString
 * lists them after the name and number.
 */
package messages;

import common.Message;

public class UserClubMemeberTypeChange extends Message {

	private static final String MESSAGE_NAME = "UserClubMemeberTypeChange";

	private int clubId = 0;
	private int userType = 0;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public UserClubMemeberTypeChange() {
		super();
	}

	/**
	 * clubId comes before userType, and both are ints, so a swapped call still compiles.
	 */
	public UserClubMemeberTypeChange(int msgNumber, int clubId, int userType) {
		super(msgNumber);

		this.clubId = clubId;
		this.userType = userType;
	}

	public UserClubMemeberTypeChange(int clubId, int userType) {
		super();

		this.clubId = clubId;
		this.userType = userType;
	}

	public int getClubId() {
		return this.clubId;
	}

	public void setClubId (int clubId) {
		this.clubId =  clubId;
	}

	public int getUserType() {
		return this.userType;
	}
	
	public void setUserType (int userType) {
		this.userType =  userType;
	}

	/**
	 * For example, (6, 12, 3) renders as |MN-UserClubMemeberTypeChange|mN-6|cI-12|uT-3.
	 */
	public String toString() {
		StringBuffer ddh = new StringBuffer();
		ddh.append("|MN-");
		ddh.append(MESSAGE_NAME);
		ddh.append("|mN-");
		ddh.append(msgNumber);
		ddh.append("|cI-");
		ddh.append(clubId);
		ddh.append("|uT-");
		ddh.append(userType);
		return ddh.toString();
	}
}
