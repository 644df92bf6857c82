/*
 * A request with no fields that, like Registration, reports itself as privileged; it carries only
 * the message number.
 */
package messages;

import common.Message;

public class RequestAddMorePlayMoney extends Message
{
	private static final String MESSAGE_NAME = "RequestAddMorePlayMoney";
		
	
	public RequestAddMorePlayMoney ()
	{
	}

	public RequestAddMorePlayMoney (int msgNumber)
	{
	     super(msgNumber);
	}

	public final String _getMessageName ()
	{
		return MESSAGE_NAME;
	}

	public String toString ()
	{
		StringBuffer buffer = new StringBuffer ("|MN-RequestAddMorePlayMoney");
		buffer.append ("|mN-").append (msgNumber);
		return buffer.toString ();
	}
	
	/**
	 * Returns true for every instance, since the class has no fields that could change the answer.
	 */
	public boolean isPrivileged () 
	{
		return true;
	}
}
