package messages;

import common.Message;

/**
 * This is a Java Bean class which is the representation for the message with following parameters:<br>
 * @param previousBalance long data.
 * @param transactionAmount long data.
 * @param currentBalance long data.
 * @param sessionId long data.
 */
public class PlayerBalanceInfo extends Message {
	
	//stores the message name
    private static final String MESSAGE_NAME = "PlayerBalanceInfo";
   
    /**<pre>
     * Description:	 previous balance.
     * </pre>
     */
    private long previousBalance;
    
    /**<pre>
     * Description:	 transaction amount.
     * </pre>
     */ 
    private long transactionAmount;
    
    /**<pre>
     * Description:	 player's balance.
     * </pre>
     */
    private long currentBalance;
       
    /**<pre>
     * Description:	 session id.
     * </pre>
     */
    private long sessionId;
    
    /**
	 * Default public 0 parameterized constructor for the class.
	 */   
    public PlayerBalanceInfo() {
    }
    
    /**
	 * Public 5 parameterized constructor for the class.
	 * @param msgNumber
	 * @param previousBalance
	 * @param transactionAmount
	 * @param currentBalance
	 * @param sessionId
	 */   
    public PlayerBalanceInfo(int msgNumber, long previousBalance, long transactionAmount, long currentBalance, long sessionId) {
    	// Only this constructor passes msgNumber to Message. The four-argument one leaves it to
    	// Message's no-arg constructor.
    	super(msgNumber);
        this.previousBalance = previousBalance;
        this.transactionAmount = transactionAmount;
        this.currentBalance = currentBalance;
        this.sessionId = sessionId;
    }
    
    /**
	 * Public 4 parameterized constructor for the class.
	 * @param previousBalance
	 * @param transactionAmount
	 * @param currentBalance
	 * @param sessionId
	 */    
    public PlayerBalanceInfo(long previousBalance, long transactionAmount, long currentBalance, long sessionId) {
        // All four values are stored as given. Nothing here checks that currentBalance equals
        // previousBalance plus transactionAmount.
        this.previousBalance = previousBalance;
        this.transactionAmount = transactionAmount;
        this.currentBalance = currentBalance;
        this.sessionId = sessionId;
    }
    
    /**
	 * public method to get previousBalance.
	 * @return long previousBalance value.
	 */  
    public long getPreviousBalance(){
    	return this.previousBalance;
    }
	
    /**
	 * public method to set previousBalance.
	 * @param : long previousBalance value.
	 */
    public void setPreviousBalance(long previousBalance){
    	
    		this.previousBalance=previousBalance;
    }
    
    /**
	 * public method to get transactionAmount.
	 * @return long transactionAmount value.
	 */  
    public long getTransactionAmount(){
    	return this.transactionAmount;
    }
	
    /**
	 * public method to set transactionAmount.
	 * @param : long transactionAmount value.
	 */
    public void setTransactionAmount(long transactionAmount){
    	
    		// The setters change one field each, so the three balances can be updated out of step
    		// with one another.
    		this.transactionAmount=transactionAmount;
    }
    
    /**
	 * public method to get currentBalance.
	 * @return long currentBalance value.
	 */  
    public long getCurrentBalance(){
    	return this.currentBalance;
    }
	
    /**
	 * public method to set currentBalance.
	 * @param : long currentBalance value.
	 */
    public void setCurrentBalance(long currentBalance){
    	
    		this.currentBalance=currentBalance;
    }
    
    /**
	 * public method to get sessionId.
	 * @return long sessionId value.
	 */  
    public long getSessionId(){
    	return this.sessionId;
    }
	
    /**
	 * public method to set sessionId.
	 * @param : long sessionId value.
	 */
    public void setSessionId(long sessionId){
    	
    		this.sessionId=sessionId;
    }
    
    
    /**	 
	 * Return string representation of PlayerBalanceInfo object
	 * @return PlayerBalanceInfo object string
	 */	
	public String toString()
	{			
		// For previous 1000, transaction 250, current 1250, session 77 and msgNumber 8 this gives
		// "|MN-PlayerBalanceInfo|mN-8|pB-1000|tA-250|cB-1250|sI-77".
		StringBuffer sbf = new StringBuffer("|MN-PlayerBalanceInfo|mN-");
		sbf.append(this.msgNumber);
		sbf.append("|pB-").append(this.previousBalance);
		sbf.append("|tA-").append(this.transactionAmount);
		sbf.append("|cB-").append(this.currentBalance);
		sbf.append("|sI-").append(this.sessionId);
		return sbf.toString();
	}		

	/**
	 * Final, and equal to the class name.
	 */
	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

}
