/*
 * A request with no fields whose meaning lies entirely in its class type; toString shows only the
 * message number.
 */
package messages;

import common.Message;

public class ReqQuickFoldToBetOrRaiseOn extends Message
{
	private static final String MESSAGE_NAME = "ReqQuickFoldToBetOrRaiseOn";
		
	
	public ReqQuickFoldToBetOrRaiseOn ()
	{
	}

	/**
	 * Hands the message number to Message; the no-arg constructor leaves it to Message's default.
	 */
	public ReqQuickFoldToBetOrRaiseOn (int msgNumber)
	{
	     super(msgNumber);
	}

	public final String _getMessageName ()
	{
		return MESSAGE_NAME;
	}

	public String toString ()
	{
		StringBuffer buffer = new StringBuffer ("|MN-ReqQuickFoldToBetOrRaiseOn");
		buffer.append ("|mN-").append (msgNumber);
		return buffer.toString ();
	}
}
