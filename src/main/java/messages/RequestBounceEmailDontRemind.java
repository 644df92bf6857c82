/*
 * A payload-free request. The one-argument constructor hands its number to Message; the
 * no-argument one calls Message's default constructor.
 */
package messages;

import common.Message;

public class RequestBounceEmailDontRemind extends Message
{
	private final static String MESSAGE_NAME = "RequestBounceEmailDontRemind";

	public RequestBounceEmailDontRemind()
	{
		super();
	}

	public RequestBounceEmailDontRemind(int msgNumber)
	{
		super(msgNumber);
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * msgNumber 14 prints "|MN-RequestBounceEmailDontRemind|mN-14".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		return sb.toString();
	}
}
