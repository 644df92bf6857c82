/*
 * A request with no fields: the class type is its whole content, and toString shows only the
 * message number.
 */
package messages;

import common.Message;

public class ReqNextHandOffFoldAndWatch extends Message
{
	private static final String MESSAGE_NAME = "ReqNextHandOffFoldAndWatch";
		
	
	public ReqNextHandOffFoldAndWatch ()
	{
	}

	/**
	 * Hands the message number to Message; the no-arg constructor leaves it to Message's default.
	 */
	public ReqNextHandOffFoldAndWatch (int msgNumber)
	{
	     super(msgNumber);
	}

	public final String _getMessageName ()
	{
		return MESSAGE_NAME;
	}

	public String toString ()
	{
		StringBuffer buffer = new StringBuffer ("|MN-ReqNextHandOffFoldAndWatch");
		buffer.append ("|mN-").append (msgNumber);
		return buffer.toString ();
	}
}
