/*
 * A field-less request. The no-arg constructor leaves the message number to whatever Message's
 * default constructor sets.
 */
package messages;

import common.Message;

public class RequestAutoPostBlindAndFoldOn extends Message
{
	private final static String MESSAGE_NAME = "RequestAutoPostBlindAndFoldOn";

	public RequestAutoPostBlindAndFoldOn()
	{
		super();
	}

	public RequestAutoPostBlindAndFoldOn(int msgNumber)
	{
		super(msgNumber);
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * msgNumber 5 yields "|MN-RequestAutoPostBlindAndFoldOn|mN-5".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		return sb.toString();
	}
}
