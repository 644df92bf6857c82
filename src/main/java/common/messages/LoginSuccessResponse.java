/*
 * Returns an SSO key inside a Message; it has a single field with plain accessors and a toString.
 */
package common.messages;

import common.Message;

public class LoginSuccessResponse extends Message 
{
	private static final String MESSAGE_NAME = "LoginSuccessResponse";
	private String ssoKey;
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
	
	public LoginSuccessResponse()
	{
		
	}
	public LoginSuccessResponse(int msgNumber,
			     String ssoKey) 
	{
		super(msgNumber);
		this.ssoKey = ssoKey;
	}
	
	/**
	 * Without msgNumber, its value comes from the superclass's no-argument constructor.
	 */
	public LoginSuccessResponse(String ssoKey) 
	{
		this.ssoKey = ssoKey;
	}
	
	public String getSsoKey() {
		return this.ssoKey;
	}

	public void setSsoKey(String ssoKey) {
		this.ssoKey = ssoKey;
	}


  /**
   * The key is written into the string as is, e.g. "|MN-LoginSuccessResponse|mN-5|sK-k1".
   */
  public String toString()
  {
    StringBuffer output = new StringBuffer("|MN-LoginSuccessResponse|");
    output.append("mN-");
    output.append(this.msgNumber);
    output.append("|sK-");
    output.append(this.ssoKey);
    return output.toString();
  }

}
