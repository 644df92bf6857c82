/*
 * Describes one ring-game entry as a Message with seventeen settable fields: a card id, lower and
 * higher stakes or blinds, game and limit types, a seat count, a speed, a tag, image details, a
 * currency, buy-in bounds, a unique code, flags for last played and favourite, and a protection
 * level. Both full constructors assign every field in the same order, and one of them also
 * forwards msgNumber to Message. The no-arg constructor leaves numbers at 0, booleans false and
 * strings null. toString emits the fields in declaration order under short tags.
 */
package messages;

import common.Message;

public class RingGameCard extends Message {

	private static final String MESSAGE_NAME = "RingGameCard";


	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	private int cardId;
	/**
	 * The lower and higher values are stored independently, and nothing here keeps lower at or
	 * below higher.
	 */
	private int lowerStakesOrBlinds;
	private int higherStakesOrBlinds;
	/**
	 * gameType, limitType and gameSpeed are raw int codes; this class holds no mapping from them
	 * to names.
	 */
	private int gameType;
	private int limitType;
	private int maxSeats;
	private int gameSpeed;
	private int tag;
	private String imageName;
	/**
	 * Held as an int rather than a boolean, so any int value is kept as given.
	 */
	private int isImageURL;
	/**
	 * Kept as a String, not an enum, so any text, including null, is accepted.
	 */
	private String gameCurrency;
	/**
	 * lastPlayed and favourite are independent flags, each false until set.
	 */
	private boolean lastPlayed;
	/**
	 * minBuyin and maxBuyin are ints set separately, and no check keeps the minimum at or below
	 * the maximum.
	 */
	private int minBuyin;
	private int maxBuyin;
	/**
	 * A free-form String; this class does not enforce its uniqueness.
	 */
	private String uniqueCode;
	private boolean favourite;
	/**
	 * Any int is accepted; the class defines no range for it.
	 */
	private int protectionLevel;


	/**
	 * Constructor
	 */
	public RingGameCard() {
	}


	/**
	 * Constructor
	 */
	public RingGameCard(int msgNumber, int cardId, int lowerStakesOrBlinds, int higherStakesOrBlinds, int gameType, int limitType, int maxSeats, int gameSpeed, int tag, String imageName, int isImageURL, String gameCurrency, boolean lastPlayed, int minBuyin, int maxBuyin, String uniqueCode, boolean favourite, int protectionLevel) {
		// Passes msgNumber to Message before assigning the fields, since Java requires the super
		// call to come first.
		super(msgNumber);
		this.cardId = cardId;
		this.lowerStakesOrBlinds = lowerStakesOrBlinds;
		this.higherStakesOrBlinds = higherStakesOrBlinds;
		this.gameType = gameType;
		this.limitType = limitType;
		this.maxSeats = maxSeats;
		this.gameSpeed = gameSpeed;
		this.tag = tag;
		this.imageName = imageName;
		this.isImageURL = isImageURL;
		this.gameCurrency = gameCurrency;
		this.lastPlayed = lastPlayed;
		this.minBuyin = minBuyin;
		this.maxBuyin = maxBuyin;
		this.uniqueCode = uniqueCode;
		this.favourite = favourite;
		this.protectionLevel = protectionLevel;
	}

	/**
	 * Constructor
	 */
	public RingGameCard(int cardId, int lowerStakesOrBlinds, int higherStakesOrBlinds, int gameType, int limitType, int maxSeats, int gameSpeed, int tag, String imageName, int isImageURL, String gameCurrency, boolean lastPlayed, int minBuyin, int maxBuyin, String uniqueCode, boolean favourite, int protectionLevel) {
		// Makes the same assignments as above but without calling super(msgNumber), so msgNumber
		// keeps whatever Message's no-arg constructor gives it.
		this.cardId = cardId;
		this.lowerStakesOrBlinds = lowerStakesOrBlinds;
		this.higherStakesOrBlinds = higherStakesOrBlinds;
		this.gameType = gameType;
		this.limitType = limitType;
		this.maxSeats = maxSeats;
		this.gameSpeed = gameSpeed;
		this.tag = tag;
		this.imageName = imageName;
		this.isImageURL = isImageURL;
		this.gameCurrency = gameCurrency;
		this.lastPlayed = lastPlayed;
		this.minBuyin = minBuyin;
		this.maxBuyin = maxBuyin;
		this.uniqueCode = uniqueCode;
		this.favourite = favourite;
		this.protectionLevel = protectionLevel;
	}


	public int getCardId() {
		return cardId;
	}
	
	public void setCardId(int cardId) {
		this.cardId = cardId;
	}
	public int getLowerStakesOrBlinds() {
		return lowerStakesOrBlinds;
	}
	
	public void setLowerStakesOrBlinds(int lowerStakesOrBlinds) {
		this.lowerStakesOrBlinds = lowerStakesOrBlinds;
	}
	public int getHigherStakesOrBlinds() {
		return higherStakesOrBlinds;
	}
	
	public void setHigherStakesOrBlinds(int higherStakesOrBlinds) {
		this.higherStakesOrBlinds = higherStakesOrBlinds;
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
	public boolean getLastPlayed() {
		return lastPlayed;
	}
	
	public void setLastPlayed(boolean lastPlayed) {
		this.lastPlayed = lastPlayed;
	}
	public int getMinBuyin() {
		return minBuyin;
	}
	
	public void setMinBuyin(int minBuyin) {
		this.minBuyin = minBuyin;
	}
	public int getMaxBuyin() {
		return maxBuyin;
	}
	
	public void setMaxBuyin(int maxBuyin) {
		this.maxBuyin = maxBuyin;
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
	public int getProtectionLevel() {
		return protectionLevel;
	}
	
	public void setProtectionLevel(int protectionLevel) {
		this.protectionLevel = protectionLevel;
	}

	/**
	 * Strings print as they are or as "null", and booleans as true or false. e.g. card 1, blinds
	 * 5/10 and msgNumber 0 begin |MN-RingGameCard|mN-0|cI-1|lSOB-5|hSOB-10, and the output
	 * continues field by field through |pL-.
	 */
	public String toString() {
		StringBuffer strBuff = new StringBuffer("|MN-RingGameCard|mN-");
		strBuff.append(msgNumber);
		strBuff.append("|cI-").append(cardId);
		strBuff.append("|lSOB-").append(lowerStakesOrBlinds);
		strBuff.append("|hSOB-").append(higherStakesOrBlinds);
		strBuff.append("|gT-").append(gameType);
		strBuff.append("|lT-").append(limitType);
		strBuff.append("|mS-").append(maxSeats);
		strBuff.append("|gS-").append(gameSpeed);
		strBuff.append("|t-").append(tag);
		strBuff.append("|iN-").append(imageName);
		strBuff.append("|iIURL-").append(isImageURL);
		strBuff.append("|gC-").append(gameCurrency);
		strBuff.append("|lP-").append(lastPlayed);
		strBuff.append("|mB-").append(minBuyin);
		strBuff.append("|mB-").append(maxBuyin);
		strBuff.append("|uC-").append(uniqueCode);
		strBuff.append("|f-").append(favourite);
		strBuff.append("|pL-").append(protectionLevel);
		return strBuff.toString();
	}

}
