/*
 * A request carrying only the inherited message number and a fixed name.
 */
package messages;

import common.Message;

public class RequestDealMakingEnded extends Message
{
	private final static String MESSAGE_NAME = "RequestDealMakingEnded";

	public RequestDealMakingEnded()
	{
		super();
	}

	public RequestDealMakingEnded(int msgNumber)
	{
		super(msgNumber);
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * msgNumber 3 renders "|MN-RequestDealMakingEnded|mN-3".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		return sb.toString();
	}
}
