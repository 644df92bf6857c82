/*
 * Asks to change the player's avatar, given an int id and a flag marking it as custom.
 * Constructors and setters store the values unchanged, and toString prints them.
 */
package messages;

import common.Message;

public class ChangeAvatar extends Message
{
	private static final String MESSAGE_NAME 			= "ChangeAvatar";
	private int					avatarId;
	/**
	 * False after the no-argument constructor, where avatarId is also 0.
	 */
	private boolean				isCustomAvatar;
		  

	public final String _getMessageName()
	{
		return MESSAGE_NAME; 
	}

	public ChangeAvatar()
	{
	}

	public ChangeAvatar(int msgNumber, int avatarId, boolean isCustomAvatar)
	{

		super(msgNumber);

		this.avatarId 	= avatarId;
		this.isCustomAvatar 	= isCustomAvatar;
	}

	public ChangeAvatar(int avatarId, boolean isCustomAvatar)
	{

		this.avatarId 	= avatarId;
		this.isCustomAvatar 	= isCustomAvatar;
	}

  /* Getters and Setters */
  public int getAvatarId()
  {
          return avatarId;
  }

  public void setAvatarId(int avatarId)
  {
          this.avatarId = avatarId;
  }

  public boolean getIsCustomAvatar()
  {
          return isCustomAvatar;
  }

  public void setIsCustomAvatar(boolean isCustomAvatar)
  {
          this.isCustomAvatar = isCustomAvatar;
  }


	public String toString()
	{
		StringBuffer buffer = new StringBuffer("|MN-ChangeAvatar|");
		buffer.append("mN-").append(msgNumber);
		// For avatar 12 that is not custom, this appends |aI-12|iCA-false.
		buffer.append("|aI-").append(avatarId);
		buffer.append("|iCA-").append(isCustomAvatar);
		return buffer.toString();
	}
}
