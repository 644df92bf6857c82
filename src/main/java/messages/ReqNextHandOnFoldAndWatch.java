/*
 * A request with no fields whose class type alone says what is asked; toString shows only the
 * message number.
 */
package messages;

import common.Message;

public class ReqNextHandOnFoldAndWatch extends Message
{
	private static final String MESSAGE_NAME = "ReqNextHandOnFoldAndWatch";
		
	
	public ReqNextHandOnFoldAndWatch ()
	{
	}

	/**
	 * Hands the message number to Message; the no-arg constructor leaves it to Message's default.
	 */
	public ReqNextHandOnFoldAndWatch (int msgNumber)
	{
	     super(msgNumber);
	}

	public final String _getMessageName ()
	{
		return MESSAGE_NAME;
	}

	public String toString ()
	{
		StringBuffer buffer = new StringBuffer ("|MN-ReqNextHandOnFoldAndWatch");
		buffer.append ("|mN-").append (msgNumber);
		return buffer.toString ();
	}
}
