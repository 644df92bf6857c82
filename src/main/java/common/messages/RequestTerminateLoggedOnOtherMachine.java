/*
 * A field-free Message whose type alone is its content. It can be built with or without a
 * msgNumber, and toString shows only the name and number.
 */
package common.messages;

import common.Message;

public class RequestTerminateLoggedOnOtherMachine extends Message 
{
	private static final String MESSAGE_NAME = "RequestTerminateLoggedOnOtherMachine";
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
	
	public RequestTerminateLoggedOnOtherMachine()
	{
		
	}
	public RequestTerminateLoggedOnOtherMachine(int msgNumber) 
	{
		super(msgNumber);
	}
	
	


  /**
   * For example, msgNumber 9 gives "|MN-RequestTerminateLoggedOnOtherMachine|mN-9".
   */
  public String toString()
  {
    StringBuffer output = new StringBuffer("|MN-RequestTerminateLoggedOnOtherMachine|");
    output.append("mN-");
    output.append(this.msgNumber);
    return output.toString();
  }

}
