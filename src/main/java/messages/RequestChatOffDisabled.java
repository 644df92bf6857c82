/*
 * A request with no payload. Its name and the inherited message number are all that toString
 * reports.
 */
package messages;

import common.Message;

public class RequestChatOffDisabled extends Message
{
	private final static String MESSAGE_NAME = "RequestChatOffDisabled";

	public RequestChatOffDisabled()
	{
		super();
	}

	public RequestChatOffDisabled(int msgNumber)
	{
		super(msgNumber);
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * msgNumber 7 renders "|MN-RequestChatOffDisabled|mN-7".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		return sb.toString();
	}
}
