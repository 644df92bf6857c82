/*
 * Field-less relogin response for an overloaded server. Its only state is the inherited message
 * number.
 */
package messages;

import common.Message;

public class  ResponseReloginServerOverloaded extends Message
{

	private static final String MESSAGE_NAME = "ResponseReloginServerOverloaded";

	public final String _getMessageName()
	{
		return "ResponseReloginServerOverloaded";
	}



	public ResponseReloginServerOverloaded()
	{
	}


	public ResponseReloginServerOverloaded(
			int messageNumber)
	{
		super(messageNumber);

	}


	public String toString()
	{
		// Prints the fixed tag followed by msgNumber, for example
		// "|MN-ResponseReloginServerOverloaded|mN-6".
		StringBuffer buffer = new StringBuffer("|MN-ResponseReloginServerOverloaded|mN-");
		buffer.append(msgNumber);
		return buffer.toString();
	}

}
