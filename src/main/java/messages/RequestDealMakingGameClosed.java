/*
 * A field-less request. Its identity is the final _getMessageName result plus the message number
 * stored in Message.
 */
package messages;

import common.Message;

public class RequestDealMakingGameClosed extends Message
{
	private final static String MESSAGE_NAME = "RequestDealMakingGameClosed";

	public RequestDealMakingGameClosed()
	{
		super();
	}

	public RequestDealMakingGameClosed(int msgNumber)
	{
		super(msgNumber);
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * msgNumber 2 gives "|MN-RequestDealMakingGameClosed|mN-2".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		return sb.toString();
	}
}
