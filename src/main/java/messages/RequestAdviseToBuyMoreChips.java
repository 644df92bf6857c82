/*
 * A field-less request message: only its fixed name and the message number inherited from Message
 * identify it.
 */
package messages;

import common.Message;

public class RequestAdviseToBuyMoreChips extends Message
{
	private final static String MESSAGE_NAME = "RequestAdviseToBuyMoreChips";

	public RequestAdviseToBuyMoreChips()
	{
		super();
	}

	public RequestAdviseToBuyMoreChips(int msgNumber)
	{
		super(msgNumber);
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * Writes the name, then the number. For example, msgNumber 7 gives
	 * "|MN-RequestAdviseToBuyMoreChips|mN-7".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		return sb.toString();
	}
}
