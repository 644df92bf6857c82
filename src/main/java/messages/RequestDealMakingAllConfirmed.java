/*
 * A parameterless request. The two constructors differ only in whether a message number is passed
 * to Message.
 */
package messages;

import common.Message;

public class RequestDealMakingAllConfirmed extends Message
{
	private final static String MESSAGE_NAME = "RequestDealMakingAllConfirmed";

	public RequestDealMakingAllConfirmed()
	{
		super();
	}

	public RequestDealMakingAllConfirmed(int msgNumber)
	{
		super(msgNumber);
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * msgNumber 6 gives "|MN-RequestDealMakingAllConfirmed|mN-6".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		return sb.toString();
	}
}
