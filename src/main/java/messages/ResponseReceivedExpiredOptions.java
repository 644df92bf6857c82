/*
 * Response with no fields of its own; its only state is the message number inherited from Message,
 * set by the one-argument constructor.
 */
package messages;

import common.Message;

public class  ResponseReceivedExpiredOptions extends Message
{

	private static final String MESSAGE_NAME = "ResponseReceivedExpiredOptions";

	public final String _getMessageName()
	{
		return "ResponseReceivedExpiredOptions";
	}



	public ResponseReceivedExpiredOptions()
	{
	}


	public ResponseReceivedExpiredOptions(
			int messageNumber)
	{
		super(messageNumber);

	}


	public String toString()
	{
		// With message number 12 the result is "|MN-ResponseReceivedExpiredOptions|mN-12".
		StringBuffer buffer = new StringBuffer("|MN-ResponseReceivedExpiredOptions|mN-");
		buffer.append(msgNumber);
		return buffer.toString();
	}

}
