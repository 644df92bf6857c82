package messages;

import common.Message;

import java.util.Map;

/**
 * This is a Java Bean class which is the representation for the message with following parameters:<br>
 * @param seatNo int data.
 * @param equityPercentage Map data.
 * @param equityValue Map data.
 * @param allPotsTotEquityWin long data.
 */
public class PlayerCashoutEquityDetails extends Message {
	
	//stores the message name
    private static final String MESSAGE_NAME = "PlayerCashoutEquityDetails";
    
    /**<pre>
     * Description:	 seatNo
     * </pre>
     */ 
    private int seatNo;
    
    /**<pre>
     * Description:	 equityPercentage
     * </pre>
     */
    private Map equityPercentage;
    
    /**<pre>
     * Description:	 equityValue
     * </pre>
     */
    private Map equityValue;
    
    /**<pre>
     * Description:	 allPotsTotEquityWin
     * </pre>
     */
    private long allPotsTotEquityWin;
    
    /**
	 * Default public 0 parameterized constructor for the class.
	 */   
    public PlayerCashoutEquityDetails() {
    }
    
    /**
	 * Public 5 parameterized constructor for the class.
	 * @param msgNumber
	 * @param seatNo
	 * @param equityPercentage
	 * @param equityValue
	 * @param allPotsTotEquityWin
	 */   
    public PlayerCashoutEquityDetails(int msgNumber, int seatNo, Map equityPercentage, Map equityValue, long allPotsTotEquityWin) {
    	// Only this constructor passes msgNumber to Message. The four-argument one leaves it to
    	// Message's no-arg constructor.
    	super(msgNumber);
        this.seatNo = seatNo;
        this.equityPercentage = equityPercentage;
        this.equityValue = equityValue;
        this.allPotsTotEquityWin = allPotsTotEquityWin;
    }
    
    /**
	 * Public 4 parameterized constructor for the class.
	 * @param seatNo
	 * @param equityPercentage
	 * @param equityValue
	 * @param allPotsTotEquityWin
	 */    
    public PlayerCashoutEquityDetails(int seatNo, Map equityPercentage, Map equityValue, long allPotsTotEquityWin) {
        // Both maps are kept by reference, not copied. Nothing here checks that they share the
        // same keys or that their values add up to allPotsTotEquityWin.
        this.seatNo = seatNo;
        this.equityPercentage = equityPercentage;
        this.equityValue = equityValue;
        this.allPotsTotEquityWin = allPotsTotEquityWin;
    }
    
    /**
	 * public method to get seatNo.
	 * @return int seatNo value.
	 */  
    public int getSeatNo(){
    	return this.seatNo;
    }
	
    /**
	 * public method to set seatNo.
	 * @param : int seatNo value.
	 */
    public void setSeatNo(int seatNo){
    	
    		this.seatNo=seatNo;
    }
    
    /**
	 * public method to get equityPercentage.
	 * @return Map equityPercentage value.
	 */  
    public Map getEquityPercentage(){
    	// Returns the same map object, so changes made through it alter this message.
    	return this.equityPercentage;
    }
	
    /**
	 * public method to set equityPercentage.
	 * @param : Map equityPercentage value.
	 */
    public void setEquityPercentage(Map equityPercentage){
    	
    		this.equityPercentage=equityPercentage;
    }
    
    /**
	 * public method to get equityValue.
	 * @return Map equityValue value.
	 */  
    public Map getEquityValue(){
    	return this.equityValue;
    }
	
    /**
	 * public method to set equityValue.
	 * @param : Map equityValue value.
	 */
    public void setEquityValue(Map equityValue){
    	
    		this.equityValue=equityValue;
    }
    
    /**
	 * public method to get allPotsTotEquityWin.
	 * @return long allPotsTotEquityWin value.
	 */  
    public long getAllPotsTotEquityWin(){
    	return this.allPotsTotEquityWin;
    }
	
    /**
	 * public method to set allPotsTotEquityWin.
	 * @param : long allPotsTotEquityWin value.
	 */
    public void setAllPotsTotEquityWin(long allPotsTotEquityWin){
    	
    		this.allPotsTotEquityWin=allPotsTotEquityWin;
    }
    
    /**	 
	 * Return string representation of PlayerCashoutEquityDetails object
	 * @return PlayerCashoutEquityDetails object string
	 */	
	public String toString()
	{			
		StringBuffer sbf = new StringBuffer("|MN-PlayerCashoutEquityDetails|mN-");
		sbf.append(this.msgNumber);
		sbf.append("|sN-").append(this.seatNo);
		// Null maps print as "null". Otherwise each map's own text appears, for example "{0=40}"
		// and "{0=800}".
		sbf.append("|eP-").append(this.equityPercentage);
		sbf.append("|eV-").append(this.equityValue);
		sbf.append("|aPTEW-").append(this.allPotsTotEquityWin);
		return sbf.toString();
	}		

	/**
	 * Final, and equal to the class name.
	 */
	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

}
