/*
 * Holds one account name for a rewards ping, with the message number, and prints both as tagged
 * text.
 */
package messages;

import common.Message;

public class ReqRewardsPing extends Message
{
	private static final String MESSAGE_NAME = "ReqRewardsPing";
		
	private String accountName;
	
	public ReqRewardsPing ()
	{
	}

	public ReqRewardsPing (int msgNumber,String accountName)
	{
	     super(msgNumber);
	     this.accountName = accountName;
	}

	/**
	 * Leaves the message number to Message's no-arg constructor and keeps the account name as
	 * given, null included.
	 */
	public ReqRewardsPing (String accountName)
	{
	     this.accountName = accountName;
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

	/**
	 * Account acct1 with message number 8 gives |MN-ReqRewardsPing|mN-8|aN-acct1.
	 */
	public String toString ()
	{
		StringBuffer buffer = new StringBuffer ("|MN-ReqRewardsPing");
		buffer.append ("|mN-").append (msgNumber);
		buffer.append ("|aN-").append (accountName);
		return buffer.toString ();
	}
}
