/*
 * A request that carries no data besides the message number inherited from Message.
 */
package messages;

import common.Message;

public class RequestDealMakingNo extends Message
{
	private final static String MESSAGE_NAME = "RequestDealMakingNo";

	public RequestDealMakingNo()
	{
		super();
	}

	public RequestDealMakingNo(int msgNumber)
	{
		super(msgNumber);
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * msgNumber 20 prints "|MN-RequestDealMakingNo|mN-20".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		return sb.toString();
	}
}
