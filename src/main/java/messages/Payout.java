package messages;

import common.Message;

/**
 * This is a Java Bean class which is the representation for the message with following parameters:<br>
 * @param seatNo short data.
 * @param payoutInPercentage short data.
 * @param payoutInCents long data.
 */
public class Payout extends Message {
	
	//stores the message name
    private static final String MESSAGE_NAME = "Payout";
    
    /**<pre>
     * Description:	 players Seat No. 
     * </pre>
     */ 
    private short seatNo;
    
    /**<pre>
     * Description:	 payout in percentage. 
     * </pre>
     */
    private short payoutInPercentage;
    
    /**<pre>
     * Description:	 Payout Value in cents.
     * </pre>
     */
    private long payoutInCents;
    
    /**
	 * Default public 0 parameterized constructor for the class.
	 */   
    public Payout() {
    }
    
    /**
	 * Public 4 parameterized constructor for the class.
	 * @param msgNumber
	 * @param seatNo
	 * @param payoutInPercentage
	 * @param payoutInCents
	 */   
    public Payout(int msgNumber, short seatNo, short payoutInPercentage, long payoutInCents) {
    	// Only this constructor hands msgNumber to Message. The three-argument one relies on
    	// Message's no-arg constructor.
    	super(msgNumber);
        this.seatNo = seatNo;
        this.payoutInPercentage = payoutInPercentage;
        this.payoutInCents = payoutInCents;
    }
    
    /**
	 * Public 3 parameterized constructor for the class.
	 * @param seatNo
	 * @param payoutInPercentage
	 * @param payoutInCents
	 */    
    public Payout(short seatNo, short payoutInPercentage, long payoutInCents) {
        // msgNumber is not passed on here, so it keeps whatever Message's no-arg constructor sets.
        this.seatNo = seatNo;
        this.payoutInPercentage = payoutInPercentage;
        this.payoutInCents = payoutInCents;
    }
    
    /**
	 * public method to get seatNo.
	 * @return short seatNo value.
	 */  
    public short getSeatNo(){
    	return this.seatNo;
    }
	
    /**
	 * public method to set seatNo.
	 * @param : short seatNo value.
	 */
    public void setSeatNo(short seatNo){
    	
    		this.seatNo=seatNo;
    }
    
    /**
	 * public method to get payoutInPercentage.
	 * @return short payoutInPercentage value.
	 */  
    public short getPayoutInPercentage(){
    	return this.payoutInPercentage;
    }
	
    /**
	 * public method to set payoutInPercentage.
	 * @param : short payoutInPercentage value.
	 */
    public void setPayoutInPercentage(short payoutInPercentage){
    	
    		// No range check is made. Any short from -32768 to 32767 is stored, including values
    		// above 100 or below zero.
    		this.payoutInPercentage=payoutInPercentage;
    }
    
    /**
	 * public method to get payoutInCents.
	 * @return long payoutInCents value.
	 */  
    public long getPayoutInCents(){
    	return this.payoutInCents;
    }
	
    /**
	 * public method to set payoutInCents.
	 * @param : long payoutInCents value.
	 */
    public void setPayoutInCents(long payoutInCents){
    	
    		// Stored as given. A negative amount is not rejected here.
    		this.payoutInCents=payoutInCents;
    }
    
    /**	 
	 * Return string representation of Payout object
	 * @return Payout object string
	 */	
	public String toString()
	{			
		// Short values print as plain numbers. Seat 2, 50 and 1500 with msgNumber 1 give
		// "|MN-Payout|mN-1|sN-2|pIP-50|pIC-1500".
		StringBuffer sbf = new StringBuffer("|MN-Payout|mN-");
		sbf.append(this.msgNumber);
		sbf.append("|sN-").append(this.seatNo);
		sbf.append("|pIP-").append(this.payoutInPercentage);
		sbf.append("|pIC-").append(this.payoutInCents);
		return sbf.toString();
	}		

	/**
	 * Final, and the same text as the class name.
	 */
	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

}
