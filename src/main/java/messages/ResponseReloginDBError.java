/*
 * Field-less relogin response reporting a database error; only the inherited message number is
 * carried.
 */
package messages;

import common.Message;

public class  ResponseReloginDBError extends Message
{

	private static final String MESSAGE_NAME = "ResponseReloginDBError";

	public final String _getMessageName()
	{
		return "ResponseReloginDBError";
	}



	public ResponseReloginDBError()
	{
	}


	public ResponseReloginDBError(
			int messageNumber)
	{
		super(messageNumber);

	}


	public String toString()
	{
		// Prints the fixed tag followed by msgNumber, for example
		// "|MN-ResponseReloginDBError|mN-6".
		StringBuffer buffer = new StringBuffer("|MN-ResponseReloginDBError|mN-");
		buffer.append(msgNumber);
		return buffer.toString();
	}

}
