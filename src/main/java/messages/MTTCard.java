/*
 * Bundles the display, schedule, registration and fee fields of one card into a Message that only
 * stores and prints them. Both full constructors copy all 30 values in declaration order, and only
 * the numbered one passes msgNum to Message. Setters overwrite single fields with no checks, so
 * flags such as registrationStatus and unregClosed can be set independently of status. toString
 * emits every field in the same order with an abbreviated key, making a single pipe-delimited
 * line.
 */
package messages;

import common.Message;
import common.StringEx;

import java.util.List;

public class MTTCard extends Message{
	private static final String MESSAGE_NAME = "MTTCard";
	private int cardId;
	private int buyIn;
	private int gameType;
	private int limitType;
	private int maxSeats;
	private int gameSpeed;
	private int tag;
	private String imageName;
	private int isImageURL;
	private String gameCurrency;
	/**
	 * isFeatured is a boolean here, while MTSGCard stores an int under the same name, so copying
	 * between the two needs an explicit conversion.
	 */
	private boolean isFeatured;
	private int tourneyId;
	/**
	 * scheduledTime is a long, and toString prints its raw number with no date formatting.
	 */
	private long scheduledTime;
	/**
	 * shortName is a StringEx from common, printed through its own toString, or as null when
	 * unset.
	 */
	private StringEx shortName;
	private String overlayText;
	/**
	 * status is a byte that widens to int when printed, so (byte)-2 appears as |s--2.
	 */
	private byte status;
	/**
	 * registrationStatus and unregClosed are separate booleans with no rule tying them to each
	 * other or to status.
	 */
	private boolean registrationStatus;
	private int noOfRegistrants;
	private byte buyInType;
	private int tourneyFee;
	/**
	 * freeRollIdList is a raw List whose reference is stored as passed, so the caller and this
	 * message share one list object.
	 */
	private List freeRollIdList;
	private boolean isEvent;
	private String eventName;
	private int colorCode;
	private int quintepokChampFee;
	private int bountyAmount;
	private int partyPoints;
	private boolean unregClosed;
	private int participantEntryType;
	private int playerEntriesAllowed;

	/**
	 * Returns the same constant for every instance, and final prevents subclasses from changing
	 * it.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Leaves numbers at 0, booleans at false and references at null, so toString prints null for
	 * the five reference fields until they are set.
	 */
	public MTTCard() {
		super();
	}

	/**
	 * Takes 30 positional parameters whose order matches the field and toString order. Adjacent
	 * int pairs such as buyIn and gameType compile even when swapped, so keep call sites aligned.
	 * A new field must be added to both constructors and toString.
	 */
	public MTTCard(int msgNum, int cardId, int buyIn, int gameType, int limitType, int maxSeats, int gameSpeed, int tag, String imageName, int isImageURL, String gameCurrency, boolean isFeatured, int tourneyId, long scheduledTime, StringEx shortName, String overlayText, byte status, boolean registrationStatus, int noOfRegistrants, byte buyInType, int tourneyFee, List freeRollIdList, boolean isEvent, String eventName, int colorCode, int quintepokChampFee, int bountyAmount, int partyPoints, boolean unregClosed, int participantEntryType, int playerEntriesAllowed) {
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
		this.scheduledTime = scheduledTime;
		this.shortName = shortName;
		this.overlayText = overlayText;
		this.status = status;
		this.registrationStatus = registrationStatus;
		this.noOfRegistrants = noOfRegistrants;
		this.buyInType = buyInType;
		this.tourneyFee = tourneyFee;
		this.freeRollIdList = freeRollIdList;
		this.isEvent = isEvent;
		this.eventName = eventName;
		this.colorCode = colorCode;
		this.quintepokChampFee = quintepokChampFee;
		this.bountyAmount = bountyAmount;
		this.partyPoints = partyPoints;
		this.unregClosed = unregClosed;
		this.participantEntryType = participantEntryType;
		this.playerEntriesAllowed = playerEntriesAllowed;
	}

	/**
	 * Does the same assignments as the numbered constructor, but calls super(), so msgNumber is
	 * left to Message's no-argument constructor.
	 */
	public MTTCard(int cardId, int buyIn, int gameType, int limitType, int maxSeats, int gameSpeed, int tag, String imageName, int isImageURL, String gameCurrency, boolean isFeatured, int tourneyId, long scheduledTime, StringEx shortName, String overlayText, byte status, boolean registrationStatus, int noOfRegistrants, byte buyInType, int tourneyFee, List freeRollIdList, boolean isEvent, String eventName, int colorCode, int quintepokChampFee, int bountyAmount, int partyPoints, boolean unregClosed, int participantEntryType, int playerEntriesAllowed) {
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
		this.scheduledTime = scheduledTime;
		this.shortName = shortName;
		this.overlayText = overlayText;
		this.status = status;
		this.registrationStatus = registrationStatus;
		this.noOfRegistrants = noOfRegistrants;
		this.buyInType = buyInType;
		this.tourneyFee = tourneyFee;
		this.freeRollIdList = freeRollIdList;
		this.isEvent = isEvent;
		this.eventName = eventName;
		this.colorCode = colorCode;
		this.quintepokChampFee = quintepokChampFee;
		this.bountyAmount = bountyAmount;
		this.partyPoints = partyPoints;
		this.unregClosed = unregClosed;
		this.participantEntryType = participantEntryType;
		this.playerEntriesAllowed = playerEntriesAllowed;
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
	 * Returns the primitive boolean, and it is false when no constructor argument or setter has
	 * supplied one.
	 */
	public boolean getIsFeatured() {
		return isFeatured;
	}

	public void setIsFeatured(boolean isFeatured) {
		this.isFeatured = isFeatured;
	}

	public int getTourneyId() {
		return tourneyId;
	}

	public void setTourneyId(int tourneyId) {
		this.tourneyId = tourneyId;
	}

	public long getScheduledTime() {
		return scheduledTime;
	}

	public void setScheduledTime(long scheduledTime) {
		this.scheduledTime = scheduledTime;
	}

	public StringEx getShortName() {
		return shortName;
	}

	public void setShortName(StringEx shortName) {
		this.shortName = shortName;
	}

	public String getOverlayText() {
		return overlayText;
	}

	public void setOverlayText(String overlayText) {
		this.overlayText = overlayText;
	}

	public byte getStatus() {
		return status;
	}

	public void setStatus(byte status) {
		this.status = status;
	}

	/**
	 * Returns only the stored flag, which is independent of status and unregClosed.
	 */
	public boolean getRegistrationStatus() {
		return registrationStatus;
	}

	public void setRegistrationStatus(boolean registrationStatus) {
		this.registrationStatus = registrationStatus;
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
	 * Returns the shared reference, not a copy, so a caller's edits change this message.
	 */
	public List getFreeRollIdList() {
		return freeRollIdList;
	}

	public void setFreeRollIdList(List freeRollIdList) {
		this.freeRollIdList = freeRollIdList;
	}

	public boolean getIsEvent() {
		return isEvent;
	}

	public void setIsEvent(boolean isEvent) {
		this.isEvent = isEvent;
	}

	public String getEventName() {
		return eventName;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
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

	public int getPartyPoints() {
		return partyPoints;
	}

	public void setPartyPoints(int partyPoints) {
		this.partyPoints = partyPoints;
	}

	public boolean getUnregClosed() {
		return unregClosed;
	}

	public void setUnregClosed(boolean unregClosed) {
		this.unregClosed = unregClosed;
	}

	public int getParticipantEntryType() {
		return participantEntryType;
	}

	public void setParticipantEntryType(int participantEntryType) {
		this.participantEntryType = participantEntryType;
	}

	public int getPlayerEntriesAllowed() {
		return playerEntriesAllowed;
	}

	public void setPlayerEntriesAllowed(int playerEntriesAllowed) {
		this.playerEntriesAllowed = playerEntriesAllowed;
	}

	/**
	 * Prints fields in declaration order. Booleans appear as true or false, so isFeatured true and
	 * tourneyId 40 contribute |iF-true|tI-40 after |gC-<gameCurrency>.
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer("|MN-MTTCard|mN-");
		buf.append(msgNumber);
		buf.append("|cI-").append(cardId);
		buf.append("|bI-").append(buyIn);
		buf.append("|gT-").append(gameType);
		buf.append("|lT-").append(limitType);
		buf.append("|mS-").append(maxSeats);
		buf.append("|gS-").append(gameSpeed);
		buf.append("|t-").append(tag);
		buf.append("|iN-").append(imageName);
		buf.append("|iIURL-").append(isImageURL);
		buf.append("|gC-").append(gameCurrency);
		buf.append("|iF-").append(isFeatured);
		buf.append("|tI-").append(tourneyId);
		// The long is appended as a plain decimal number, for example |sT-1000.
		buf.append("|sT-").append(scheduledTime);
		buf.append("|sN-").append(shortName);
		buf.append("|oT-").append(overlayText);
		// StringBuffer has no byte overload, so append(int) prints the signed value.
		buf.append("|s-").append(status);
		buf.append("|rS-").append(registrationStatus);
		buf.append("|nOR-").append(noOfRegistrants);
		buf.append("|bIT-").append(buyInType);
		buf.append("|tF-").append(tourneyFee);
		// This uses the list's toString, for example an ArrayList holding 3 and 5 prints |fRIL-[3,
		// 5], and null prints null.
		buf.append("|fRIL-").append(freeRollIdList);
		buf.append("|iE-").append(isEvent);
		buf.append("|eN-").append(eventName);
		buf.append("|cC-").append(colorCode);
		buf.append("|qCF-").append(quintepokChampFee);
		buf.append("|bA-").append(bountyAmount);
		buf.append("|pP-").append(partyPoints);
		// unregClosed prints as true or false under |uC-, separate from the registrationStatus
		// entry printed earlier.
		buf.append("|uC-").append(unregClosed);
		buf.append("|pET-").append(participantEntryType);
		buf.append("|pEA-").append(playerEntriesAllowed);
		return buf.toString();
	}
}
