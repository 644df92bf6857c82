/*
 * A field-less request; only the name constant and the inherited message number identify it.
 */
package messages;

import common.Message;

public class RequestCloseGameTable extends Message
{
	private final static String MESSAGE_NAME = "RequestCloseGameTable";

	public RequestCloseGameTable()
	{
		super();
	}

	public RequestCloseGameTable(int msgNumber)
	{
		super(msgNumber);
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * msgNumber 4 yields "|MN-RequestCloseGameTable|mN-4".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		return sb.toString();
	}
}
