/*
 * Pairs an account name with a list of limit details in one message, and prints both for tracing.
 */
package messages;

import common.Message;

import java.util.List;


public class LossLimitResponse extends Message
{
	private static final String MESSAGE_NAME = "LossLimitResponse";
	

	final public String _getMessageName()
	{
		return "LossLimitResponse";
	}
	
	private String accountName;

	/**
	 * Raw List, so no element type is enforced; the constructor and setter keep the caller's list
	 * itself, so later changes to it show through the getter and toString.
	 */
	private List limitsDetails;

	public LossLimitResponse()
	{
	}

	public LossLimitResponse(int messageNumber, String accountName, List limitsDetails)
	{
		super(messageNumber);
		this.accountName = accountName;
		this.limitsDetails = limitsDetails;
	}

	public LossLimitResponse(String accountName, List limitsDetails)
	{
		this.accountName = accountName;
		this.limitsDetails = limitsDetails;
	}

	public String getAccountName()
	{
		return accountName;
	}

	public void setAccountName(String accountName)
	{
		this.accountName = accountName;
	}

	public List getLimitsDetails()
	{
		return limitsDetails;
	}

	public void setLimitsDetails(List limitsDetails)
	{
		this.limitsDetails = limitsDetails;
	}

	/**
	 * The list prints through its own toString, which for standard lists such as ArrayList means
	 * comma-separated elements in brackets; a null list prints "null".
	 */
	public String toString()
	{
		StringBuffer buff = new StringBuffer("|MN-LossLimitResponse");
		buff.append("|mN-").append(msgNumber);
		buff.append("|aN-").append(accountName);
		buff.append("|lD-").append(limitsDetails);
		return buff.toString();
	}
}
