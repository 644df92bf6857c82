package messages;

import common.Message;

/**
 * this class contains attributes which are unique to this message and overridden methods of Message class.
 * this message notifies about a player's big win and the configured threshold value.
 * Get Methods to access the attributes of this class and the object of this message
 * can also be used as a POJO which also contains the setter methods of all its attributes
 * which are set when the same is used as a POJO.
 *
 */

public class BigWinNotification extends Message{
	/**
	 * The constant message name of class.
	 */
	private static final String MESSAGE_NAME = "BigWinNotification";
	
	private long currenctBalance; //amount present in the player's balance
	
	private long winAmount; //amount of big win
	
	private String currency; //currency type
	
	private long thresholdValue; //configured threshold value for big win
	
	private long bigWinTrackingId;
	
	/**
	 * The Timestamp is stored by reference, so the caller and this message share the same mutable
	 * object.
	 */
	private java.sql.Timestamp transactionTime; //gives the transaction time
	
	private String locationEvent; //event of player
	
	private String positionEvent; //events done by player
	
	/**
	 * This constructor can be used for de-serialization of the object that is created.
	 */
	public BigWinNotification(int msgNumber,long currenctBalance,long winAmount,String currency,long thresholdValue,long bigWinTrackingid,
	 java.sql.Timestamp transactionTime,String locationEvent,String positionEvent) {
		// Only this constructor passes msgNumber to Message.
		super(msgNumber);
		this.currenctBalance=currenctBalance;
		this.winAmount=winAmount;
		this.currency=currency;
		// currenctBalance and winAmount are adjacent long arguments, and so are thresholdValue and
		// bigWinTrackingid. Swapping either pair still compiles, so callers must keep the declared
		// order.
		this.thresholdValue=thresholdValue;		
		this.bigWinTrackingId=bigWinTrackingid;
		this.transactionTime=transactionTime;
		this.locationEvent=locationEvent;
		this.positionEvent=positionEvent;		
	}
	
	
	/**
	 Serialization constructor of BigWinNotification.
	 */
	public BigWinNotification(long currenctBalance,long winAmount,String currency,long thresholdValue,long bigWinTrackingid,
			 java.sql.Timestamp transactionTime,String locationEvent,String positionEvent){
		// msgNumber is left to Message's no-argument constructor here.
		this.currenctBalance=currenctBalance;
		this.winAmount=winAmount;
		this.currency=currency;
		this.thresholdValue=thresholdValue;		
		this.bigWinTrackingId=bigWinTrackingid; 
		this.transactionTime=transactionTime;
		this.locationEvent=locationEvent;
		this.positionEvent=positionEvent;
		
	}


	/**
	 * This constructor can be used only as a POJO.
	 */
	public BigWinNotification() {
	}

	/**
	 * @return the currenctBalance
	 */
	public long getCurrenctBalance() {
		return currenctBalance;
	}

	/**
	 * @param currenctBalance the currenctBalance to set
	 */
	public void setCurrenctBalance(long currenctBalance) {
		this.currenctBalance = currenctBalance;
	}
	/**
	 * @return the winAmount
	 */
	public long getWinAmount() {
		return winAmount;
	}
	/**
	 * @param winAmount the winAmount to set
	 */
	public void setWinAmount(long winAmount) {
		this.winAmount = winAmount;
	}
	/**
	 * @return the currency
	 */
	public String getCurrency() {
		return currency;
	}
	/**
	 * @param currency the currency to set
	 */
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	/**
	 * @return the thresholdValue
	 */
	public long getThresholdValue() {
		return thresholdValue;
	}
	/**
	 * @param thresholdValue the thresholdValue to set
	 */
	public void setThresholdValue(long thresholdValue) {
		this.thresholdValue = thresholdValue;
	}
	/**
	 * @return the bigWinTrackingId
	 */
	public long getBigWinTrackingId() {
		return bigWinTrackingId;
	}
	/**
	 * @param bigWinTrackingId the bigWinTrackingId to set
	 */
	public void setBigWinTrackingId(long bigWinTrackingId) {
		this.bigWinTrackingId = bigWinTrackingId;
	}
	/**
	 * @return the transactionTime
	 */
	public java.sql.Timestamp getTransactionTime() {
		return transactionTime;
	}
	/**
	 * @param transactionTime the transactionTime to set
	 */
	public void setTransactionTime(java.sql.Timestamp transactionTime) {
		this.transactionTime = transactionTime;
	}
	/**
	 * @return the locationEvent
	 */
	public String getLocationEvent() {
		return locationEvent;
	}
	/**
	 * @param locationEvent the locationEvent to set
	 */
	public void setLocationEvent(String locationEvent) {
		this.locationEvent = locationEvent;
	}
	/**
	 * @return the positionEvent
	 */
	public String getPositionEvent() {
		return positionEvent;
	}
	/**
	 * @param positionEvent the positionEvent to set
	 */
	public void setPositionEvent(String positionEvent) {
		this.positionEvent = positionEvent;
	}
	/**
	 * Gets the message name.
	 * @return  MESSAGE_NAME
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	
	/**
	 * return the String representation of the object of this message.
	 * @return 	toString of all parameters of this message class with MESSAGENAME.
	 *
	 */
	public String toString(){
		// Each field follows its short tag in declaration order. For example, a win of 500 against
		// a threshold of 400 shows as "|wA-500" and "|tV-400". A null currency or event string is
		// written as "null".
		StringBuffer buffer = new StringBuffer("|MN-BigWinNotification|mN-");
		buffer.append(msgNumber);
		buffer.append("|cB-").append(currenctBalance);
		buffer.append("|wA-").append(winAmount);
		buffer.append("|c-").append(currency);
		buffer.append("|tV-").append(thresholdValue);
		buffer.append("|bWTI-").append(bigWinTrackingId);
		// A Timestamp prints as yyyy-mm-dd hh:mm:ss.fffffffff, or as "null" if none was set.
		buffer.append("|tT-").append(transactionTime);
		buffer.append("|lE-").append(locationEvent);
		buffer.append("|pE-").append(positionEvent);

		return buffer.toString();
	}

}
