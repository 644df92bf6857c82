/*
 * Field-less revisit success response; only the inherited message number is carried.
 */
package messages;

import common.Message;

public class  ResponseRevisitSuccess extends Message
{

	private static final String MESSAGE_NAME = "ResponseRevisitSuccess";

	public final String _getMessageName()
	{
		return "ResponseRevisitSuccess";
	}



	public ResponseRevisitSuccess()
	{
	}


	public ResponseRevisitSuccess(
			int messageNumber)
	{
		super(messageNumber);

	}


	public String toString()
	{
		// Prints the fixed tag followed by msgNumber, for example
		// "|MN-ResponseRevisitSuccess|mN-2".
		StringBuffer buffer = new StringBuffer("|MN-ResponseRevisitSuccess|mN-");
		buffer.append(msgNumber);
		return buffer.toString();
	}

}
