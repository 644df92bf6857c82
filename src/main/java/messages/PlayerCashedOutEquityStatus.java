package messages;

import common.Message;

/**
 * This is a Java Bean class which is the representation for the message with following parameters:<br>
 * @param tableId int data.
 * @param gameId long data.
 * @param seatNo int data.
 * @param cashedoutStatus int data.
 */
public class PlayerCashedOutEquityStatus extends Message {
	
	//stores the message name
    private static final String MESSAGE_NAME = "PlayerCashedOutEquityStatus";
    
    /**<pre>
     * Description:	 tableId.
     * </pre>
     */ 
    private int tableId;
    
    /**<pre>
     * Description:	 gameId.
     * </pre>
     */
    private long gameId;
    
    /**<pre>
     * Description:	 player's seat number.
     * </pre>
     */
    private int seatNo;
    
    /**<pre>
     * Description:	 cashed out status.
     * </pre>
     */
    private int cashedoutStatus;
    
    /**
	 * Default public 0 parameterized constructor for the class.
	 */   
    public PlayerCashedOutEquityStatus() {
    }
    
    /**
	 * Public 5 parameterized constructor for the class.
	 * @param msgNumber
	 * @param tableId
	 * @param gameId
	 * @param seatNo
	 * @param cashedoutStatus
	 */   
    public PlayerCashedOutEquityStatus(int msgNumber, int tableId, long gameId, int seatNo, int cashedoutStatus) {
    	// Only this constructor passes msgNumber to Message. The four-argument one leaves it to
    	// Message's no-arg constructor.
    	super(msgNumber);
        this.tableId = tableId;
        this.gameId = gameId;
        this.seatNo = seatNo;
        this.cashedoutStatus = cashedoutStatus;
    }
    
    /**
	 * Public 4 parameterized constructor for the class.
	 * @param tableId
	 * @param gameId
	 * @param seatNo
	 * @param cashedoutStatus
	 */    
    public PlayerCashedOutEquityStatus(int tableId, long gameId, int seatNo, int cashedoutStatus) {
        // The values are stored as given. No range check is made on seatNo or cashedoutStatus.
        this.tableId = tableId;
        this.gameId = gameId;
        this.seatNo = seatNo;
        this.cashedoutStatus = cashedoutStatus;
    }
    
    /**
	 * public method to get tableId.
	 * @return int tableId value.
	 */  
    public int getTableId(){
    	return this.tableId;
    }
	
    /**
	 * public method to set tableId.
	 * @param : int tableId value.
	 */
    public void setTableId(int tableId){
    	
    		this.tableId=tableId;
    }
    
    /**
	 * public method to get gameId.
	 * @return long gameId value.
	 */  
    public long getGameId(){
    	return this.gameId;
    }
	
    /**
	 * public method to set gameId.
	 * @param : long gameId value.
	 */
    public void setGameId(long gameId){
    	
    		this.gameId=gameId;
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
	 * public method to get cashedoutStatus.
	 * @return int cashedoutStatus value.
	 */  
    public int getCashedoutStatus(){
    	return this.cashedoutStatus;
    }
	
    /**
	 * public method to set cashedoutStatus.
	 * @param : int cashedoutStatus value.
	 */
    public void setCashedoutStatus(int cashedoutStatus){
    	
    		// Any int is accepted. Which status values are meaningful is not decided in this
    		// class.
    		this.cashedoutStatus=cashedoutStatus;
    }
    
    /**	 
	 * Return string representation of PlayerCashedOutEquityStatus object
	 * @return PlayerCashedOutEquityStatus object string
	 */	
	public String toString()
	{			
		// For table 12, game 345, seat 2, status 1 and msgNumber 7 this gives
		// "|MN-PlayerCashedOutEquityStatus|mN-7|tI-12|gI-345|sN-2|cS-1".
		StringBuffer sbf = new StringBuffer("|MN-PlayerCashedOutEquityStatus|mN-");
		sbf.append(this.msgNumber);
		sbf.append("|tI-").append(this.tableId);
		sbf.append("|gI-").append(this.gameId);
		sbf.append("|sN-").append(this.seatNo);
		sbf.append("|cS-").append(this.cashedoutStatus);
		return sbf.toString();
	}		

	/**
	 * Final, and equal to the class name.
	 */
	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

}
