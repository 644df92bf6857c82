/*
 * Describes one club tie for a user as a message. It holds the club id and name, a membership
 * status, a user type and a join timestamp. Constructors set everything at once and setters
 * replace single fields. toString prints them after the name and number, with a null name or date
 * shown as null.
 */
package messages;

import common.Message;

import java.sql.Timestamp;

public class UserClubDetails extends Message {

	private static final String MESSAGE_NAME = "UserClubDetails";

	private int clubId = 0;
	/**
	 * Stays null unless it is set, and toString then prints the text null.
	 */
	private String clubName = null;
	private int clubMememberShipStatus = 0;
	private int userType = 0;
	/**
	 * A java.sql.Timestamp that stays null until it is supplied.
	 */
	private Timestamp joinDate = null;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public UserClubDetails() {
		super();
	}

	/**
	 * Two of the three ints in a row (membership status, then user type) are adjacent, so passing
	 * them in the wrong order compiles without error.
	 */
	public UserClubDetails(int msgNumber, int clubId, String clubName, int clubMememberShipStatus, int userType, Timestamp joinDate) {
		super(msgNumber);

		this.clubId = clubId;
		this.clubName = clubName;
		this.clubMememberShipStatus = clubMememberShipStatus;
		this.userType = userType;
		this.joinDate = joinDate;
	}

	public UserClubDetails(int clubId, String clubName, int clubMememberShipStatus, int userType, Timestamp joinDate) {
		super();

		this.clubId = clubId;
		this.clubName = clubName;
		this.clubMememberShipStatus = clubMememberShipStatus;
		this.userType = userType;
		this.joinDate = joinDate;
	}

	public int getClubId() {
		return this.clubId;
	}

	public void setClubId (int clubId) {
		this.clubId =  clubId;
	}
	
	public String getClubName() {
		return this.clubName;
	}
	
	public void setClubName(String clubName) {
		this.clubName = clubName;
	}

	public int getClubMememberShipStatus() {
		return this.clubMememberShipStatus;
	}
	
	public void setClubMememberShipStatus(int clubMememberShipStatus) {
		this.clubMememberShipStatus = clubMememberShipStatus;
	}

	public int getUserType() {
		return this.userType;
	}
	
	public void setUserType (int userType) {
		this.userType =  userType;
	}

	public Timestamp getJoinDate() {
		return this.joinDate;
	}

	/**
	 * Only the reference is kept. Timestamp is mutable, so a caller who later calls setTime on it
	 * changes this message too.
	 */
	public void setJoinDate (Timestamp joinDate) {
		this.joinDate =  joinDate;
	}

	/**
	 * A non-null joinDate prints through Timestamp.toString in the yyyy-mm-dd hh:mm:ss.f form.
	 */
	public String toString() {
		StringBuffer ddh = new StringBuffer();
		ddh.append("|MN-");
		ddh.append(MESSAGE_NAME);
		ddh.append("|mN-");
		ddh.append(msgNumber);
		ddh.append("|cI-");
		ddh.append(clubId);
		ddh.append("|cN-");
		ddh.append(clubName);
		ddh.append("|cMSS-");
		ddh.append(clubMememberShipStatus);
		ddh.append("|uT-");
		ddh.append(userType);
		ddh.append("|jD-");
		ddh.append(joinDate);
		return ddh.toString();
	}
}
