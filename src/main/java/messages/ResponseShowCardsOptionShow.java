/*
 * An empty Message subtype whose meaning is its class, identified by MESSAGE_NAME, and its message
 * number; toString gives, for number 5, "|MN-ResponseShowCardsOptionShow|mN-5".
 */
package messages;

import common.Message;

/**
 * Class ResponseShowCardsOptionShow
 */
public class ResponseShowCardsOptionShow extends Message
{
	private static final String MESSAGE_NAME = "ResponseShowCardsOptionShow";
	@Override
	public final String _getMessageName()	{return MESSAGE_NAME;}


	// Constructors

	public ResponseShowCardsOptionShow()
	{
	}
	
	public ResponseShowCardsOptionShow(int msgNumber)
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
