/*
 * A request with no fields beyond the inherited message number. toString reads that field directly
 * rather than through a getter.
 */
package messages;

import common.Message;

public class RequestBounceEmailRemindLater extends Message
{
	private final static String MESSAGE_NAME = "RequestBounceEmailRemindLater";

	public RequestBounceEmailRemindLater()
	{
		super();
	}

	public RequestBounceEmailRemindLater(int msgNumber)
	{
		super(msgNumber);
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * msgNumber 3 gives "|MN-RequestBounceEmailRemindLater|mN-3".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		return sb.toString();
	}
}
