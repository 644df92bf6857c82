/*
 * Holds the data of one SNGCard message in twenty fields. They cover ids, buy-in and fee amounts,
 * game settings, an image reference, a currency, two boolean flags, a name and a list of free-roll
 * ids. The fields are set through either constructor or the setters and read back through getters.
 * Beyond storage, the class reports a fixed message name and builds a pipe-delimited string of the
 * inherited message number and every field in declaration order.
 */
package messages;

import common.Message;
import common.StringEx;

import java.util.List;

public class SNGCard extends Message {
	
	/**
	 * Returned by _getMessageName and repeated literally in the toString prefix.
	 */
	private static final String MESSAGE_NAME = "SNGCard";

	/**
	 * Final, so subclasses keep this name.
	 */
	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	private int cardId;
	private int tourneyTemplateId;
	private int buyIn;
	private int tourneyFee;
	private int buyInType;
	/**
	 * A raw List, so nothing here limits what its elements are. The field holds whatever list
	 * object was passed in.
	 */
	private List freeRollIdList;
	private int gameType;
	private int limitType;
	private int maxSeats;
	private int gameSpeed;
	private int tag;
	private String imageName;
	/**
	 * An int rather than a boolean, so any int value is kept as is and printed as a number.
	 */
	private int isImageURL;
	private String gameCurrency;
	private boolean lastPlayed;
	private int sngGame;
	private StringEx name;
	private int partyPoints;
	private String uniqueCode;
	private boolean favourite;
	
	/**
	 * Leaves ints at 0, booleans at false and references (the list, strings and name) at null
	 * until setters run.
	 */
	public SNGCard(){
		
	}
	
	/**
	 * Passes msgNumber to the Message constructor, then assigns all twenty arguments unchanged. No
	 * amount, seat count or id is range-checked.
	 */
	public SNGCard(int msgNumber, int cardId, int tourneyTemplateId, int buyIn, int tourneyFee, int buyInType, List freeRollIdList,
			int gameType, int limitType, int maxSeats, int gameSpeed, int tag, String imageName, int isImageURL, String gameCurrency, 
			boolean lastPlayed, int sngGame, StringEx name, int partyPoints, String uniqueCode, boolean favourite){
		super(msgNumber);
		this.cardId=cardId;
		this.tourneyTemplateId=tourneyTemplateId;
		this.buyIn=buyIn;
		this.tourneyFee=tourneyFee;
		this.buyInType=buyInType;
		// Stores the caller's list object itself, not a copy. Later changes the caller makes to
		// that list show up through getFreeRollIdList and toString.
		this.freeRollIdList=freeRollIdList;
		this.gameType=gameType;
		this.limitType=limitType;
		this.maxSeats=maxSeats;
		this.gameSpeed=gameSpeed;
		this.tag=tag;
		this.imageName=imageName;
		this.isImageURL=isImageURL;
		this.gameCurrency=gameCurrency;
		this.lastPlayed=lastPlayed;
		this.sngGame=sngGame;
		this.name=name;
		this.partyPoints=partyPoints;
		this.uniqueCode=uniqueCode;
		this.favourite=favourite;	
	}
	
	/**
	 * Makes the same twenty assignments but leaves the Message part to its no-argument
	 * constructor, so msgNumber is whatever that sets.
	 */
	public SNGCard(int cardId, int tourneyTemplateId, int buyIn, int tourneyFee, int buyInType, List freeRollIdList,
			int gameType, int limitType, int maxSeats, int gameSpeed, int tag, String imageName, int isImageURL, String gameCurrency, 
			boolean lastPlayed, int sngGame, StringEx name, int partyPoints, String uniqueCode, boolean favourite){
		this.cardId=cardId;
		this.tourneyTemplateId=tourneyTemplateId;
		this.buyIn=buyIn;
		this.tourneyFee=tourneyFee;
		this.buyInType=buyInType;
		this.freeRollIdList=freeRollIdList;
		this.gameType=gameType;
		this.limitType=limitType;
		this.maxSeats=maxSeats;
		this.gameSpeed=gameSpeed;
		this.tag=tag;
		this.imageName=imageName;
		this.isImageURL=isImageURL;
		this.gameCurrency=gameCurrency;
		this.lastPlayed=lastPlayed;
		this.sngGame=sngGame;
		this.name=name;
		this.partyPoints=partyPoints;
		this.uniqueCode=uniqueCode;
		this.favourite=favourite;	
	}

	
	public int getCardId() {
		return cardId;
	}

	public void setCardId(int cardId) {
		this.cardId = cardId;
	}

	public int getTourneyTemplateId() {
		return tourneyTemplateId;
	}

	public void setTourneyTemplateId(int tourneyTemplateId) {
		this.tourneyTemplateId = tourneyTemplateId;
	}

	public int getBuyIn() {
		return buyIn;
	}

	public void setBuyIn(int buyIn) {
		this.buyIn = buyIn;
	}

	public int getTourneyFee() {
		return tourneyFee;
	}

	public void setTourneyFee(int tourneyFee) {
		this.tourneyFee = tourneyFee;
	}

	public int getBuyInType() {
		return buyInType;
	}

	public void setBuyInType(int buyInType) {
		this.buyInType = buyInType;
	}

	/**
	 * Returns the stored list object, so a caller that modifies it changes this card's contents
	 * directly.
	 */
	public List getFreeRollIdList() {
		return freeRollIdList;
	}

	/**
	 * Replaces the reference only; the previous list is left as it was.
	 */
	public void setFreeRollIdList(List freeRollIdList) {
		this.freeRollIdList = freeRollIdList;
	}

	public int getGameType() {
		return gameType;
	}

	public void setGameType(int gameType) {
		this.gameType = gameType;
	}

	public int getLimitType() {
		return limitType;
	}

	public void setLimitType(int limitType) {
		this.limitType = limitType;
	}

	public int getMaxSeats() {
		return maxSeats;
	}

	public void setMaxSeats(int maxSeats) {
		this.maxSeats = maxSeats;
	}

	public int getGameSpeed() {
		return gameSpeed;
	}

	public void setGameSpeed(int gameSpeed) {
		this.gameSpeed = gameSpeed;
	}

	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public String getImageName() {
		return imageName;
	}

	public void setImageName(String imageName) {
		this.imageName = imageName;
	}

	public int getIsImageURL() {
		return isImageURL;
	}

	public void setIsImageURL(int isImageURL) {
		this.isImageURL = isImageURL;
	}

	public String getGameCurrency() {
		return gameCurrency;
	}

	public void setGameCurrency(String gameCurrency) {
		this.gameCurrency = gameCurrency;
	}

	/**
	 * Uses a get prefix for a boolean, so code that looks up accessors by name must use
	 * getLastPlayed.
	 */
	public boolean getLastPlayed() {
		return lastPlayed;
	}

	public void setLastPlayed(boolean lastPlayed) {
		this.lastPlayed = lastPlayed;
	}

	public int getSngGame() {
		return sngGame;
	}

	public void setSngGame(int sngGame) {
		this.sngGame = sngGame;
	}

	public StringEx getName() {
		return name;
	}

	public void setName(StringEx name) {
		this.name = name;
	}

	public int getPartyPoints() {
		return partyPoints;
	}

	public void setPartyPoints(int partyPoints) {
		this.partyPoints = partyPoints;
	}

	public String getUniqueCode() {
		return uniqueCode;
	}

	public void setUniqueCode(String uniqueCode) {
		this.uniqueCode = uniqueCode;
	}

	public boolean getFavourite() {
		return favourite;
	}

	public void setFavourite(boolean favourite) {
		this.favourite = favourite;
	}

	@Override
	public String toString() {
		// Appends each field after a short tag in declaration order. For example, buyIn 100 and
		// tourneyFee 10 appear as "|bI-100|tF-10".
		StringBuffer stringBuffer = new StringBuffer("|MN-SNGCard|mN-");
		stringBuffer.append(msgNumber);		
		stringBuffer.append("|cI-").append(cardId);		
		stringBuffer.append("|tTI-").append(tourneyTemplateId);		
		stringBuffer.append("|bI-").append(buyIn);		
		stringBuffer.append("|tF-").append(tourneyFee);		
		stringBuffer.append("|bIT-").append(buyInType);		
		// Prints the list through its own toString; an ArrayList holding 7 and 9 gives "|fRIL-[7,
		// 9]", and a null list gives "|fRIL-null".
		stringBuffer.append("|fRIL-").append(freeRollIdList);		
		stringBuffer.append("|gT-").append(gameType);
		stringBuffer.append("|lT-").append(limitType);
		stringBuffer.append("|mS-").append(maxSeats);
		stringBuffer.append("|gS-").append(gameSpeed);
		stringBuffer.append("|t-").append(tag);
		stringBuffer.append("|iN-").append(imageName);
		stringBuffer.append("|iIURL-").append(isImageURL);
		stringBuffer.append("|gC-").append(gameCurrency);
		// Booleans print as "true" or "false".
		stringBuffer.append("|lP-").append(lastPlayed);
		stringBuffer.append("|sG-").append(sngGame);
		// The name prints through the StringEx toString; null prints as "null".
		stringBuffer.append("|n-").append(name);
		stringBuffer.append("|pP-").append(partyPoints);
		stringBuffer.append("|uC-").append(uniqueCode);
		stringBuffer.append("|f-").append(favourite);
		return stringBuffer.toString();
	}	
}
