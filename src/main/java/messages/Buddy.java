/*
 * Describes one buddy entry (an id string, an int status and an online flag) as a Message whose
 * fields come from a constructor or the setters. BuddyResponse in this package holds one as a
 * field, and toString prints the three values after msgNumber.
 */
package messages;

import common.Message;

public class Buddy extends Message 
{
	
	
	private static final String MESSAGE_NAME ="Buddy";
	
	public final String _getMessageName()
	{
		return "Buddy";
	}
	
	public Buddy(){}
	
	/**
	 * Forwards msgNumber to Message; the three-argument form does not and relies on Message's
	 * no-argument constructor.
	 */
	public Buddy(int msgNumber,  String buddyId,  int status,  boolean isOnline) {
		super(msgNumber);
		this.buddyId = buddyId;
		this.status = status;
		this.isOnline = isOnline;
	}
	
	public   Buddy( String buddyId,  int status,  boolean isOnline) {
		this.buddyId = buddyId;
		this.status = status;
		this.isOnline = isOnline;
	}
	
	
	
	/**
	 * Field buddyId.
	 */
	private String buddyId;
	
	/**
	 * Field status.
	 */
	private int status;
	
	/**
	 * Field isOnline.
	 */
	private boolean isOnline;

	public String getBuddyId() {
		return buddyId;
	}

	public void setBuddyId(String buddyId) {
		this.buddyId = buddyId;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public boolean getIsOnline() {
		return isOnline;
	}

	public void setIsOnline(boolean isOnline) {
		this.isOnline = isOnline;
	}
	
	/**
	 * Example: msgNumber 0, id "x1", status 1, offline gives |MN-Buddy|mN-0|bI-x1|s-1|iO-false.
	 */
	public   String toString()
	{
		StringBuffer tmp_toString =
		new StringBuffer("|MN-Buddy");
		
		tmp_toString.append("|mN-");
		tmp_toString.append(msgNumber);
		
		tmp_toString.append("|bI-");
		tmp_toString.append(buddyId);


		tmp_toString.append("|s-");
		tmp_toString.append(status);


		tmp_toString.append("|iO-");
		tmp_toString.append(isOnline);

		return tmp_toString.toString();
	}
}
