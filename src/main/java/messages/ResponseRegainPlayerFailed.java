/*
 * Field-less failure response for regaining a player. Its only state is the inherited message
 * number.
 */
package messages;

import common.Message;

public class  ResponseRegainPlayerFailed extends Message
{

	private static final String MESSAGE_NAME = "ResponseRegainPlayerFailed";

	public final String _getMessageName()
	{
		return "ResponseRegainPlayerFailed";
	}



	public ResponseRegainPlayerFailed()
	{
	}


	public ResponseRegainPlayerFailed(
			int messageNumber)
	{
		super(messageNumber);

	}


	public String toString()
	{
		// Prints the fixed tag followed by msgNumber, for example
		// "|MN-ResponseRegainPlayerFailed|mN-3".
		StringBuffer buffer = new StringBuffer("|MN-ResponseRegainPlayerFailed|mN-");
		buffer.append(msgNumber);
		return buffer.toString();
	}

}
