/*
 * Carries an entry id, an updated play-money amount as a long, a StringEx text for the client and
 * an int status as a message payload. Fields are only assigned, never checked, and toString writes
 * them in declaration order after msgNumber.
 */
package messages;

import common.Message;
import common.StringEx;

public class AddPlayMoneyToPoolResponse extends Message
{
	 private static final String MESSAGE_NAME = "AddPlayMoneyToPoolResponse";
	 /**
	  * A long, so amounts beyond int range fit; toString prints the full value in decimal.
	  */
	 private long updatedPlayMoney;
	 private StringEx messageToClient;
	 /**
	  * Plain int with no range check; any value, including negative ones, is kept and printed as
	  * is.
	  */
	 private int addPlayMoneyStatus;
	 private long entryId;
	 
	 public final String _getMessageName()
	 {
		 return "AddPlayMoneyToPoolResponse";
	 }
	 
	 public AddPlayMoneyToPoolResponse()
	 {
	 }
	 
	 public AddPlayMoneyToPoolResponse(int msgNumber,
	 										long updatedPlayMoney,
	 										StringEx messageToClient,
	 										int addPlayMoneyStatus,
	 										long entryId)
	 {
	 	super(msgNumber);
	 	this.updatedPlayMoney = updatedPlayMoney;
	 	this.messageToClient = messageToClient;
	 	this.addPlayMoneyStatus = addPlayMoneyStatus;
	 	this.entryId = entryId;
	 }
	 
	 public AddPlayMoneyToPoolResponse(long updatedPlayMoney,
													StringEx messageToClient,
	 							int addPlayMoneyStatus,
	 							long entryId)
	 {
	 	this.updatedPlayMoney = updatedPlayMoney;
	 	this.messageToClient = messageToClient;
	 	this.addPlayMoneyStatus = addPlayMoneyStatus;
	 	this.entryId = entryId;
	 }
	 
	 public long getUpdatedPlayMoney()
	 {
	 	return updatedPlayMoney;
	 }
	 
	 public void setUpdatedPlayMoney(long updatedPlayMoney)
    {
    	this.updatedPlayMoney = updatedPlayMoney;
    }
    
    public StringEx getMessageToClient()
	 {
	 	return messageToClient;
	 }
	 
	 public void setMessageToClient(StringEx messageToClient)
    {
    	this.messageToClient = messageToClient;
    }
    
	 public int getAddPlayMoneyStatus()
	 {
	 	return addPlayMoneyStatus;
	 }
	 
	 public void setAddPlayMoneyStatus(int addPlayMoneyStatus)
    {
    	this.addPlayMoneyStatus = addPlayMoneyStatus;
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
	  	// Example: msgNumber 4, updatedPlayMoney 2500, messageToClient null, status 0, entryId 9
	  	// gives |MN-AddPlayMoneyToPoolResponse|mN-4|uPM-2500|mTC-null|aPMS-0|eI-9.
	  	StringBuffer buffer = new StringBuffer("|MN-AddPlayMoneyToPoolResponse|mN-");
	  	buffer.append(msgNumber);
	 	buffer.append("|uPM-").append(updatedPlayMoney);
	 	buffer.append("|mTC-").append(messageToClient);
	 	buffer.append("|aPMS-").append(addPlayMoneyStatus);
	 	buffer.append("|eI-").append(entryId);
	 	return buffer.toString();	 	
	 }
}
