/*
 * A request carrying only the inherited message number. Its name constant is the same string the
 * class is named after.
 */
package messages;

import common.Message;

public class RequestAutoPostBlindOff extends Message
{
	private final static String MESSAGE_NAME = "RequestAutoPostBlindOff";

	public RequestAutoPostBlindOff()
	{
		super();
	}

	public RequestAutoPostBlindOff(int msgNumber)
	{
		super(msgNumber);
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * msgNumber 1 gives "|MN-RequestAutoPostBlindOff|mN-1".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		return sb.toString();
	}
}
