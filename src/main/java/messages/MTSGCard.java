/*
 * Bundles the display and tourney fields of one card into a Message with no behaviour beyond
 * storing and printing them. Either full constructor copies all 24 values in declaration order,
 * the numbered one also handing msgNum to Message. Each setter replaces one field with no
 * validation, so any combination of values can exist. toString walks the fields in that same order
 * and prefixes each with an abbreviated key, producing a single pipe-delimited line. Fields are
 * mutable and unsynchronized, so every read reflects the last setter called.
 */
package messages;

import common.Message;
import common.StringEx;

import java.util.List;

public class MTSGCard extends Message{
	private static final String MESSAGE_NAME = "MTSGCard";
	private int cardId;
	private int buyIn;
	private int gameType;
	private int limitType;
	private int maxSeats;
	private int gameSpeed;
	/**
	 * tag is a plain int with no range check and is echoed by toString under the key |t-.
	 */
	private int tag;
	private String imageName;
	private int isImageURL;
	private String gameCurrency;
	/**
	 * isFeatured is an int here, while MTTCard keeps a boolean of the same name, so code moving
	 * values between the two cards has to convert explicitly.
	 */
	private int isFeatured;
	private int tourneyId;
	private int sngGame;
	/**
	 * status is held as a byte, and toString widens it to int, so (byte)-1 prints as |s--1.
	 */
	private byte status;
	private int noOfRegistrants;
	private byte buyInType;
	private int tourneyFee;
	/**
	 * freeRollIdList is a raw List with no element type. The constructors and setter keep the
	 * caller's reference, so later changes to that list show through getFreeRollIdList and
	 * toString.
	 */
	private List freeRollIdList;
	private int colorCode;
	private int quintepokChampFee;
	private int bountyAmount;
	/**
	 * name is a StringEx from common, printed through its own toString via
	 * StringBuffer.append(Object), or as null when unset.
	 */
	private StringEx name;
	private int partyPoints;
	private int maxParticipants;
	
	/**
	 * Returns the same constant for every instance, and final stops subclasses redefining it.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	/**
	 * Leaves ints and bytes at 0 and references at null, so toString prints null for imageName,
	 * gameCurrency, freeRollIdList and name until they are set.
	 */
	public MTSGCard() {
        super();
    }

    /**
     * Parameter order matches field and toString key order. Many int parameters sit side by side,
     * so two swapped arguments still compile. A new field has to be added to both constructors,
     * the accessors and toString to stay consistent.
     */
    public MTSGCard(int msgNum, int cardId, int buyIn, int gameType, int limitType, int maxSeats, int gameSpeed, int tag, String imageName, int isImageURL, String gameCurrency, int isFeatured, int tourneyId, int sngGame, byte status, int noOfRegistrants, byte buyInType, int tourneyFee, List freeRollIdList, int colorCode, int quintepokChampFee, int bountyAmount, StringEx name, int partyPoints, int maxParticipants) {
        super(msgNum);
        this.cardId = cardId;
        this.buyIn = buyIn;
        this.gameType = gameType;
        this.limitType = limitType;
        this.maxSeats = maxSeats;
        this.gameSpeed = gameSpeed;
        this.tag = tag;
        this.imageName = imageName;
        this.isImageURL = isImageURL;
        this.gameCurrency = gameCurrency;
        this.isFeatured = isFeatured;
        this.tourneyId = tourneyId;
        this.sngGame = sngGame;
        this.status = status;
        this.noOfRegistrants = noOfRegistrants;
        this.buyInType = buyInType;
        this.tourneyFee = tourneyFee;
        this.freeRollIdList = freeRollIdList;
        this.colorCode = colorCode;
        this.quintepokChampFee = quintepokChampFee;
        this.bountyAmount = bountyAmount;
        this.name = name;
        this.partyPoints = partyPoints;
        this.maxParticipants = maxParticipants;
    }

    /**
     * Does the same assignments as the numbered constructor, but super() leaves msgNumber to
     * whatever Message's no-argument constructor sets.
     */
    public MTSGCard(int cardId, int buyIn, int gameType, int limitType, int maxSeats, int gameSpeed, int tag, String imageName, int isImageURL, String gameCurrency, int isFeatured, int tourneyId, int sngGame, byte status, int noOfRegistrants, byte buyInType, int tourneyFee, List freeRollIdList, int colorCode, int quintepokChampFee, int bountyAmount, StringEx name, int partyPoints, int maxParticipants) {
        super();
        this.cardId = cardId;
        this.buyIn = buyIn;
        this.gameType = gameType;
        this.limitType = limitType;
        this.maxSeats = maxSeats;
        this.gameSpeed = gameSpeed;
        this.tag = tag;
        this.imageName = imageName;
        this.isImageURL = isImageURL;
        this.gameCurrency = gameCurrency;
        this.isFeatured = isFeatured;
        this.tourneyId = tourneyId;
        this.sngGame = sngGame;
        this.status = status;
        this.noOfRegistrants = noOfRegistrants;
        this.buyInType = buyInType;
        this.tourneyFee = tourneyFee;
        this.freeRollIdList = freeRollIdList;
        this.colorCode = colorCode;
        this.quintepokChampFee = quintepokChampFee;
        this.bountyAmount = bountyAmount;
        this.name = name;
        this.partyPoints = partyPoints;
        this.maxParticipants = maxParticipants;
    }
    
    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }
    
    public int getBuyIn() {
        return buyIn;
    }

    public void setBuyIn(int buyIn) {
        this.buyIn = buyIn;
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
     * Returns the raw int, so callers get any stored value, not just 0 or 1.
     */
    public int getIsFeatured() {
        return isFeatured;
    }

    public void setIsFeatured(int isFeatured) {
        this.isFeatured = isFeatured;
    }
    
    public int getTourneyId() {
        return tourneyId;
    }

    public void setTourneyId(int tourneyId) {
        this.tourneyId = tourneyId;
    }
    
    public int getSngGame() {
        return sngGame;
    }

    public void setSngGame(int sngGame) {
        this.sngGame = sngGame;
    }
    
    public byte getStatus() {
        return status;
    }

    public void setStatus(byte status) {
        this.status = status;
    }
    
    public int getNoOfRegistrants() {
        return noOfRegistrants;
    }

    public void setNoOfRegistrants(int noOfRegistrants) {
        this.noOfRegistrants = noOfRegistrants;
    }
    
    public byte getBuyInType() {
        return buyInType;
    }

    public void setBuyInType(byte buyInType) {
        this.buyInType = buyInType;
    }
    
    public int getTourneyFee() {
        return tourneyFee;
    }

    public void setTourneyFee(int tourneyFee) {
        this.tourneyFee = tourneyFee;
    }
    
    /**
     * Returns the stored reference itself, so a caller that mutates it changes this message too.
     */
    public List getFreeRollIdList() {
        return freeRollIdList;
    }

    public void setFreeRollIdList(List freeRollIdList) {
        this.freeRollIdList = freeRollIdList;
    }
    
    public int getColorCode() {
        return colorCode;
    }

    public void setColorCode(int colorCode) {
        this.colorCode = colorCode;
    }
    
    public int getQuintepokChampFee() {
        return quintepokChampFee;
    }

    public void setQuintepokChampFee(int quintepokChampFee) {
        this.quintepokChampFee = quintepokChampFee;
    }
    
    public int getBountyAmount() {
        return bountyAmount;
    }

    public void setBountyAmount(int bountyAmount) {
        this.bountyAmount = bountyAmount;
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
    
    public int getMaxParticipants() {
        return maxParticipants;
    }

    public void setMaxParticipants(int maxParticipants) {
        this.maxParticipants = maxParticipants;
    }
    
    /**
     * Appends every field in declaration order behind its key. For example, cardId 12 and buyIn
     * 500 start the text as |MN-MTSGCard|mN-<msgNumber>|cI-12|bI-500, and values are appended
     * exactly as they are.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer("|MN-MTSGCard|mN-");
         buf.append(msgNumber);
         buf.append("|cI-").append(cardId);
         buf.append("|bI-").append(buyIn);
         buf.append("|gT-").append(gameType);
         buf.append("|lT-").append(limitType);
         buf.append("|mS-").append(maxSeats);
         buf.append("|gS-").append(gameSpeed);
         buf.append("|t-").append(tag);
         // A null imageName appends the literal text null instead of throwing.
         buf.append("|iN-").append(imageName);
         buf.append("|iIURL-").append(isImageURL);
         buf.append("|gC-").append(gameCurrency);
         buf.append("|iF-").append(isFeatured);
         buf.append("|tI-").append(tourneyId);
         buf.append("|sG-").append(sngGame);
         // A byte goes through append(int), so negative statuses keep their minus sign.
         buf.append("|s-").append(status);
         buf.append("|nOR-").append(noOfRegistrants);
         buf.append("|bIT-").append(buyInType);
         buf.append("|tF-").append(tourneyFee);
         // This uses the list's own toString, so an ArrayList holding 4 and 9 gives |fRIL-[4, 9],
         // and an unset list gives |fRIL-null.
         buf.append("|fRIL-").append(freeRollIdList);
         buf.append("|cC-").append(colorCode);
         buf.append("|qCF-").append(quintepokChampFee);
         buf.append("|bA-").append(bountyAmount);
         // StringEx is printed through String.valueOf, so a null name shows as null.
         buf.append("|n-").append(name);
         buf.append("|pP-").append(partyPoints);
         buf.append("|mP-").append(maxParticipants);
        return buf.toString();
    }
}
