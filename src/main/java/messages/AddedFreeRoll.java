/*
 * Carries a user name, an int free-roll id and a byte domain as a message payload, with each value
 * assigned by constructor or setter and read back unchanged. toString prints them after the
 * message name and msgNumber.
 */
package messages;

import common.Message;

public class AddedFreeRoll extends Message
{
	 private static final String MESSAGE_NAME = "AddedFreeRoll";
	 private String userName;
	 private int freeRollId;
	 /**
	  * Byte range only, -128 to 127; an int value must be cast by the caller, and a cast of a
	  * larger value wraps around.
	  */
	 private byte domain;
	 
	 public final String _getMessageName()
	 {
		 return "AddedFreeRoll";
	 }
	 
	 public AddedFreeRoll()
	 {
	 }
	 
	 public AddedFreeRoll(int msgNumber,
	 										String userName,
	 										int freeRollId,
	 										byte domain)
	 {
	 	super(msgNumber);
	 	this.userName = userName;
	 	this.freeRollId = freeRollId;
	 	this.domain = domain;
	 }
	 
	 public AddedFreeRoll(String userName,
	 										int freeRollId,
	 										byte domain)
	 {
	 	this.userName = userName;
	 	this.freeRollId = freeRollId;
	 	this.domain = domain;
	 }
	 
	 public String getUserName()
	 {
	 	return userName;
	 }
	 
	 public void setUserName(String userName)
    {
    	this.userName = userName;
    }
    
	 public int getFreeRollId()
	 {
	 	return freeRollId;
	 }
	 
	 public void setFreeRollId(int freeRollId)
    {
    	this.freeRollId = freeRollId;
    }
    
	 public byte getDomain()
	 {
	 	return domain;
	 }
	 
	 public void setDomain(byte domain)
    {
    	this.domain = domain;
    }
    
	 public String toString()
	 {
	  	// Example: msgNumber 6, userName null, freeRollId 12, domain 2 gives
	  	// |MN-AddedFreeRoll|mN-6|uN-null|fRI-12|d-2.
	  	StringBuffer buffer = new StringBuffer("|MN-AddedFreeRoll|mN-");
	  	buffer.append(msgNumber);
	 	buffer.append("|uN-").append(userName);
	 	buffer.append("|fRI-").append(freeRollId);
	 	buffer.append("|d-").append(domain);
	 	return buffer.toString();	 	
	 }
}
