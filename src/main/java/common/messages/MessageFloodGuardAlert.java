/*
 * A Message with no fields of its own: only its type and msgNumber carry information, and toString
 * prints just those two.
 */
package common.messages;

import common.Message;

public class MessageFloodGuardAlert extends Message 
{
	private static final String MESSAGE_NAME = "MessageFloodGuardAlert";
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
	
	public MessageFloodGuardAlert()
	{
		
	}
	/**
	 * Passes the number to the superclass; this is the only state the class sets.
	 */
	public MessageFloodGuardAlert(int msgNumber) 
	{
		super(msgNumber);
	}
	
	


  public String toString()
  {
    StringBuffer output = new StringBuffer("|MN-MessageFloodGuardAlert|");
    output.append("mN-");
    output.append(this.msgNumber);
    return output.toString();
  }

}
