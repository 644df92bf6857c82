/*
 * Registration response signalling a duplicate mail id. It carries no fields beyond the message
 * number inherited from Message.
 */
package messages;

import common.Message;

public class  ResponseRegistrationDuplicateMailId extends Message
{

	private static final String MESSAGE_NAME = "ResponseRegistrationDuplicateMailId";

	public final String _getMessageName()
	{
		return "ResponseRegistrationDuplicateMailId";
	}



	public ResponseRegistrationDuplicateMailId()
	{
	}


	public ResponseRegistrationDuplicateMailId(
			int messageNumber)
	{
		super(messageNumber);

	}


	public String toString()
	{
		// Prints the fixed tag followed by msgNumber, for example
		// "|MN-ResponseRegistrationDuplicateMailId|mN-8".
		StringBuffer buffer = new StringBuffer("|MN-ResponseRegistrationDuplicateMailId|mN-");
		buffer.append(msgNumber);
		return buffer.toString();
	}

}
