/*
 * Wraps one Buddy object as a message payload, stored and returned by reference, with toString
 * appending the Buddy's own text under the b- tag after the message name and msgNumber.
 */
package messages;

import common.Message;

public class AddBuddy extends Message
{
	 private static final String MESSAGE_NAME = "AddBuddy";
	 private Buddy buddy;
	 
	 public final String _getMessageName()
	 {
		 return "AddBuddy";
	 }
	 
	 public AddBuddy()
	 {
	 }
	 
	 public AddBuddy(int msgNumber,
	 										Buddy buddy)
	 {
	 	super(msgNumber);
	 	this.buddy = buddy;
	 }
	 
	 public AddBuddy(Buddy buddy)
	 {
	 	this.buddy = buddy;
	 }
	 
	 public Buddy getBuddy()
	 {
	 	return buddy;
	 }
	 
	 public void setBuddy(Buddy buddy)
    {
    	this.buddy = buddy;
    }
    
	 public String toString()
	 {
	  	StringBuffer buffer = new StringBuffer("|MN-AddBuddy|mN-");
	  	buffer.append(msgNumber);
	 	buffer.append("|b-").append(buddy);
	 	return buffer.toString();	 	
	 }
}
