package messages;

import common.Message;
import common.StringEx;
import common.messages.FXConversionFactor;

/**
 	this class contains attributes which are unique to this message and overridden methods of Message class.
 	Get Methods to access the attributes of this class and the object of this message
    can also be used as a POJO which also contains the setter methods of all its attributes
 	which are set when the same is used as a POJO. 
 	This is the response message send from server contains the necessary information
 	about the blocked seat.
 */

public class BlockSeatResponse extends Message{
	
	/**
	 * The unique message name.
	 */
	private static final String MESSAGE_NAME = "BlockSeatResponse";
	/**
	 * The user balance amount.
	*/
	private long userBalance;
	/**
	 * Balance amount in game coins.
	*/
	private long userBalanceGC;
	/**
	 * Information about the free roll.
	*/
	private int validFreeRolls;
	/**
	 * It indicates the status of blocked seat.
	*/
	private int blockSeatStatus;
	/**
	 * It is the time out of blocked seat.
	*/
	private long blockedSeatTimeOutAt;
	/**
	 * Information about the FPP buy in.
	*/
	private int fppBuyIn;
	/**
	 * Number of FPP available.
	*/
	private int fppAvailable;
	/**
	 * Information about a level change.
	*/
	private StringEx levelChangeInfo;
	/**
	 * A message to the client.
	*/
	private StringEx messageToClient;
	/**
	 * Foreign Exchange conversion factor.
	*/
	private FXConversionFactor fXConversionFactor;
	/**
	 * Flag indicating a new MC player.
	*/
	private boolean newMcPlayer;
	/**
	 * It is byte indicating the seat number.
	*/
	private byte seatNumber;
	/**
	 * Identifier of the conversation this response belongs to.
	*/
	private long conversationId;
	/**
	 * The response id.
	*/
	private int responseId;
	/**
	 * A Game Dollar balance amount.
	*/
	private long gDollarBalanceGC;
	
	/**
	 * This constructor can be used for de-serialization of the object that is
	 * created.
	 * 
	 * 
	 * @param userBalance
	 *            the long value, userBalance.
	 * @param userBalanceGC
	 *            the long value, userBalanceGC.
	 * @param validFreeRolls
	 *            the int value, validFreeRolls.
	 * @param blockSeatStatus
	 *            the int value, blockSeatStatus.
	 * @param blockedSeatTimeOutAt
	 *            the long value, blockedSeatTimeOutAt.
	 * @param fppBuyIn
	 *            the int value, fppBuyIn.
	 * @param fppAvailable
	 *            the int value, fppAvailable.
	 * @param levelChangeInfo
	 *            the StringEx reference, levelChangeInfo.
	 * @param messageToClient
	 *            the StringEx reference, messageToClient.
	 * @param XFactor
	 *            the FXConversionFactor reference, FXConversionFactor.
	 * @param newMcPlayer
	 * @param seatNumber
	 *            the byte value, seatNumber.
	 * @param conversationId
	 * @param responseId
	 *            the int value, responseId.
	 * @param gDollarBalanceGC
	 *            the long value, gDollarBalanceGC.
	 */
	public BlockSeatResponse(int msgNumber, long userBalance, long userBalanceGC, int validFreeRolls, int blockSeatStatus,
			long blockedSeatTimeOutAt, int fppBuyIn, int fppAvailable, StringEx levelChangeInfo, StringEx messageToClient,
			FXConversionFactor XFactor, boolean newMcPlayer, byte seatNumber,long conversationId, int responseId, long gDollarBalanceGC) {
		// Only this constructor passes msgNumber to Message. The other fields are copied in the
		// same order as in the constructor without msgNumber.
		super(msgNumber);
		// Several pairs of arguments are adjacent and share a type: userBalance and userBalanceGC,
		// validFreeRolls and blockSeatStatus, fppBuyIn and fppAvailable, and levelChangeInfo and
		// messageToClient. Swapping any pair still compiles, so callers must match the declared
		// order exactly.
		this.userBalance = userBalance;
		this.userBalanceGC = userBalanceGC;
		this.validFreeRolls = validFreeRolls;
		this.blockSeatStatus = blockSeatStatus;
		this.blockedSeatTimeOutAt = blockedSeatTimeOutAt;
		this.fppBuyIn = fppBuyIn;
		this.fppAvailable = fppAvailable;
		this.levelChangeInfo = levelChangeInfo;
		this.messageToClient = messageToClient;
		// The argument is named XFactor but is stored in fXConversionFactor.
		this.fXConversionFactor = XFactor;
		this.newMcPlayer = newMcPlayer;
		this.seatNumber = seatNumber;
		this.conversationId=conversationId;
		this.responseId = responseId;
		this.gDollarBalanceGC = gDollarBalanceGC;
	}

	/**
	 * This constructor can be used to serialize the object.
	 * 
	 * @param userBalance
	 *            the long value, userBalance.
	 * @param userBalanceGC
	 *            the long value, userBalanceGC.
	 * @param validFreeRolls
	 *            the int value, validFreeRolls.
	 * @param blockSeatStatus
	 *            the int value, blockSeatStatus.
	 * @param blockedSeatTimeOutAt
	 *            the long value, blockedSeatTimeOutAt.
	 * @param fppBuyIn
	 *            the int value, fppBuyIn.
	 * @param fppAvailable
	 *            the int value, fppAvailable.
	 * @param levelChangeInfo
	 *            the StringEx reference, levelChangeInfo.
	 * @param messageToClient
	 *            the StringEx reference, messageToClient.
	 * @param XFactor
	 *            the FXConversionFactor reference, FXConversionFactor.
	 * @param newMcPlayer
	 * @param seatNumber
	 *            the byte value, seatNumber.
	 * @param conversationId
	 * 
	 * @param responseId
	 *            the int value, responseId.
	 * @param gDollarBalanceGC
	 *            the long value, gDollarBalanceGC.
	 */
	public BlockSeatResponse(long userBalance, long userBalanceGC, int validFreeRolls, int blockSeatStatus,
			long blockedSeatTimeOutAt, int fppBuyIn, int fppAvailable, StringEx levelChangeInfo, StringEx messageToClient,
			FXConversionFactor XFactor, boolean newMcPlayer, byte seatNumber,long conversationId, int responseId, long gDollarBalanceGC) {
		// msgNumber is left to Message's no-argument constructor here.
		this.userBalance = userBalance;
		this.userBalanceGC = userBalanceGC;
		this.validFreeRolls = validFreeRolls;
		this.blockSeatStatus = blockSeatStatus;
		this.blockedSeatTimeOutAt = blockedSeatTimeOutAt;
		this.fppBuyIn = fppBuyIn;
		this.fppAvailable = fppAvailable;
		this.levelChangeInfo = levelChangeInfo;
		this.messageToClient = messageToClient;
		this.fXConversionFactor = XFactor;
		this.newMcPlayer = newMcPlayer;		
		this.seatNumber = seatNumber;
		this.conversationId=conversationId;
		this.responseId = responseId;
		this.gDollarBalanceGC = gDollarBalanceGC;
	}

	/**
	 * This constructor can be used only as a POJO.
	 */
	public BlockSeatResponse() {
	}

	/**
	 * @return MESSAGE_NAME
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * The userBalance parameter of this message.
	 * 
	 * @return userBalance - Returns The userBalance parameter. 
	 */
	public long getUserBalance() {
		return userBalance;
	}
	/**
	 * Sets The userBalance parameter of this message.
	 * 
	 * @param userBalance
	 */
	public void setUserBalance(long userBalance) {
		this.userBalance = userBalance;
	}

	/**
	 * The userBalanceGC parameter of this message.
	 * 
	 * @return userBalanceGC - Returns The userBalanceGC parameter. .
	 */
	public long getUserBalanceGC() {
		return userBalanceGC;
	}

	/**
	 * Sets the userBalanceGC parameter of this message.
	 * 
	 * @param userBalanceGC
	 */
	public void setUserBalanceGC(long userBalanceGC) {
		this.userBalanceGC = userBalanceGC;
	}

	/**
	 * The validFreeRolls parameter of this message.
	 * 
	 * @return validFreeRolls- Returns The validFreeRolls parameter.
	 */
	public int getValidFreeRolls() {
		return validFreeRolls;
	}
	/**
	 * Sets the validFreeRolls parameter of this message.
	 * 
	 * @param validFreeRolls
	 */

	public void setValidFreeRolls(int validFreeRolls) {
		this.validFreeRolls = validFreeRolls;
	}

	/**
	 * The blockSeatStatus parameter of this message.
	 * 
	 * @return blockSeatStatus - Returns The blockSeatStatus parameter.
	 */
	public int getBlockSeatStatus() {
		return blockSeatStatus;
	}

	/**
	 * Sets the blockSeatStatus parameter of this message.
	 * 
	 * @param blockSeatStatus
	 */
	public void setBlockSeatStatus(int blockSeatStatus) {
		this.blockSeatStatus = blockSeatStatus;
	}
	/**
	 * The blockedSeatTimeOutAt parameter of this message.
	 * 
	 * @return blockedSeatTimeOutAt - Returns The blockedSeatTimeOutAt parameter.
	 */
	public long getBlockedSeatTimeOutAt() {
		return blockedSeatTimeOutAt;
	}
	/**
	 * Sets the blockedSeatTimeOutAt parameter of this message.
	 * 
	 * @param blockedSeatTimeOutAt
	 */
	public void setBlockedSeatTimeOutAt(long blockedSeatTimeOutAt) {
		this.blockedSeatTimeOutAt = blockedSeatTimeOutAt;
	}
	/**
	 * The fppBuyIn parameter of this message.
	 * 
	 * @return fppBuyIn - Returns The fppBuyIn parameter.
	 */
	public int getFppBuyIn() {
		return fppBuyIn;
	}
	/**
	 * Sets the fppBuyIn parameter of this message. 
	 * @param fppBuyIn
	 */
	public void setFppBuyIn(int fppBuyIn) {
		this.fppBuyIn = fppBuyIn;
	}
	/**
	 * The fppAvailable parameter of this message.
	 * 
	 * @return fppAvailable-  Returns The fppAvailable parameter.
	 */
	public int getFppAvailable() {
		return fppAvailable;
	}
	
	/**
	 * Sets the fppAvailable parameter of this message.
	 * 
	 * @param fppAvailable
	 */

	public void setFppAvailable(int fppAvailable) {
		this.fppAvailable = fppAvailable;
	}
	/**
	 * The levelChangeInfo parameter of this message.
	 * 
	 * @return levelChangeInfo-  Returns the levelChangeInfo parameter.
	 */
	public StringEx getLevelChangeInfo() {
		return levelChangeInfo;
	}
	/**
	 * Sets the levelChangeInfo parameter of this message.
	 * 
	 * @param levelChangeInfo
	 */
	
	public void setLevelChangeInfo(StringEx levelChangeInfo) {
		this.levelChangeInfo = levelChangeInfo;
	}
	/**
	 * The messageToClient parameter of this message.
	 * 
	 * @return messageToClient-  Returns The messageToClient parameter.
	 */
	
	public StringEx getMessageToClient() {
		return messageToClient;
	}
	/**
	 * Sets the messageToClient parameter of this message.
	 * 
	 * @param messageToClient-
	 */

	public void setMessageToClient(StringEx messageToClient) {
		this.messageToClient = messageToClient;
	}
	/**
	 * The  fXConversionFactor parameter of this message.
	 * 
	 * @return fXConversionFactor-  Returns The fXConversionFactor parameter.
	 */
	public FXConversionFactor getFXConversionFactor() {
		// With a getter named getFXConversionFactor, JavaBeans tools name the property
		// "FXConversionFactor" rather than the field name. This is because the first two letters
		// after "get" are capitals, so the name is not decapitalized.
		return fXConversionFactor;
	}
	/**
	 * Sets the fXConversionFactor parameter of this message.
	 * 
	 * @param fXConversionFactor-
	 */
	
	public void setFXConversionFactor(FXConversionFactor fXConversionFactor) {
		this.fXConversionFactor = fXConversionFactor;
	}
	
	/**
	 * This gives the newMcPlayer parameter of this message.
	 * 
	 * @return newMcPlayer- Returns The newMcPlayer parameter.
	 * 
	 */
	public boolean getNewMcPlayer() {
		return newMcPlayer;
	}
	/**
	 * Sets the newMcPlayer parameter of this message.
	 * 
	 * @param newMcPlayer-
	 */
	public void setNewMcPlayer(boolean newMcPlayer) {
		this.newMcPlayer = newMcPlayer;
	}
	/**
	 * The  seatNumber parameter of this message.
	 * 
	 * @return  seatNumber-  Returns The  seatNumber parameter.
	 */
	public byte getSeatNumber() {
		return seatNumber;
	}
	
	/**
	 * Sets the seatNumber parameter of this message.
	 * 
	 * @param seatNumber
	 */
	
	public void setSeatNumber(byte seatNumber) {
		// seatNumber is a byte, while BlockSeat sends seatNo as an int. A seat above 127 wraps
		// when cast, for example 130 becomes -126.
		this.seatNumber = seatNumber;
	}
	
	/**
	 * The conversationId parameter of this message.
	 * 
	 * @return conversationId- Returns The conversationId parameter.
	 */
	
	public long getConversationId(){
		return conversationId;
	}
	
	/**
	 * Sets the conversationId parameter of this message.
	 * 
	 * @param conversationId
	 */
	public void setConversationId(long conversationId){
		this.conversationId=conversationId;
	}
	
	/**
	 * The responseId parameter of this message.
	 * 
	 * @return responseId- Returns The responseId parameter.
	 */
	
	public int getResponseId() {
		return responseId;
	}
	
	/**
	 * Sets the responseId parameter of this message.
	 * 
	 * @param responseId
	 */
	public void setResponseId(int responseId) {
		this.responseId = responseId;
	}
	
	/**
	 * This gives  gDollarBalanceGC parameter.
	 * 
	 * @return gDollarBalanceGC - Returns the gDollarBalanceGC parameter.
	 */
	public long getGDollarBalanceGC() {
		// For the same reason, JavaBeans tools name this property "GDollarBalanceGC", because the
		// name after "get" starts with two capitals.
		return gDollarBalanceGC;
	}

	/**
	 * Sets the gDollarBalanceGC parameter.
	 * 
	 * @param gDollarBalanceGC
	 */
	public void setGDollarBalanceGC(long gDollarBalanceGC) {
		this.gDollarBalanceGC = gDollarBalanceGC;
	}
	
	/**
	 * return the String representation of the message.
	 * 
	 * @return All parameters of this message class with MESSAGENAME.
	 * 
	 */
	public String toString() {
		// The tags follow the field order. "|sN-" and "|cI-" are the same tags BlockSeat uses for
		// its seat and conversation id.
		StringBuffer buffer = new StringBuffer("|MN-BlockSeatResponse|mN-");
		buffer.append(msgNumber);
		buffer.append("|uB-").append(userBalance);
 		buffer.append("|uBGC-").append(userBalanceGC);
 		buffer.append("|vFR-").append(validFreeRolls);
 		buffer.append("|bSS-").append(blockSeatStatus);
 		buffer.append("|bSTOA-").append(blockedSeatTimeOutAt);
 		buffer.append("|fBI-").append(fppBuyIn);
 		buffer.append("|fA-").append(fppAvailable);
 		buffer.append("|lCI-").append(levelChangeInfo);
 		buffer.append("|mTC-").append(messageToClient);
 		// fXConversionFactor, levelChangeInfo and messageToClient print through their own
 		// toString, or as "null" when unset.
 		buffer.append("|fXCF-").append(fXConversionFactor);
 		buffer.append("|nMP-").append(newMcPlayer);
 		buffer.append("|sN-").append(seatNumber);
 		buffer.append("|cI-").append(conversationId);
 		buffer.append("|rI-").append(responseId);
 		buffer.append("|gDBGC-").append(gDollarBalanceGC);
 		return buffer.toString();
	}

}
