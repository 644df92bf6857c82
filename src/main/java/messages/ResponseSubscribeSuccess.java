/*
 * An empty Message subtype: the type plus the inherited message number is all it conveys, and
 * toString shows just those, e.g. "|MN-ResponseSubscribeSuccess|mN-10".
 */
package messages;

import common.Message;

/**
 * Class ResponseSubscribeSuccess
 */
public class ResponseSubscribeSuccess extends Message
{
	private static final String MESSAGE_NAME = "ResponseSubscribeSuccess";
	@Override
	public final String _getMessageName()	{return MESSAGE_NAME;}


	// Constructors

	public ResponseSubscribeSuccess()
	{
	}
	
	public ResponseSubscribeSuccess(int msgNumber)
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
