/*
 * Carries no data beyond the inherited message number; receivers react to the type alone. toString
 * yields only the name and number, such as "|MN-ResponseShowCardsOptionMuck|mN-4" for number 4.
 */
package messages;

import common.Message;

/**
 * Class ResponseShowCardsOptionMuck
 */
public class ResponseShowCardsOptionMuck extends Message
{
	private static final String MESSAGE_NAME = "ResponseShowCardsOptionMuck";
	@Override
	public final String _getMessageName()	{return MESSAGE_NAME;}


	// Constructors

	public ResponseShowCardsOptionMuck()
	{
	}
	
	public ResponseShowCardsOptionMuck(int msgNumber)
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
