/*
 * An empty-bodied request whose identity is the constant name returned by _getMessageName plus the
 * inherited message number.
 */
package messages;

import common.Message;

public class RequestAutoCheckOn extends Message
{
	private final static String MESSAGE_NAME = "RequestAutoCheckOn";

	public RequestAutoCheckOn()
	{
		super();
	}

	public RequestAutoCheckOn(int msgNumber)
	{
		super(msgNumber);
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * msgNumber 9 renders "|MN-RequestAutoCheckOn|mN-9".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		return sb.toString();
	}
}
