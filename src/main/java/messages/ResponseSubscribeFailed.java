/*
 * A field-less Message that signals its outcome through its type and message number alone;
 * toString returns only those two, e.g. "|MN-ResponseSubscribeFailed|mN-8" for number 8.
 */
package messages;

import common.Message;

/**
 * Class ResponseSubscribeFailed
 */
public class ResponseSubscribeFailed extends Message
{
	private static final String MESSAGE_NAME = "ResponseSubscribeFailed";
	@Override
	public final String _getMessageName()	{return MESSAGE_NAME;}


	// Constructors

	public ResponseSubscribeFailed()
	{
	}
	
	public ResponseSubscribeFailed(int msgNumber)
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
