/*
 * Field-less relogin success response; only the inherited message number is carried.
 */
package messages;

import common.Message;

public class  ResponseReloginSuccess extends Message
{

	private static final String MESSAGE_NAME = "ResponseReloginSuccess";

	public final String _getMessageName()
	{
		return "ResponseReloginSuccess";
	}



	public ResponseReloginSuccess()
	{
	}


	public ResponseReloginSuccess(
			int messageNumber)
	{
		super(messageNumber);

	}


	public String toString()
	{
		// Prints the fixed tag followed by msgNumber, for example
		// "|MN-ResponseReloginSuccess|mN-6".
		StringBuffer buffer = new StringBuffer("|MN-ResponseReloginSuccess|mN-");
		buffer.append(msgNumber);
		return buffer.toString();
	}

}
