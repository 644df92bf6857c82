/*
 * Has no fields: the class type alone is the signal, and toString carries only the message number.
 */
package messages;

import common.Message;

public class RemovePlayNow extends Message
{
	private static final String MESSAGE_NAME = "RemovePlayNow";
		
	
	public RemovePlayNow ()
	{
	}

	/**
	 * Hands the message number to Message; the no-arg form leaves it to Message's default.
	 */
	public RemovePlayNow (int msgNumber)
	{
	     super(msgNumber);
	}

	public final String _getMessageName ()
	{
		return MESSAGE_NAME;
	}

	public String toString ()
	{
		StringBuffer buffer = new StringBuffer ("|MN-RemovePlayNow");
		buffer.append ("|mN-").append (msgNumber);
		return buffer.toString ();
	}
}
