package messages;

import common.Message;

/**
 * This is a Java Bean class which is the representation for the message with following parameters:<br>
 * @param clientTime int data.
 */
public class Ping extends Message {
	
	//stores the message name
    private static final String MESSAGE_NAME = "Ping";
    
    /**<pre>
     * Description:	 client time.
     * </pre>
     */ 
    private int clientTime;
    
    
    /**
	 * Default public 0 parameterized constructor for the class.
	 */   
    public Ping() {
    }
    
    /**
	 * Public 2 parameterized constructor for the class.
	 * @param msgNumber
	 * @param clientTime
	 */   
    public Ping(int msgNumber, int clientTime) {
    	// Only this constructor passes msgNumber to Message. The one-argument form leaves it to
    	// Message's no-arg constructor.
    	super(msgNumber);
        this.clientTime = clientTime;
    }
    
    /**
	 * Public 1 parameterized constructor for the class.
	 * @param clientTime
	 */    
    public Ping(int clientTime) {
        this.clientTime = clientTime;
    }
    
    
    /**
	 * public method to get clientTime.
	 * @return int clientTime value.
	 */  
    public int getClientTime(){
    	return this.clientTime;
    }
	
    /**
	 * public method to set clientTime.
	 * @param : int clientTime value.
	 */
    public void setClientTime(int clientTime){
    	
    		this.clientTime=clientTime;
    }
    
    /**	 
	 * Return string representation of Ping object
	 * @return Ping object string
	 */	
	public String toString()
	{			
		StringBuffer sbf = new StringBuffer("|MN-Ping|mN-");
		sbf.append(this.msgNumber);
		// clientTime is printed as a decimal int. With msgNumber 2 and 900 the result is
		// "|MN-Ping|mN-2|cT-900".
		sbf.append("|cT-").append(this.clientTime);
		return sbf.toString();
	}		

	/**
	 * Final, and equal to the class name.
	 */
	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

}
