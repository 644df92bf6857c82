/*
 * Registration response for a failed multi-brand check. Its only state is the message number
 * inherited from Message.
 */
package messages;

import common.Message;

public class  ResponseRegistrationMultiBrandChkFailed extends Message
{

	private static final String MESSAGE_NAME = "ResponseRegistrationMultiBrandChkFailed";

	public final String _getMessageName()
	{
		return "ResponseRegistrationMultiBrandChkFailed";
	}



	public ResponseRegistrationMultiBrandChkFailed()
	{
	}


	public ResponseRegistrationMultiBrandChkFailed(
			int messageNumber)
	{
		super(messageNumber);

	}


	public String toString()
	{
		// Prints the fixed tag followed by msgNumber, for example
		// "|MN-ResponseRegistrationMultiBrandChkFailed|mN-8".
		StringBuffer buffer = new StringBuffer("|MN-ResponseRegistrationMultiBrandChkFailed|mN-");
		buffer.append(msgNumber);
		return buffer.toString();
	}

}
