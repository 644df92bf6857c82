/*
 * Holds one int, a minimum hands count, as a message payload named by _getMessageName and printed
 * by toString. The two-argument constructor also passes a message number to Message; the
 * one-argument one leaves that to Message's no-argument constructor.
 */
package messages;

import common.Message;

public class ATHStrikeHandCountConfiguration extends Message
{
	 private static final String MESSAGE_NAME = "ATHStrikeHandCountConfiguration";
	 private int minimumHandsCount;
	 
	 public final String _getMessageName()
	 {
		 return "ATHStrikeHandCountConfiguration";
	 }
	 
	 public ATHStrikeHandCountConfiguration()
	 {
	 }
	 
	 public ATHStrikeHandCountConfiguration(int msgNumber,
	 										int minimumHandsCount)
	 {
	 	super(msgNumber);
	 	this.minimumHandsCount = minimumHandsCount;
	 }
	 
	 public ATHStrikeHandCountConfiguration(int minimumHandsCount)
	 {
	 	this.minimumHandsCount = minimumHandsCount;
	 }
	 
	 public int getMinimumHandsCount()
	 {
	 	return minimumHandsCount;
	 }
	 
	 public void setMinimumHandsCount(int minimumHandsCount)
    {
    	this.minimumHandsCount = minimumHandsCount;
    }
    
	 public String toString()
	 {
	  	// With msgNumber 1 and minimumHandsCount 10 the result is
	  	// |MN-ATHStrikeHandCountConfiguration|mN-1|mHC-10.
	  	StringBuffer buffer = new StringBuffer("|MN-ATHStrikeHandCountConfiguration|mN-");
	  	buffer.append(msgNumber);
	 	buffer.append("|mHC-").append(minimumHandsCount);
	 	return buffer.toString();	 	
	 }
}
