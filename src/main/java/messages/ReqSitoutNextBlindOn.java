/*
 * A request with no fields whose class type alone says what is asked; only the message number is
 * carried.
 */
package messages;

import common.Message;

public class ReqSitoutNextBlindOn extends Message
{
	private static final String MESSAGE_NAME = "ReqSitoutNextBlindOn";
		
	
	public ReqSitoutNextBlindOn ()
	{
	}

	/**
	 * Hands the message number to Message; the no-arg constructor leaves it to Message's default.
	 */
	public ReqSitoutNextBlindOn (int msgNumber)
	{
	     super(msgNumber);
	}

	public final String _getMessageName ()
	{
		return MESSAGE_NAME;
	}

	public String toString ()
	{
		StringBuffer buffer = new StringBuffer ("|MN-ReqSitoutNextBlindOn");
		buffer.append ("|mN-").append (msgNumber);
		return buffer.toString ();
	}
}
