/*
 * A request with no payload of its own. The only variable part is the message number held by the
 * Message base class.
 */
package messages;

import common.Message;

public class RequestAllinsRemaining extends Message
{
	private final static String MESSAGE_NAME = "RequestAllinsRemaining";

	public RequestAllinsRemaining()
	{
		super();
	}

	public RequestAllinsRemaining(int msgNumber)
	{
		super(msgNumber);
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * For msgNumber 3 this returns "|MN-RequestAllinsRemaining|mN-3".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		return sb.toString();
	}
}
