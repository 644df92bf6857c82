package messages;

import common.Message;

/**
 * This is a Java Bean class which is the representation for the message with following parameters:<br>
 * @param playerEntryId long data.
 * @param entryStatus int data.
 * @param activeTableId int data.
 * @param balance long data.
 */
public class PlayerEntryStatus extends Message {
	
	//stores the message name
    private static final String MESSAGE_NAME = "PlayerEntryStatus";
    
    /**<pre>
     * Description:	 Player Entry unique identifier
     * </pre>
     */ 
    private long playerEntryId;
    
    /**<pre>
     * Description:	 The entry status of the player
     * </pre>
     */
    private int entryStatus;
    
    /**<pre>
     * Description:	 player's active table id.
     * </pre>
     */
    private int activeTableId;
    
    /**<pre>
     * Description:	 players current balance.
     * </pre>
     */
    private long balance;
    
    /**
	 * Default public 0 parameterized constructor for the class.
	 */   
    public PlayerEntryStatus() {
    }
    
    /**
	 * Public 5 parameterized constructor for the class.
	 * @param msgNumber
	 * @param playerEntryId
	 * @param entryStatus
	 * @param activeTableId
	 * @param balance
	 */   
    public PlayerEntryStatus(int msgNumber, long playerEntryId, int entryStatus, int activeTableId, long balance) {
    	// Only this constructor passes msgNumber to Message. The four-argument one leaves it to
    	// Message's no-arg constructor.
    	super(msgNumber);
        this.playerEntryId = playerEntryId;
        this.entryStatus = entryStatus;
        this.activeTableId = activeTableId;
        this.balance = balance;
    }
    
    /**
	 * Public 4 parameterized constructor for the class.
	 * @param playerEntryId
	 * @param entryStatus
	 * @param activeTableId
	 * @param balance
	 */    
    public PlayerEntryStatus(long playerEntryId, int entryStatus, int activeTableId, long balance) {
        // All values are stored as given. No check ties entryStatus to activeTableId or balance.
        this.playerEntryId = playerEntryId;
        this.entryStatus = entryStatus;
        this.activeTableId = activeTableId;
        this.balance = balance;
    }
    
    /**
	 * public method to get playerEntryId.
	 * @return long playerEntryId value.
	 */  
    public long getPlayerEntryId(){
    	return this.playerEntryId;
    }
	
    /**
	 * public method to set playerEntryId.
	 * @param : long playerEntryId value.
	 */
    public void setPlayerEntryId(long playerEntryId){
    	
    		this.playerEntryId=playerEntryId;
    }
    
    /**
	 * public method to get entryStatus.
	 * @return int entryStatus value.
	 */  
    public int getEntryStatus(){
    	return this.entryStatus;
    }
	
    /**
	 * public method to set entryStatus.
	 * @param : int entryStatus value.
	 */
    public void setEntryStatus(int entryStatus){
    	
    		// Any int is accepted. Which entry status values are meaningful is not decided in this
    		// class.
    		this.entryStatus=entryStatus;
    }
    
    /**
	 * public method to get activeTableId.
	 * @return int activeTableId value.
	 */  
    public int getActiveTableId(){
    	return this.activeTableId;
    }
	
    /**
	 * public method to set activeTableId.
	 * @param : int activeTableId value.
	 */
    public void setActiveTableId(int activeTableId){
    	
    		this.activeTableId=activeTableId;
    }
    
    /**
	 * public method to get balance.
	 * @return long balance value.
	 */  
    public long getBalance(){
    	return this.balance;
    }
	
    /**
	 * public method to set balance.
	 * @param : long balance value.
	 */
    public void setBalance(long balance){
    	
    		this.balance=balance;
    }
    
    /**	 
	 * Return string representation of PlayerEntryStatus object
	 * @return PlayerEntryStatus object string
	 */	
	public String toString()
	{			
		// For entry 900, status 2, table 15, balance 3000 and msgNumber 5 this gives
		// "|MN-PlayerEntryStatus|mN-5|pEI-900|eS-2|aTI-15|b-3000".
		StringBuffer sbf = new StringBuffer("|MN-PlayerEntryStatus|mN-");
		sbf.append(this.msgNumber);
		sbf.append("|pEI-").append(this.playerEntryId);
		sbf.append("|eS-").append(this.entryStatus);
		sbf.append("|aTI-").append(this.activeTableId);
		sbf.append("|b-").append(this.balance);
		return sbf.toString();
	}		

	/**
	 * Final, and equal to the class name.
	 */
	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

}
