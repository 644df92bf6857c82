/*
 * A field-less Message whose only content is the inherited message number, so the class itself is
 * the whole signal; toString prints just the name and number, e.g. msgNumber 3 gives
 * "|MN-ResponseShowCardsOptionDontShow|mN-3".
 */
package messages;

import common.Message;

/**
 * Class ResponseShowCardsOptionDontShow
 */
public class ResponseShowCardsOptionDontShow extends Message
{
	private static final String MESSAGE_NAME = "ResponseShowCardsOptionDontShow";
	@Override
	public final String _getMessageName()	{return MESSAGE_NAME;}


	// Constructors

	public ResponseShowCardsOptionDontShow()
	{
	}
	
	public ResponseShowCardsOptionDontShow(int msgNumber)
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
