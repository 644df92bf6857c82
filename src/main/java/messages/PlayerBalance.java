package messages;

import common.Message;

/**
 * This is a Java Bean class which is the representation for the message with following parameters:<br>
 * @param seatNo byte data.
 * @param balance long data.
 */
public class PlayerBalance extends Message {
	
	//stores the message name
    private static final String MESSAGE_NAME = "PlayerBalance";    
    
    /**<pre>
     * Description:	 seat number whose balance is updated
     * </pre>
     */ 
    private byte seatNo;
    
    /**<pre>
     * Description:	 Account Balance.
     * </pre>
     */
    private long balance;
           
    
    /**
	 * Default public 0 parameterized constructor for the class.
	 */   
    public PlayerBalance() {
    }
    
    /**
	 * Public 3 parameterized constructor for the class.
	 * @param msgNumber
	 * @param seatNo
	 * @param balance
	 */   
    public PlayerBalance(int msgNumber, byte seatNo, long balance) {
    	// Only this constructor passes msgNumber to Message. The two-argument one leaves it to
    	// Message's no-arg constructor.
    	super(msgNumber);
        this.seatNo = seatNo;
        this.balance = balance;
    }
    
    /**
	 * Public 2 parameterized constructor for the class.
	 * @param seatNo
	 * @param balance
	 */    
    public PlayerBalance(byte seatNo, long balance) {
        // seatNo is a byte, so only -128 to 127 fit. A caller casting a larger int loses the high
        // bits.
        this.seatNo = seatNo;
        this.balance = balance;
    }
    
    /**
	 * public method to get seatNo.
	 * @return byte seatNo value.
	 */  
    public byte getSeatNo(){
    	return this.seatNo;
    }
	
    /**
	 * public method to set seatNo.
	 * @param : byte seatNo value.
	 */
    public void setSeatNo(byte seatNo){
    	
    		this.seatNo=seatNo;
    }
    
    /**
	 * public method to get balance.
	 * @return long balance value.
	 */  
    public long getBalance(){
    	return this.balance;
    }
	
    /**
	 * public method to set balance.
	 * @param : long balance value.
	 */
    public void setBalance(long balance){
    	
    		this.balance=balance;
    }
    
    /**	 
	 * Return string representation of PlayerBalance object
	 * @return PlayerBalance object string
	 */	
	public String toString()
	{			
		StringBuffer sbf = new StringBuffer("|MN-PlayerBalance|mN-");
		sbf.append(this.msgNumber);
		// StringBuffer has no byte overload, so the byte goes through append(int). Seat 3 prints
		// as "3", not as a character.
		sbf.append("|sN-").append(this.seatNo);
		sbf.append("|b-").append(this.balance);
		return sbf.toString();
	}		

	/**
	 * Final, and equal to the class name.
	 */
	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

}
