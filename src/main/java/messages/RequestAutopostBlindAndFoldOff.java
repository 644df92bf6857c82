/*
 * A field-less request. Changing MESSAGE_NAME changes both what _getMessageName reports and the
 * toString output.
 */
package messages;

import common.Message;

public class RequestAutopostBlindAndFoldOff extends Message
{
	private final static String MESSAGE_NAME = "RequestAutopostBlindAndFoldOff";

	public RequestAutopostBlindAndFoldOff()
	{
		super();
	}

	public RequestAutopostBlindAndFoldOff(int msgNumber)
	{
		super(msgNumber);
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * msgNumber 10 yields "|MN-RequestAutopostBlindAndFoldOff|mN-10".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		return sb.toString();
	}
}
