package messages;

import common.Message;

/**
 * This is a Java Bean class which is the representation for the message with following parameters:<br>
 * @param isPmcEnabled boolean data.
 * @param mailCount int data.
 */
public class PartyInboxInfo extends Message {
    
    //stores the message name
    private static final String MESSAGE_NAME = "PartyInboxInfo";    
    
    /**<pre>
     * Description:	 indicates whether PMC is enabled
     * </pre>
     */ 
    private boolean isPmcEnabled;
    
    /**<pre>
     * Description:	 indicates the mail count
     * </pre>
     */
    private int mailCount;
            
    
    /**
	 * Default public 0 parameterized constructor for the class.
	 */   
    public PartyInboxInfo() {
    }
    
    /**
	 * Public 3 parameterized constructor for the class.
	 * @param msgNumber
	 * @param isPmcEnabled
	 * @param mailCount
	 */   
    public PartyInboxInfo(int msgNumber, boolean isPmcEnabled, int mailCount) {
    	// Only this constructor passes msgNumber to Message. The two-argument one below leaves it
    	// to Message's no-arg constructor.
    	super(msgNumber);
        this.isPmcEnabled = isPmcEnabled;
        this.mailCount = mailCount;
    }
    
    /**
	 * Public 2 parameterized constructor for the class.
	 * @param isPmcEnabled
	 * @param mailCount
	 */    
    public PartyInboxInfo(boolean isPmcEnabled, int mailCount) {
        // super(msgNumber) is not called here, so msgNumber keeps whatever Message's no-arg
        // constructor sets.
        this.isPmcEnabled = isPmcEnabled;
        this.mailCount = mailCount;
    }
    
    /**
	 * public method to get isPmcEnabled.
	 * @return boolean isPmcEnabled value.
	 */  
    public boolean getIsPmcEnabled(){
    	return this.isPmcEnabled;
    }
	
    /**
	 * public method to set isPmcEnabled.
	 * @param : boolean isPmcEnabled value.
	 */
    public void setIsPmcEnabled(boolean isPmcEnabled){
    	
    		this.isPmcEnabled=isPmcEnabled;
    }
    
    /**
	 * public method to get mailCount.
	 * @return int mailCount value.
	 */  
    public int getMailCount(){
    	return this.mailCount;
    }
	
    /**
	 * public method to set mailCount.
	 * @param : int mailCount value.
	 */
    public void setMailCount(int mailCount){
    	
    		this.mailCount=mailCount;
    }
    
    /**	 
	 * Return string representation of PartyInboxInfo object
	 * @return PartyInboxInfo object string
	 */	
	public String toString()
	{			
		// Each value follows a key built from its field's initials. For msgNumber 5, true and 3
		// this gives "|MN-PartyInboxInfo|mN-5|iPE-true|mC-3".
		StringBuffer sbf = new StringBuffer("|MN-PartyInboxInfo|mN-");
		sbf.append(this.msgNumber);
		sbf.append("|iPE-").append(this.isPmcEnabled);
		sbf.append("|mC-").append(this.mailCount);
		return sbf.toString();
	}		

	/**
	 * Declared final so a subclass cannot report another name. The text matches the class name.
	 */
	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

}
