/*
 * Carries a registration request: a user profile, a password and two flags, with a name and a
 * pipe-separated text form built from those fields. Build it with or without a message number, or
 * build it empty and fill it through the setters.
 */
package messages;

import common.Message;
import common.messages.UserProfile;

public class Registration extends Message
{
	/**
	 * Must match the literal at the start of toString, which spells the name out again instead of
	 * reading this constant.
	 */
	private static final String MESSAGE_NAME = "Registration";
		
	private UserProfile profile;
	private String password;
	private boolean isEmailOptin;
	private boolean isFirstRequest;
	
	public Registration ()
	{
	}

	/**
	 * Passes the message number up to Message; the other constructors leave it to Message's no-arg
	 * constructor.
	 */
	public Registration (int msgNumber,UserProfile profile,String password,boolean isEmailOptin,boolean isFirstRequest)
	{
	     super(msgNumber);
	     this.profile = profile;
	     this.password = password;
	     this.isEmailOptin = isEmailOptin;
	     this.isFirstRequest = isFirstRequest;
	}

	/**
	 * No message number is set here, because the implicit super() runs instead of
	 * super(msgNumber).
	 */
	public Registration (UserProfile profile,String password,boolean isEmailOptin,boolean isFirstRequest)
	{
	     this.profile = profile;
	     this.password = password;
	     this.isEmailOptin = isEmailOptin;
	     this.isFirstRequest = isFirstRequest;
	}

	public final String _getMessageName ()
	{
		return MESSAGE_NAME;
	}

	public UserProfile getProfile ()
	{
	     return profile;
	}

	public void setProfile (UserProfile profile)
	{
	     this.profile = profile;
	}

	public String getPassword ()
	{
	     return password;
	}

	public void setPassword (String password)
	{
	     this.password = password;
	}

	public boolean getIsEmailOptin ()
	{
	     return isEmailOptin;
	}

	public void setIsEmailOptin (boolean isEmailOptin)
	{
	     this.isEmailOptin = isEmailOptin;
	}

	public boolean getIsFirstRequest ()
	{
	     return isFirstRequest;
	}

	public void setIsFirstRequest (boolean isFirstRequest)
	{
	     this.isFirstRequest = isFirstRequest;
	}

	/**
	 * Tags follow field order, and the password goes under the same p- tag as the profile, so only
	 * position tells them apart; a null password prints as null.
	 */
	public String toString ()
	{
		StringBuffer buffer = new StringBuffer ("|MN-Registration");
		buffer.append ("|mN-").append (msgNumber);
		buffer.append ("|p-").append (profile);
		// the password itself is masked so it never reaches a log
		buffer.append ("|p-").append (password == null ? null : "****");
		buffer.append ("|iEO-").append (isEmailOptin);
		buffer.append ("|iFR-").append (isFirstRequest);
		return buffer.toString ();
	}
	
	/**
	 * Answers true for every instance, whatever its fields hold.
	 */
	public boolean isPrivileged () 
	{
		return true;
	}
}
