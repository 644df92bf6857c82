/*
 * A request with no fields: the class type is the message, and the only value it carries is the
 * inherited message number.
 */
package messages;

import common.Message;

public class ReqQuickFoldToBetOrRaiseOff extends Message
{
	private static final String MESSAGE_NAME = "ReqQuickFoldToBetOrRaiseOff";
		
	
	public ReqQuickFoldToBetOrRaiseOff ()
	{
	}

	/**
	 * Hands the message number to Message; the no-arg constructor leaves it to Message's default.
	 */
	public ReqQuickFoldToBetOrRaiseOff (int msgNumber)
	{
	     super(msgNumber);
	}

	public final String _getMessageName ()
	{
		return MESSAGE_NAME;
	}

	public String toString ()
	{
		StringBuffer buffer = new StringBuffer ("|MN-ReqQuickFoldToBetOrRaiseOff");
		buffer.append ("|mN-").append (msgNumber);
		return buffer.toString ();
	}
}
