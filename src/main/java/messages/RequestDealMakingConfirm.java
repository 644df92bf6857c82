/*
 * A field-less request that, unlike most of the deal-making requests here, reports itself as
 * privileged by returning true from isPrivileged.
 */
package messages;

import common.Message;

public class RequestDealMakingConfirm extends Message
{
	private final static String MESSAGE_NAME = "RequestDealMakingConfirm";

	public RequestDealMakingConfirm()
	{
		super();
	}

	public RequestDealMakingConfirm(int msgNumber)
	{
		super(msgNumber);
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * msgNumber 9 yields "|MN-RequestDealMakingConfirm|mN-9".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		return sb.toString();
	}

	public boolean isPrivileged()
	{
		return true;
	}
}
