package messages;

import common.Message;

import java.sql.Timestamp;

/**
 * This is a Java Bean class which is the representation for the message with following parameters:<br>
 * @param athBlockExpireTime Timestamp data.
 */
public class PlayerATHStrike extends Message {
	
	//stores the message name
    private static final String MESSAGE_NAME = "PlayerATHStrike";
    
    /**<pre>
     * Description:	 time at which the ATH block expires
     * </pre>
     */ 
    private Timestamp athBlockExpireTime;
    
    
    /**
	 * Default public 0 parameterized constructor for the class.
	 */   
    public PlayerATHStrike() {
    }
    
    /**
	 * Public 2 parameterized constructor for the class.
	 * @param msgNumber
	 * @param athBlockExpireTime
	 */   
    public PlayerATHStrike(int msgNumber, Timestamp athBlockExpireTime) {
    	// Only this constructor passes msgNumber to Message. The one-argument form leaves it to
    	// Message's no-arg constructor.
    	super(msgNumber);
        this.athBlockExpireTime = athBlockExpireTime;
    }
    
    /**
	 * Public 1 parameterized constructor for the class.
	 * @param athBlockExpireTime
	 */    
    public PlayerATHStrike(Timestamp athBlockExpireTime) {
        // The Timestamp object is stored as given and is not copied. Null is accepted.
        this.athBlockExpireTime = athBlockExpireTime;
    }
    
    /**
	 * public method to get athBlockExpireTime.
	 * @return Timestamp athBlockExpireTime value.
	 */  
    public Timestamp getAthBlockExpireTime(){
    	return this.athBlockExpireTime;
    }
	
    /**
	 * public method to set athBlockExpireTime.
	 * @param : Timestamp athBlockExpireTime value.
	 */
    public void setAthBlockExpireTime(Timestamp athBlockExpireTime){
    	
    		this.athBlockExpireTime=athBlockExpireTime;
    }
    
    /**	 
	 * Return string representation of PlayerATHStrike object
	 * @return PlayerATHStrike object string
	 */	
	public String toString()
	{			
		StringBuffer sbf = new StringBuffer("|MN-PlayerATHStrike|mN-");
		sbf.append(this.msgNumber);
		// A Timestamp prints in the yyyy-mm-dd hh:mm:ss.fffffffff form, and a null one prints as
		// "null".
		sbf.append("|aBET-").append(this.athBlockExpireTime);
		return sbf.toString();
	}		

	/**
	 * Final, and equal to the class name.
	 */
	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

}
