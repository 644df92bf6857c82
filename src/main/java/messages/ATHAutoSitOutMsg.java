/*
 * Carries an error text and a block time as a message payload, with a fixed name from
 * _getMessageName and a pipe-delimited dump from toString. Both constructors fill both fields;
 * only the first also passes a message number up to Message.
 */
package messages;

import common.Message;
import common.StringEx;

public class ATHAutoSitOutMsg extends Message
{
	 private static final String MESSAGE_NAME = "ATHAutoSitOutMsg";
	 private StringEx errorMessage;
	 private long athBlockTime;
	 
	 /**
	  * Declared final, so a subclass cannot report a different name; the literal returned is the
	  * same text as MESSAGE_NAME.
	  */
	 public final String _getMessageName()
	 {
		 return "ATHAutoSitOutMsg";
	 }
	 
	 public ATHAutoSitOutMsg()
	 {
	 }
	 
	 public ATHAutoSitOutMsg(int msgNumber,
	 										StringEx errorMessage,
	 										long athBlockTime)
	 {
	 	super(msgNumber);
	 	this.errorMessage = errorMessage;
	 	this.athBlockTime = athBlockTime;
	 }
	 
	 public ATHAutoSitOutMsg(StringEx errorMessage,
	 										long athBlockTime)
	 {
	 	this.errorMessage = errorMessage;
	 	this.athBlockTime = athBlockTime;
	 }
	 
	 public StringEx getErrorMessage()
	 {
	 	return errorMessage;
	 }
	 
	 public void setErrorMessage(StringEx errorMessage)
    {
    	this.errorMessage = errorMessage;
    }
    
    public long getAthBlockTime()
    {
    	return athBlockTime;
    }
    
    public void setAthBlockTime(long athBlockTime)
    {
    	this.athBlockTime = athBlockTime;
    }
    
	 public String toString()
	 {
	  	// Example: msgNumber 3, errorMessage null, athBlockTime 60 gives
	  	// |MN-ATHAutoSitOutMsg|mN-3|eM-null|aBT-60, since StringBuffer prints a null reference as
	  	// the word null.
	  	StringBuffer buffer = new StringBuffer("|MN-ATHAutoSitOutMsg|mN-");
	  	buffer.append(msgNumber);
	 	buffer.append("|eM-").append(errorMessage);
	 	buffer.append("|aBT-").append(athBlockTime);
	 	return buffer.toString();	 	
	 }
}
