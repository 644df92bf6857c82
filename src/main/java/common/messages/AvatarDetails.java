/*
 * Carries an avatar's status byte plus an image name and path as a Message, with a getter and
 * setter for each and a pipe-delimited toString for logging. Fields are set either by one of the
 * filled constructors or by setters after the empty one.
 */
package common.messages;

import common.Message;

public class AvatarDetails extends Message 
{
	private static final String MESSAGE_NAME = "AvatarDetails";
	private byte avatarStatus;
	private String avatarImageName;
	private String avatarImagePath;
	
	/**
	 * Final, so every instance reports the fixed name "AvatarDetails" and no subclass can change
	 * it.
	 */
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
	
	public AvatarDetails()
	{
		
	}
	public AvatarDetails(int msgNumber,
			     byte avatarStatus,
			     String avatarImageName,
			     String avatarImagePath) 
	{
		super(msgNumber);
		this.avatarStatus = avatarStatus;
		this.avatarImageName = avatarImageName;
		this.avatarImagePath = avatarImagePath;
	}
	
	/**
	 * Leaves msgNumber to whatever the superclass's no-argument constructor assigns; use the
	 * four-argument form to set it at creation.
	 */
	public AvatarDetails(byte avatarStatus,
			     String avatarImageName,
			     String avatarImagePath) 
	{
		this.avatarStatus = avatarStatus;
		this.avatarImageName = avatarImageName;
		this.avatarImagePath = avatarImagePath;
	}
	
	
	public byte getAvatarStatus() {
		return this.avatarStatus;
	}

	public void setAvatarStatus(byte avatarStatus) {
		this.avatarStatus = avatarStatus;
	}


	public String getAvatarImageName() {
		return this.avatarImageName;
	}

	public void setAvatarImageName(String avatarImageName) {
		this.avatarImageName = avatarImageName;
	}


	public String getAvatarImagePath() {
		return this.avatarImagePath;
	}

	public void setAvatarImagePath(String avatarImagePath) {
		this.avatarImagePath = avatarImagePath;
	}


  /**
   * Builds e.g. "|MN-AvatarDetails|mN-7|aS-1|aIN-a.png|aIP-null" for msgNumber 7, status 1, name
   * "a.png" and a null path. A null string prints as "null", and the byte prints as a signed
   * decimal, so a status of 0xFF shows as -1.
   */
  public String toString()
  {
    StringBuffer output = new StringBuffer("|MN-AvatarDetails|");
    output.append("mN-");
    output.append(this.msgNumber);
	output.append("|aS-");
	output.append(this.avatarStatus);
    output.append("|aIN-");
    output.append(this.avatarImageName);
    output.append("|aIP-");
    output.append(this.avatarImagePath);
    return output.toString();
  }

}
