/*
 * A request with no payload of its own. Its name constant feeds both _getMessageName and toString.
 */
package messages;

import common.Message;

public class RequestCurrentPlayerRegistration extends Message
{
	private final static String MESSAGE_NAME = "RequestCurrentPlayerRegistration";

	public RequestCurrentPlayerRegistration()
	{
		super();
	}

	public RequestCurrentPlayerRegistration(int msgNumber)
	{
		super(msgNumber);
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * msgNumber 13 prints "|MN-RequestCurrentPlayerRegistration|mN-13".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		return sb.toString();
	}
}
