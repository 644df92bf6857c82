/*
 * A field-less request marked as privileged: isPrivileged returns true for every instance,
 * regardless of its message number.
 */
package messages;

import common.Message;

public class RequestBuddiesList extends Message
{
	private final static String MESSAGE_NAME = "RequestBuddiesList";

	public RequestBuddiesList()
	{
		super();
	}

	public RequestBuddiesList(int msgNumber)
	{
		super(msgNumber);
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * msgNumber 21 yields "|MN-RequestBuddiesList|mN-21".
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
