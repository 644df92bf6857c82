package messages;

import common.Message;

/**
 * This is a Java Bean class which is the representation for the message with following parameters:<br>
 * @param chips long data.
 */
public class PlayBalance extends Message {
	
	//stores the message name
    private static final String MESSAGE_NAME = "PlayBalance";
    
    /**<pre>
     * Description:	 play chips count.
     * </pre>
     */ 
    private long chips;
    
    
    /**
	 * Default public 0 parameterized constructor for the class.
	 */   
    public PlayBalance() {
    }
    
    /**
	 * Public 2 parameterized constructor for the class.
	 * @param msgNumber
	 * @param chips
	 */   
    public PlayBalance(int msgNumber, long chips) {
    	// Only this constructor passes msgNumber to Message. The one-argument form leaves it to
    	// Message's no-arg constructor.
    	super(msgNumber);
        this.chips = chips;
    }
    
    /**
	 * Public 1 parameterized constructor for the class.
	 * @param chips
	 */    
    public PlayBalance(long chips) {
        this.chips = chips;
    }
    
    /**
	 * public method to get chips.
	 * @return long chips value.
	 */  
    public long getChips(){
    	return this.chips;
    }
	
    /**
	 * public method to set chips.
	 * @param : long chips value.
	 */
    public void setChips(long chips){
    	
    		this.chips=chips;
    }
    
    /**	 
	 * Return string representation of PlayBalance object
	 * @return PlayBalance object string
	 */	
	public String toString()
	{			
		StringBuffer sbf = new StringBuffer("|MN-PlayBalance|mN-");
		sbf.append(this.msgNumber);
		// For msgNumber 3 and 2500 chips the result is "|MN-PlayBalance|mN-3|c-2500".
		sbf.append("|c-").append(this.chips);
		return sbf.toString();
	}		

	/**
	 * Final, and equal to the class name.
	 */
	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

}
