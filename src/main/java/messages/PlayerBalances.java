package messages;

import common.Message;

import java.util.Map;

/**
 * This is a Java Bean class which is the representation for the message with following parameters:<br>
 * @param balances Map data.
 */
public class PlayerBalances extends Message {
	
	//stores the message name
    private static final String MESSAGE_NAME = "PlayerBalances";
    
    /**<pre>
     * Description:	 map of balances
     * </pre>
     */ 
    private Map balances;
    
    
    /**
	 * Default public 0 parameterized constructor for the class.
	 */   
    public PlayerBalances() {
    }
    
    /**
	 * Public 2 parameterized constructor for the class.
	 * @param msgNumber
	 * @param balances
	 */   
    public PlayerBalances(int msgNumber, Map balances) {
    	// Only this constructor passes msgNumber to Message. The map is kept by reference, not
    	// copied.
    	super(msgNumber);
        this.balances = balances;
    }
    
    /**
	 * Public 1 parameterized constructor for the class.
	 * @param balances
	 */    
    public PlayerBalances(Map balances) {
        this.balances = balances;
    }
    
    /**
	 * public method to get balances.
	 * @return Map balances value.
	 */  
    public Map getBalances(){
    	// Returns the same map object, so changes made through it alter this message.
    	return this.balances;
    }
	
    /**
	 * public method to set balances.
	 * @param : Map balances value.
	 */
    public void setBalances(Map balances){
    	
    		this.balances=balances;
    }
    
    /**	 
	 * Return string representation of PlayerBalances object
	 * @return PlayerBalances object string
	 */	
	public String toString()
	{			
		StringBuffer sbf = new StringBuffer("|MN-PlayerBalances|mN-");
		sbf.append(this.msgNumber);
		// A null map prints as "null". Otherwise the map's own text appears, for example
		// "{1=500}".
		sbf.append("|b-").append(this.balances);
		return sbf.toString();
	}		

	/**
	 * Final, and equal to the class name.
	 */
	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

}
