/*
 * A payload-free request. isPrivileged always answers true, so any caller that checks that flag
 * treats this request as privileged.
 */
package messages;

import common.Message;

public class RequestAllinsReset extends Message
{
	private final static String MESSAGE_NAME = "RequestAllinsReset";

	public RequestAllinsReset()
	{
		super();
	}

	public RequestAllinsReset(int msgNumber)
	{
		super(msgNumber);
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * msgNumber 12 prints as "|MN-RequestAllinsReset|mN-12".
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
