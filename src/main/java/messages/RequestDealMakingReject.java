/*
 * A payload-free request that isPrivileged marks as privileged by always returning true.
 */
package messages;

import common.Message;

public class RequestDealMakingReject extends Message
{
	private final static String MESSAGE_NAME = "RequestDealMakingReject";

	public RequestDealMakingReject()
	{
		super();
	}

	public RequestDealMakingReject(int msgNumber)
	{
		super(msgNumber);
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * msgNumber 7 yields "|MN-RequestDealMakingReject|mN-7".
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
