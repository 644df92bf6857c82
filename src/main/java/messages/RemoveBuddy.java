/*
 * Wraps a single Buddy to be removed, stores the reference it is given and prints it through the
 * Buddy's own toString.
 */
package messages;

import common.Message;

public class RemoveBuddy extends Message
{
	private static final String MESSAGE_NAME = "RemoveBuddy";
		
	private Buddy buddy;
	
	public RemoveBuddy ()
	{
	}

	public RemoveBuddy (int msgNumber,Buddy buddy)
	{
	     super(msgNumber);
	     this.buddy = buddy;
	}

	public RemoveBuddy (Buddy buddy)
	{
	     this.buddy = buddy;
	}

	public final String _getMessageName ()
	{
		return MESSAGE_NAME;
	}

	public Buddy getBuddy ()
	{
	     return buddy;
	}

	public void setBuddy (Buddy buddy)
	{
	     this.buddy = buddy;
	}

	/**
	 * A null buddy prints as |b-null, because StringBuffer.append writes a null reference as that
	 * text.
	 */
	public String toString ()
	{
		StringBuffer buffer = new StringBuffer ("|MN-RemoveBuddy");
		buffer.append ("|mN-").append (msgNumber);
		buffer.append ("|b-").append (buddy);
		return buffer.toString ();
	}
}
