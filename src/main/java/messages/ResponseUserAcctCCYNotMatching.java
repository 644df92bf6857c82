package messages;

import common.Message;

/**
 * This Message is sent to the player when his account currency is found to
 * be different from the currency he/she deposited money into Cashier.
 */
public class ResponseUserAcctCCYNotMatching extends Message
{
	/**
	 * No currency values are carried; the message holds only msgNumber.
	 */
	private static final String MESSAGE_NAME = "ResponseUserAcctCCYNotMatching";

	@Override
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	public ResponseUserAcctCCYNotMatching() 
	{
	}

	public ResponseUserAcctCCYNotMatching(int msgNumber) 
	{
		super(msgNumber);
	}

	@Override
	public String toString() 
	{
		// msgNumber 2 gives "|MN-ResponseUserAcctCCYNotMatching|mN-2".
		StringBuffer sb = new StringBuffer("|");
		sb.append("MN-");
		sb.append(MESSAGE_NAME);
		sb.append("|");
		sb.append("mN-");
		sb.append(msgNumber);
		return sb.toString();
	}

}
