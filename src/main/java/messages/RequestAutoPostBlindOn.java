/*
 * A parameterless request. Both constructors simply delegate to Message, and one of them passes
 * the message number through.
 */
package messages;

import common.Message;

public class RequestAutoPostBlindOn extends Message
{
	private final static String MESSAGE_NAME = "RequestAutoPostBlindOn";

	public RequestAutoPostBlindOn()
	{
		super();
	}

	public RequestAutoPostBlindOn(int msgNumber)
	{
		super(msgNumber);
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * msgNumber 8 becomes "|MN-RequestAutoPostBlindOn|mN-8".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		return sb.toString();
	}
}
