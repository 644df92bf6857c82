/*
 * A request with no data of its own, identified by its constant name and the message number held
 * in Message.
 */
package messages;

import common.Message;

public class RequestAutorebuyOff extends Message
{
	private final static String MESSAGE_NAME = "RequestAutorebuyOff";

	public RequestAutorebuyOff()
	{
		super();
	}

	public RequestAutorebuyOff(int msgNumber)
	{
		super(msgNumber);
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * msgNumber 2 renders "|MN-RequestAutorebuyOff|mN-2".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		return sb.toString();
	}
}
