/*
 * Carries no fields of its own, only the message number inherited from Message; the class is the
 * signal. toString prints name and number, such as "|MN-ResponseSubscribeNotAllowed|mN-9".
 */
package messages;

import common.Message;

/**
 * Class ResponseSubscribeNotAllowed
 */
public class ResponseSubscribeNotAllowed extends Message
{
	private static final String MESSAGE_NAME = "ResponseSubscribeNotAllowed";
	@Override
	public final String _getMessageName()	{return MESSAGE_NAME;}


	// Constructors

	public ResponseSubscribeNotAllowed()
	{
	}
	
	public ResponseSubscribeNotAllowed(int msgNumber)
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
