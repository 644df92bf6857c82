/*
 * A field-less request; toString reads msgNumber straight from the Message base class.
 */
package messages;

import common.Message;

public class RequestDealMakingTimeout extends Message
{
	private final static String MESSAGE_NAME = "RequestDealMakingTimeout";

	public RequestDealMakingTimeout()
	{
		super();
	}

	public RequestDealMakingTimeout(int msgNumber)
	{
		super(msgNumber);
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * msgNumber 16 gives "|MN-RequestDealMakingTimeout|mN-16".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		return sb.toString();
	}
}
