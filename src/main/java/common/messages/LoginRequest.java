/*
 * Carries an SSO key and a login id as a Message, and isPrivileged reports true for every
 * instance.
 */
package common.messages;

import common.Message;

public class LoginRequest extends Message 
{
	private static final String MESSAGE_NAME = "LoginRequest";
	private String ssoKey;
	private String loginId;
	
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
	
	public LoginRequest()
	{
		
	}
	public LoginRequest(int msgNumber,
			     String ssoKey,
			     String loginId) 
	{
		super(msgNumber);
		this.ssoKey = ssoKey;
		this.loginId = loginId;
	}
	
	/**
	 * msgNumber is left to the superclass's no-argument constructor.
	 */
	public LoginRequest(String ssoKey,
			     String loginId) 
	{
		this.ssoKey = ssoKey;
		this.loginId = loginId;
	}
	
	public String getSsoKey() {
		return this.ssoKey;
	}

	public void setSsoKey(String ssoKey) {
		this.ssoKey = ssoKey;
	}


	public String getLoginId() {
		return this.loginId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}


  /**
   * Both fields, ssoKey included, appear verbatim in the returned string, with null shown as
   * "null".
   */
  public String toString()
  {
    StringBuffer output = new StringBuffer("|MN-LoginRequest|");
    output.append("mN-");
    output.append(this.msgNumber);
    output.append("|sK-");
    output.append(this.ssoKey);
    output.append("|lI-");
    output.append(this.loginId);
    return output.toString();
  }

  /**
   * Returns true unconditionally, whatever the field values; what that answer triggers is decided
   * by callers outside this class.
   */
  public boolean isPrivileged()
  {
     return true;
  }

}
