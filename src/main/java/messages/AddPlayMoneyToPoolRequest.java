/*
 * Request payload holding a single long entryId, built with or without a message number for
 * Message.
 */
package messages;

import common.Message;

public class AddPlayMoneyToPoolRequest extends Message
{
	 private static final String MESSAGE_NAME = "AddPlayMoneyToPoolRequest";
	 private long entryId;
	 
	 public final String _getMessageName()
	 {
		 return "AddPlayMoneyToPoolRequest";
	 }
	 
	 public AddPlayMoneyToPoolRequest()
	 {
	 }
	 
	 public AddPlayMoneyToPoolRequest(int msgNumber,
	 										long entryId)
	 {
	 	super(msgNumber);
	 	this.entryId = entryId;
	 }
	 
	 public AddPlayMoneyToPoolRequest(long entryId)
	 {
	 	this.entryId = entryId;
	 }
	 
	 public long getEntryId()
	 {
	 	return entryId;
	 }
	 
	 public void setEntryId(long entryId)
    {
    	this.entryId = entryId;
    }
    
	 public String toString()
	 {
	  	// Example: msgNumber 7 and entryId 1000 yield |MN-AddPlayMoneyToPoolRequest|mN-7|eI-1000.
	  	StringBuffer buffer = new StringBuffer("|MN-AddPlayMoneyToPoolRequest|mN-");
	  	buffer.append(msgNumber);
	 	buffer.append("|eI-").append(entryId);
	 	return buffer.toString();	 	
	 }
}
