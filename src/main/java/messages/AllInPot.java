/*
 * Pairs a pot number with an amount as a message payload; both are ints, so an amount above
 * Integer.MAX_VALUE cannot be carried, and neither value is checked.
 */
package messages;

import common.Message;

public class AllInPot extends Message
{
	 private static final String MESSAGE_NAME = "AllInPot";
	 private int potNumber;
	 private int amount;
	 
	 public final String _getMessageName()
	 {
		 return "AllInPot";
	 }
	 
	 public AllInPot()
	 {
	 }
	 
	 public AllInPot(int msgNumber,
	 										int potNumber,
	 										int amount)
	 {
	 	super(msgNumber);
	 	this.potNumber = potNumber;
	 	this.amount = amount;
	 }
	 
	 public AllInPot(int potNumber,
	 										int amount)
	 {
	 	this.potNumber = potNumber;
	 	this.amount = amount;
	 }
	 
	 public int getPotNumber()
	 {
	 	return potNumber;
	 }
	 
	 public void setPotNumber(int potNumber)
    {
    	this.potNumber = potNumber;
    }
    
	 public int getAmount()
	 {
	 	return amount;
	 }
	 
	 public void setAmount(int amount)
    {
    	this.amount = amount;
    }
    
	 public String toString()
	 {
	  	// Example: msgNumber 8, potNumber 0, amount 150 yields |MN-AllInPot|mN-8|pN-0|a-150.
	  	StringBuffer buffer = new StringBuffer("|MN-AllInPot|mN-");
	  	buffer.append(msgNumber);
	 	buffer.append("|pN-").append(potNumber);
	 	buffer.append("|a-").append(amount);
	 	return buffer.toString();	 	
	 }
}
