/*
 * Carries only a club id under a fixed message name, with a tagged toString.
 */
package messages;

import common.Message;

public class UserClubRemoved extends Message {

	private static final String MESSAGE_NAME = "UserClubRemoved";

	private int clubId = 0;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public UserClubRemoved() {
		super();
	}

	public UserClubRemoved(int msgNumber, int clubId) {
		super(msgNumber);

		this.clubId = clubId;
	}

	public UserClubRemoved(int clubId) {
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
	 * For example, (8, 5) renders as |MN-UserClubRemoved|mN-8|cI-5.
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
