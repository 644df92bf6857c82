/*
 * Registration response signalling that the requested id is unavailable. It carries no fields
 * beyond the inherited message number.
 */
package messages;

import common.Message;

public class  ResponseRegistrationIDNotAvailable extends Message
{

	private static final String MESSAGE_NAME = "ResponseRegistrationIDNotAvailable";

	public final String _getMessageName()
	{
		return "ResponseRegistrationIDNotAvailable";
	}



	public ResponseRegistrationIDNotAvailable()
	{
	}


	public ResponseRegistrationIDNotAvailable(
			int messageNumber)
	{
		super(messageNumber);

	}


	public String toString()
	{
		// Prints the fixed tag followed by msgNumber, for example
		// "|MN-ResponseRegistrationIDNotAvailable|mN-8".
		StringBuffer buffer = new StringBuffer("|MN-ResponseRegistrationIDNotAvailable|mN-");
		buffer.append(msgNumber);
		return buffer.toString();
	}

}
