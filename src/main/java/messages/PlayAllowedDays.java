package messages;

import common.Message;

/**
 * This is a Java Bean class which is the representation for the message with following parameters:<br>
 * @param optionalDaysLeft long data.
 * @param madatoryDaysLeft long data.
 * @param isMandatory boolean data.
 */
public class PlayAllowedDays extends Message {
	
	//stores the message name
    private static final String MESSAGE_NAME = "PlayAllowedDays";
    
    /**<pre>
     * Description:	 number of days of optional time that are left.
     * </pre>
     */ 
    private long optionalDaysLeft;
    
    /**<pre>
     * Description:	 number of days of mandatory time that are left.
     * </pre>
     */
    private long madatoryDaysLeft;
    
    /**<pre>
     * Description:	 indicates whether the time is mandatory
     * </pre>
     */
    private boolean isMandatory;
    
    /**
	 * Default public 0 parameterized constructor for the class.
	 */   
    public PlayAllowedDays() {
    }
    
    /**
	 * Public 4 parameterized constructor for the class.
	 * @param msgNumber
	 * @param optionalDaysLeft
	 * @param madatoryDaysLeft
	 * @param isMandatory
	 */   
    public PlayAllowedDays(int msgNumber, long optionalDaysLeft, long madatoryDaysLeft, boolean isMandatory) {
    	// Only this constructor passes msgNumber to Message. The three-argument one leaves it to
    	// Message's no-arg constructor.
    	super(msgNumber);
        this.optionalDaysLeft = optionalDaysLeft;
        this.madatoryDaysLeft = madatoryDaysLeft;
        this.isMandatory = isMandatory;
    }
    
    /**
	 * Public 3 parameterized constructor for the class.
	 * @param optionalDaysLeft
	 * @param madatoryDaysLeft
	 * @param isMandatory
	 */    
    public PlayAllowedDays(long optionalDaysLeft, long madatoryDaysLeft, boolean isMandatory) {
        // The three values are stored independently. Nothing here checks that isMandatory agrees
        // with which count is non-zero.
        this.optionalDaysLeft = optionalDaysLeft;
        this.madatoryDaysLeft = madatoryDaysLeft;
        this.isMandatory = isMandatory;
    }
    
    /**
	 * public method to get optionalDaysLeft.
	 * @return long optionalDaysLeft value.
	 */  
    public long getOptionalDaysLeft(){
    	return this.optionalDaysLeft;
    }
	
    /**
	 * public method to set optionalDaysLeft.
	 * @param : long optionalDaysLeft value.
	 */
    public void setOptionalDaysLeft(long optionalDaysLeft){
    	
    		this.optionalDaysLeft=optionalDaysLeft;
    }
    
    /**
	 * public method to get madatoryDaysLeft.
	 * @return long madatoryDaysLeft value.
	 */  
    public long getMadatoryDaysLeft(){
    	return this.madatoryDaysLeft;
    }
	
    /**
	 * public method to set madatoryDaysLeft.
	 * @param : long madatoryDaysLeft value.
	 */
    public void setMadatoryDaysLeft(long madatoryDaysLeft){
    	
    		// No check is made, so a negative count is kept as given.
    		this.madatoryDaysLeft=madatoryDaysLeft;
    }
    
    /**
	 * public method to get isMandatory.
	 * @return boolean isMandatory value.
	 */  
    public boolean getIsMandatory(){
    	return this.isMandatory;
    }
	
    /**
	 * public method to set isMandatory.
	 * @param : boolean isMandatory value.
	 */
    public void setIsMandatory(boolean isMandatory){
    	
    		this.isMandatory=isMandatory;
    }
    
    /**	 
	 * Return string representation of PlayAllowedDays object
	 * @return PlayAllowedDays object string
	 */	
	public String toString()
	{			
		// For msgNumber 4 with 10, 2 and false this gives
		// "|MN-PlayAllowedDays|mN-4|oDL-10|mDL-2|iM-false".
		StringBuffer sbf = new StringBuffer("|MN-PlayAllowedDays|mN-");
		sbf.append(this.msgNumber);
		sbf.append("|oDL-").append(this.optionalDaysLeft);
		sbf.append("|mDL-").append(this.madatoryDaysLeft);
		sbf.append("|iM-").append(this.isMandatory);
		return sbf.toString();
	}		

	/**
	 * Final, and equal to the class name.
	 */
	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

}
