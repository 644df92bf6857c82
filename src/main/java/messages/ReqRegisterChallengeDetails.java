/*
 * Carries an account name and a brand id, both strings, for a challenge-details registration; it
 * matches ReqUnregisterChallengeDetails field for field and differs only in name.
 */
package messages;

import common.Message;

public class ReqRegisterChallengeDetails extends Message
{
	private static final String MESSAGE_NAME = "ReqRegisterChallengeDetails";
		
	private String accountName;
	private String brandId;
	
	public ReqRegisterChallengeDetails ()
	{
	}

	/**
	 * Neither string is checked, so null or empty values are stored as given.
	 */
	public ReqRegisterChallengeDetails (int msgNumber,String accountName,String brandId)
	{
	     super(msgNumber);
	     this.accountName = accountName;
	     this.brandId = brandId;
	}

	public ReqRegisterChallengeDetails (String accountName,String brandId)
	{
	     this.accountName = accountName;
	     this.brandId = brandId;
	}

	public final String _getMessageName ()
	{
		return MESSAGE_NAME;
	}

	public String getAccountName ()
	{
	     return accountName;
	}

	public void setAccountName (String accountName)
	{
	     this.accountName = accountName;
	}

	public String getBrandId ()
	{
	     return brandId;
	}

	public void setBrandId (String brandId)
	{
	     this.brandId = brandId;
	}

	/**
	 * Null fields print as null, so an account with no brand id shows as ...|aN-acct1|bI-null.
	 */
	public String toString ()
	{
		StringBuffer buffer = new StringBuffer ("|MN-ReqRegisterChallengeDetails");
		buffer.append ("|mN-").append (msgNumber);
		buffer.append ("|aN-").append (accountName);
		buffer.append ("|bI-").append (brandId);
		return buffer.toString ();
	}
}
