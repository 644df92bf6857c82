/*
 * A request with no fields of its own, distinguished only by its name constant and the inherited
 * message number.
 */
package messages;

import common.Message;

public class RequestDealMakingStarted extends Message
{
	private final static String MESSAGE_NAME = "RequestDealMakingStarted";

	public RequestDealMakingStarted()
	{
		super();
	}

	public RequestDealMakingStarted(int msgNumber)
	{
		super(msgNumber);
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * msgNumber 3 prints "|MN-RequestDealMakingStarted|mN-3".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		return sb.toString();
	}
}
