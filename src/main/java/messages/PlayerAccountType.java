package messages;

import common.Message;

/**
 * This is a Java Bean class which is the representation for the message with following parameters:<br>
 * @param isTestAccount boolean data.
 */
public class PlayerAccountType extends Message {
	
	//stores the message name
    private static final String MESSAGE_NAME = "PlayerAccountType";
    
    /**<pre>
     * Description:	 Used to indicate whether a account is test or not.
     * </pre>
     */ 
    private boolean isTestAccount;
    
    
    /**
	 * Default public 0 parameterized constructor for the class.
	 */   
    public PlayerAccountType() {
    }
    
    /**
	 * Public 2 parameterized constructor for the class.
	 * @param msgNumber
	 * @param isTestAccount
	 */   
    public PlayerAccountType(int msgNumber, boolean isTestAccount) {
    	// Only this constructor passes msgNumber to Message. The one-argument form leaves it to
    	// Message's no-arg constructor.
    	super(msgNumber);
        this.isTestAccount = isTestAccount;
    }
    
    /**
	 * Public 1 parameterized constructor for the class.
	 * @param isTestAccount
	 */    
    public PlayerAccountType(boolean isTestAccount) {
        this.isTestAccount = isTestAccount;
    }
    
    /**
	 * public method to get isTestAccount.
	 * @return boolean isTestAccount value.
	 */  
    public boolean getIsTestAccount(){
    	return this.isTestAccount;
    }
	
    /**
	 * public method to set isTestAccount.
	 * @param : boolean isTestAccount value.
	 */
    public void setIsTestAccount(boolean isTestAccount){
    	
    		this.isTestAccount=isTestAccount;
    }
    
    /**	 
	 * Return string representation of PlayerAccountType object
	 * @return PlayerAccountType object string
	 */	
	public String toString()
	{			
		StringBuffer sbf = new StringBuffer("|MN-PlayerAccountType|mN-");
		sbf.append(this.msgNumber);
		// The boolean prints as "true" or "false". For msgNumber 1 and true this gives
		// "|MN-PlayerAccountType|mN-1|iTA-true".
		sbf.append("|iTA-").append(this.isTestAccount);
		return sbf.toString();
	}		

	/**
	 * Final, and equal to the class name.
	 */
	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

}
