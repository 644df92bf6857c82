/*
 * A request with no fields: the class type is the whole message, and toString carries only the
 * message number.
 */
package messages;

import common.Message;

public class ReqSitoutNextBlindOff extends Message
{
	private static final String MESSAGE_NAME = "ReqSitoutNextBlindOff";
		
	
	public ReqSitoutNextBlindOff ()
	{
	}

	/**
	 * Hands the message number to Message; the no-arg constructor leaves it to Message's default.
	 */
	public ReqSitoutNextBlindOff (int msgNumber)
	{
	     super(msgNumber);
	}

	public final String _getMessageName ()
	{
		return MESSAGE_NAME;
	}

	public String toString ()
	{
		StringBuffer buffer = new StringBuffer ("|MN-ReqSitoutNextBlindOff");
		buffer.append ("|mN-").append (msgNumber);
		return buffer.toString ();
	}
}
