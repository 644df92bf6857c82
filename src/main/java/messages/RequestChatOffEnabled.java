/*
 * Carries nothing but the message number inherited from Message and the fixed name below.
 */
package messages;

import common.Message;

public class RequestChatOffEnabled extends Message
{
	private final static String MESSAGE_NAME = "RequestChatOffEnabled";

	public RequestChatOffEnabled()
	{
		super();
	}

	public RequestChatOffEnabled(int msgNumber)
	{
		super(msgNumber);
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * msgNumber 11 gives "|MN-RequestChatOffEnabled|mN-11".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		return sb.toString();
	}
}
