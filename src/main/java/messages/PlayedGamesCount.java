package messages;

import common.Message;

/**
 * This is a Java Bean class which is the representation for the message with following parameters:<br>
 * @param count int data.
 */
public class PlayedGamesCount extends Message {
	
	//stores the message name
    private static final String MESSAGE_NAME = "PlayedGamesCount";
    
    /**<pre>
     * Description:	 count of games played.
     * </pre>
     */ 
    private int count;
    
    
    /**
	 * Default public 0 parameterized constructor for the class.
	 */   
    public PlayedGamesCount() {
    }
    
    /**
	 * Public 2 parameterized constructor for the class.
	 * @param msgNumber
	 * @param count
	 */   
    public PlayedGamesCount(int msgNumber, int count) {
    	// Only this constructor passes msgNumber to Message. The one-argument form leaves it to
    	// Message's no-arg constructor.
    	super(msgNumber);
        this.count = count;
    }
    
    /**
	 * Public 1 parameterized constructor for the class.
	 * @param count
	 */    
    public PlayedGamesCount(int count) {
        this.count = count;
    }
    
    /**
	 * public method to get count.
	 * @return int count value.
	 */  
    public int getCount(){
    	return this.count;
    }
	
    /**
	 * public method to set count.
	 * @param : int count value.
	 */
    public void setCount(int count){
    	
    		this.count=count;
    }
    
    /**	 
	 * Return string representation of PlayedGamesCount object
	 * @return PlayedGamesCount object string
	 */	
	public String toString()
	{			
		StringBuffer sbf = new StringBuffer("|MN-PlayedGamesCount|mN-");
		sbf.append(this.msgNumber);
		// For msgNumber 6 and count 12 the result is "|MN-PlayedGamesCount|mN-6|c-12".
		sbf.append("|c-").append(this.count);
		return sbf.toString();
	}		

	/**
	 * Final, and equal to the class name.
	 */
	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

}
