/*
 * Field-less success response for regaining a player. Its only state is the inherited message
 * number.
 */
package messages;

import common.Message;

public class  ResponseRegainPlayerSuccess extends Message
{

	private static final String MESSAGE_NAME = "ResponseRegainPlayerSuccess";

	public final String _getMessageName()
	{
		return "ResponseRegainPlayerSuccess";
	}



	public ResponseRegainPlayerSuccess()
	{
	}


	public ResponseRegainPlayerSuccess(
			int messageNumber)
	{
		super(messageNumber);

	}


	public String toString()
	{
		// Prints the fixed tag followed by msgNumber, for example
		// "|MN-ResponseRegainPlayerSuccess|mN-3".
		StringBuffer buffer = new StringBuffer("|MN-ResponseRegainPlayerSuccess|mN-");
		buffer.append(msgNumber);
		return buffer.toString();
	}

}
