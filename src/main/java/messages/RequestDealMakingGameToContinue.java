/*
 * A request with no fields of its own. Nothing beyond the name and the message number appears in
 * its text form.
 */
package messages;

import common.Message;

public class RequestDealMakingGameToContinue extends Message
{
	private final static String MESSAGE_NAME = "RequestDealMakingGameToContinue";

	public RequestDealMakingGameToContinue()
	{
		super();
	}

	public RequestDealMakingGameToContinue(int msgNumber)
	{
		super(msgNumber);
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * msgNumber 8 yields "|MN-RequestDealMakingGameToContinue|mN-8".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		return sb.toString();
	}
}
