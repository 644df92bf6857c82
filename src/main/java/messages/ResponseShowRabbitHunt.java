/*
 * Holds nothing but the message number from Message, so the reply is signalled by type alone;
 * toString prints the name and number, e.g. "|MN-ResponseShowRabbitHunt|mN-6".
 */
package messages;

import common.Message;

/**
 * Class ResponseShowRabbitHunt
 */
public class ResponseShowRabbitHunt extends Message
{
	private static final String MESSAGE_NAME = "ResponseShowRabbitHunt";
	@Override
	public final String _getMessageName()	{return MESSAGE_NAME;}


	// Constructors

	public ResponseShowRabbitHunt()
	{
	}
	
	public ResponseShowRabbitHunt(int msgNumber)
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
