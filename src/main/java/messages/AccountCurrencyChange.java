/*
 * Holds a current and a new currency code as Strings plus a byte type as a message payload; fields
 * are set by a constructor or the setters and read back unchanged. toString lists them after the
 * message name and inherited msgNumber.
 */
package messages;

import common.Message;

public class AccountCurrencyChange extends Message
{
	 private static final String MESSAGE_NAME = "AccountCurrencyChange";
	 private String currentCurrencyCode;
	 private String newCurrencyCode;
	 /**
	  * A byte, so only values from -128 to 127 fit; toString prints it as a signed decimal number,
	  * not as a character.
	  */
	 private byte type;
	 
	 public final String _getMessageName()
	 {
		 return "AccountCurrencyChange";
	 }
	 
	 public AccountCurrencyChange()
	 {
	 }
	 
	 public AccountCurrencyChange(int msgNumber,
	 										String currentCurrencyCode,
	 										String newCurrencyCode,
	 										byte type)
	 {
	 	super(msgNumber);
	 	this.currentCurrencyCode = currentCurrencyCode;
	 	this.newCurrencyCode = newCurrencyCode;
	 	this.type = type;
	 }
	 
	 public AccountCurrencyChange(String currentCurrencyCode,
	 										String newCurrencyCode,
	 										byte type)
	 {
	 	this.currentCurrencyCode = currentCurrencyCode;
	 	this.newCurrencyCode = newCurrencyCode;
	 	this.type = type;
	 }
	 
	 public String getCurrentCurrencyCode()
	 {
	 	return currentCurrencyCode;
	 }
	 
	 public void setCurrentCurrencyCode(String currentCurrencyCode)
    {
    	this.currentCurrencyCode = currentCurrencyCode;
    }
    
	 public String getNewCurrencyCode()
	 {
	 	return newCurrencyCode;
	 }
	 
	 public void setNewCurrencyCode(String newCurrencyCode)
    {
    	this.newCurrencyCode = newCurrencyCode;
    }
    
	 public byte getType()
	 {
	 	return type;
	 }
	 
	 public void setType(byte type)
    {
    	this.type = type;
    }
    
	 public String toString()
	 {
	  	// Example: msgNumber 2, codes USD and EUR, type 1 gives
	  	// |MN-AccountCurrencyChange|mN-2|cCC-USD|nCC-EUR|t-1.
	  	StringBuffer buffer = new StringBuffer("|MN-AccountCurrencyChange|mN-");
	  	buffer.append(msgNumber);
	 	buffer.append("|cCC-").append(currentCurrencyCode);
	 	buffer.append("|nCC-").append(newCurrencyCode);
	 	buffer.append("|t-").append(type);
	 	return buffer.toString();	 	
	 }
}
