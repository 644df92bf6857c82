/*
 * Wraps a UserProfile object in a Message. The profile is held by reference, so edits made to it
 * after construction show through.
 */
package common.messages;

import common.Message;

public class LoginSuccessUserProfile extends Message 
{
	private static final String MESSAGE_NAME = "LoginSuccessUserProfile";
	/**
	 * A stored reference, not a copy.
	 */
	private UserProfile userProfile;
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
	
	public LoginSuccessUserProfile()
	{
		
	}
	public LoginSuccessUserProfile(int msgNumber,
			     UserProfile userProfile) 
	{
		super(msgNumber);
		this.userProfile = userProfile;
	}
	
	/**
	 * msgNumber is left to the superclass's no-argument constructor.
	 */
	public LoginSuccessUserProfile(UserProfile userProfile) 
	{
		this.userProfile = userProfile;
	}
	
	public UserProfile getUserProfile() {
		return this.userProfile;
	}

	public void setUserProfile(UserProfile userProfile) {
		this.userProfile = userProfile;
	}


  /**
   * The profile goes through String.valueOf, so its own toString decides the text after "uP-", and
   * a null profile prints "null".
   */
  public String toString()
  {
    StringBuffer output = new StringBuffer("|MN-LoginSuccessUserProfile|");
    output.append("mN-");
    output.append(this.msgNumber);
    output.append("|uP-");
    output.append(this.userProfile);
    return output.toString();
  }

}
