/*
 * A request with no payload. _getMessageName is final, so subclasses cannot change the name it
 * reports.
 */
package messages;

import common.Message;

public class RequestAutoRebuyOn extends Message
{
	private final static String MESSAGE_NAME = "RequestAutoRebuyOn";

	public RequestAutoRebuyOn()
	{
		super();
	}

	public RequestAutoRebuyOn(int msgNumber)
	{
		super(msgNumber);
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * msgNumber 6 prints "|MN-RequestAutoRebuyOn|mN-6".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		return sb.toString();
	}
}
