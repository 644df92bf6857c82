/*
 * A request carrying nothing but its fixed name and the message number held in Message.
 */
package messages;

import common.Message;

public class RequestDealMakingView extends Message
{
	private final static String MESSAGE_NAME = "RequestDealMakingView";

	public RequestDealMakingView()
	{
		super();
	}

	public RequestDealMakingView(int msgNumber)
	{
		super(msgNumber);
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * msgNumber 12 yields "|MN-RequestDealMakingView|mN-12".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		return sb.toString();
	}
}
