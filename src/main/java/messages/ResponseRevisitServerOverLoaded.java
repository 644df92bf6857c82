/*
 * Field-less revisit response for an overloaded server. Its only state is the inherited message
 * number.
 */
package messages;

import common.Message;

public class  ResponseRevisitServerOverLoaded extends Message
{

	private static final String MESSAGE_NAME = "ResponseRevisitServerOverLoaded";

	public final String _getMessageName()
	{
		return "ResponseRevisitServerOverLoaded";
	}



	public ResponseRevisitServerOverLoaded()
	{
	}


	public ResponseRevisitServerOverLoaded(
			int messageNumber)
	{
		super(messageNumber);

	}


	public String toString()
	{
		// Prints the fixed tag followed by msgNumber, for example
		// "|MN-ResponseRevisitServerOverLoaded|mN-2".
		StringBuffer buffer = new StringBuffer("|MN-ResponseRevisitServerOverLoaded|mN-");
		buffer.append(msgNumber);
		return buffer.toString();
	}

}
