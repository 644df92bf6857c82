/*
 * Wraps a raw List of club details as a Message. The list is stored by reference, not copied, so
 * later changes to the caller's list show through getUserClubDetails and toString.
 */
package messages;

import common.Message;

import java.util.List;

public class ResponseUserClubDetails extends Message {

	private static final String MESSAGE_NAME = "ResponseUserClubDetails";


	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * A raw List, so element types are not checked and callers must cast what they read.
	 */
	private List userClubDetails;


	/**
	 * Constructor
	 */
	public ResponseUserClubDetails() {
	}


	/**
	 * Constructor
	 */
	public ResponseUserClubDetails(int msgNumber, List userClubDetails) {
		super(msgNumber);
		this.userClubDetails = userClubDetails;
	}

	/**
	 * Constructor
	 */
	public ResponseUserClubDetails(List userClubDetails) {
		this.userClubDetails = userClubDetails;
	}


	public List getUserClubDetails() {
		return userClubDetails;
	}
	
	public void setUserClubDetails(List userClubDetails) {
		this.userClubDetails = userClubDetails;
	}

	public String toString() {
		StringBuffer strBuff = new StringBuffer("|MN-ResponseUserClubDetails|mN-");
		strBuff.append(msgNumber);
		// Appends the list's own text form, e.g. [a, b] for two elements, or "null" when unset.
		strBuff.append("|uCD-").append(userClubDetails);
		return strBuff.toString();
	}

}
