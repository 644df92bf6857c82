/*
 * A field-less Message whose meaning is carried by its type and the inherited message number
 * alone; toString prints only those, such as "|MN-ResponseTellaFriendDBError|mN-11" for number 11.
 */
package messages;

import common.Message;

/**
 * Class ResponseTellaFriendDBError
 */
public class ResponseTellaFriendDBError extends Message
{
	private static final String MESSAGE_NAME = "ResponseTellaFriendDBError";
	@Override
	public final String _getMessageName()	{return MESSAGE_NAME;}


	// Constructors

	public ResponseTellaFriendDBError()
	{
	}
	
	public ResponseTellaFriendDBError(int msgNumber)
	{
		super(msgNumber);
	}
	
	
	/**
	 * To String Method.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer("|MN-");
		buffer.append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		return buffer.toString();
	}
}
