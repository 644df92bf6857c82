/*
 * Field-less relogin response for an invalid session key. Its only state is the inherited message
 * number.
 */
package messages;

import common.Message;

public class  ResponseReloginInvalidSessionKey extends Message
{

	private static final String MESSAGE_NAME = "ResponseReloginInvalidSessionKey";

	public final String _getMessageName()
	{
		return "ResponseReloginInvalidSessionKey";
	}



	public ResponseReloginInvalidSessionKey()
	{
	}


	public ResponseReloginInvalidSessionKey(
			int messageNumber)
	{
		super(messageNumber);

	}


	public String toString()
	{
		// Prints the fixed tag followed by msgNumber, for example
		// "|MN-ResponseReloginInvalidSessionKey|mN-6".
		StringBuffer buffer = new StringBuffer("|MN-ResponseReloginInvalidSessionKey|mN-");
		buffer.append(msgNumber);
		return buffer.toString();
	}

}
