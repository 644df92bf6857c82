/*
 * Bundles the whole lobby description of one entry, keyed by mtctId, into a single Message: times,
 * amounts, player counts, status codes, registration flags and display text. Values arrive through
 * one of the two all-field constructors or one by one through the setters, and leave through the
 * matching getters or the tagged toString. Nothing is validated or derived here; each value is
 * stored and returned exactly as given. Keeping related fields consistent, such as the
 * registration times against late-registration flags, is left to whoever fills the message in.
 */
package messages;

import common.Message;
import common.StringEx;

import java.sql.Timestamp;
import java.util.List;

public class MTCTLobbyData extends Message
{
	private int mtctId;
	/**
	 * This and the other Timestamp fields hold the very objects passed in. Timestamp is mutable,
	 * so a caller that changes one after handing it over also changes this message.
	 */
	private Timestamp tourneyStartTime;
	/**
	 * StringEx values (name, tournamentDescription, buyInInfo) are kept by reference and rendered
	 * in toString through String.valueOf, so a null one prints as null.
	 */
	private StringEx name;
	private int gameType;
	private int limitType;
	/**
	 * buyIn, entryFee and the other amounts typed int get no sign or range check here, and int
	 * caps them at 2,147,483,647.
	 */
	private int buyIn;
	private int entryFee;
	private int noOfPlayers;
	private int status;
	/**
	 * gamePlayType, rebuyAddonStatus and colorCode are bytes, so only codes from -128 to 127 fit.
	 * An int code cast down at the call site wraps; for example, 200 becomes -56.
	 */
	private byte gamePlayType;
	private int noOfParticipants;
	private int maxParticipants;
	private Timestamp announceTime;
	private Timestamp registrationStartTime;
	private Timestamp registrationEndTime;
	private boolean allowLateRegistration;
	private Timestamp tourneyEndTime;
	private int tourneyCurrentLevel;
	/**
	 * totalPrizePool is the one amount held as long, so unlike buyIn, entryFee or bountyAmount it
	 * can go past the int range.
	 */
	private long totalPrizePool;
	private boolean addonSupported;
	private byte rebuyAddonStatus;
	private String firstRankPlayerName;
	/**
	 * A raw List: the compiler checks nothing about what goes in, readers must cast each element,
	 * and the list object is shared rather than copied.
	 */
	private List mtctEvents;
	private int totalRoundCount;
	private int maxSeats;
	private int mtsgId;
	private StringEx tournamentDescription;
	private String gameCurrency;
	private int trnyTypeId;
	private StringEx buyInInfo;
	private byte colorCode;
	private int partyPoints;
	/**
	 * lateRegInProgress and unregClosed are independent flags; nothing in this class ties them to
	 * allowLateRegistration or to the registration times.
	 */
	private boolean lateRegInProgress;
	private boolean unregClosed;
	private int bountyAmount;
	private int allowLateRegistrationTillLevel;
	/**
	 * Held as long and only stored and printed; this class fixes no unit for it.
	 */
	private long unRegOffset;
	private int mttType;
	private int trnyMinPlrs;
	/**
	 * Because the field itself starts with is, its accessors come out as getIsQuinteTourney and
	 * setIsQuinteTourney.
	 */
	private boolean isQuinteTourney;
	private int quintepokChampFee;
	/**
	 * Kept as one String; this class never splits or checks it, so any separator inside is a
	 * matter between producer and consumer.
	 */
	private String allowedCountryCodes;

	/**
	 * Final, so subclasses cannot change the name; it is the same string toString writes after
	 * |MN-.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	/**
	 * Leaves every int, long and byte at 0, every boolean false and every Timestamp, StringEx,
	 * String and List null until the setters fill them.
	 */
	public MTCTLobbyData()
	{
	}
	/**
	 * Arguments are positional, and many share a type (long runs of ints, several Timestamps and
	 * booleans). Swapping two of the same type still compiles, so call sites must follow this
	 * exact order. msgNumber goes to the Message constructor before any field is set.
	 */
	public MTCTLobbyData (int msgNumber,int mtctId,Timestamp tourneyStartTime,StringEx name,int gameType,int limitType,int buyIn,int entryFee,int noOfPlayers,int status,byte gamePlayType,int noOfParticipants,int maxParticipants,Timestamp announceTime,Timestamp registrationStartTime,Timestamp registrationEndTime,boolean allowLateRegistration,Timestamp tourneyEndTime,int tourneyCurrentLevel,long totalPrizePool,boolean addonSupported,byte rebuyAddonStatus,String firstRankPlayerName,List mtctEvents,int totalRoundCount,int maxSeats,int mtsgId,StringEx tournamentDescription,String gameCurrency,int trnyTypeId,StringEx buyInInfo,byte colorCode,int partyPoints,boolean lateRegInProgress,boolean unregClosed,int bountyAmount,int allowLateRegistrationTillLevel,long unRegOffset,int mttType,int trnyMinPlrs,boolean isQuinteTourney,int quintepokChampFee,String allowedCountryCodes)
	{
		super(msgNumber); 
		this.mtctId = mtctId;
		this.tourneyStartTime = tourneyStartTime;
		this.name = name;
		this.gameType = gameType;
		this.limitType = limitType;
		this.buyIn = buyIn;
		this.entryFee = entryFee;
		this.noOfPlayers = noOfPlayers;
		this.status = status;
		this.gamePlayType = gamePlayType;
		this.noOfParticipants = noOfParticipants;
		this.maxParticipants = maxParticipants;
		this.announceTime = announceTime;
		this.registrationStartTime = registrationStartTime;
		this.registrationEndTime = registrationEndTime;
		this.allowLateRegistration = allowLateRegistration;
		this.tourneyEndTime = tourneyEndTime;
		this.tourneyCurrentLevel = tourneyCurrentLevel;
		this.totalPrizePool = totalPrizePool;
		this.addonSupported = addonSupported;
		this.rebuyAddonStatus = rebuyAddonStatus;
		this.firstRankPlayerName = firstRankPlayerName;
		this.mtctEvents = mtctEvents;
		this.totalRoundCount = totalRoundCount;
		this.maxSeats = maxSeats;
		this.mtsgId = mtsgId;
		this.tournamentDescription = tournamentDescription;
		this.gameCurrency = gameCurrency;
		this.trnyTypeId = trnyTypeId;
		this.buyInInfo = buyInInfo;
		this.colorCode = colorCode;
		this.partyPoints = partyPoints;
		this.lateRegInProgress = lateRegInProgress;
		this.unregClosed = unregClosed;
		this.bountyAmount = bountyAmount;
		this.allowLateRegistrationTillLevel = allowLateRegistrationTillLevel;
		this.unRegOffset = unRegOffset;
		this.mttType = mttType;
		this.trnyMinPlrs = trnyMinPlrs;
		this.isQuinteTourney = isQuinteTourney;
		this.quintepokChampFee = quintepokChampFee;
		this.allowedCountryCodes = allowedCountryCodes;
	}
	/**
	 * Makes the same assignments as the constructor above but takes no msgNumber, so Message's
	 * no-argument constructor decides that value.
	 */
	public MTCTLobbyData(int mtctId,Timestamp tourneyStartTime,StringEx name,int gameType,int limitType,int buyIn,int entryFee,int noOfPlayers,int status,byte gamePlayType,int noOfParticipants,int maxParticipants,Timestamp announceTime,Timestamp registrationStartTime,Timestamp registrationEndTime,boolean allowLateRegistration,Timestamp tourneyEndTime,int tourneyCurrentLevel,long totalPrizePool,boolean addonSupported,byte rebuyAddonStatus,String firstRankPlayerName,List mtctEvents,int totalRoundCount,int maxSeats,int mtsgId,StringEx tournamentDescription,String gameCurrency,int trnyTypeId,StringEx buyInInfo,byte colorCode,int partyPoints,boolean lateRegInProgress,boolean unregClosed,int bountyAmount,int allowLateRegistrationTillLevel,long unRegOffset,int mttType,int trnyMinPlrs,boolean isQuinteTourney,int quintepokChampFee,String allowedCountryCodes)
	{
		this.mtctId = mtctId;
		this.tourneyStartTime = tourneyStartTime;
		this.name = name;
		this.gameType = gameType;
		this.limitType = limitType;
		this.buyIn = buyIn;
		this.entryFee = entryFee;
		this.noOfPlayers = noOfPlayers;
		this.status = status;
		this.gamePlayType = gamePlayType;
		this.noOfParticipants = noOfParticipants;
		this.maxParticipants = maxParticipants;
		this.announceTime = announceTime;
		this.registrationStartTime = registrationStartTime;
		this.registrationEndTime = registrationEndTime;
		this.allowLateRegistration = allowLateRegistration;
		this.tourneyEndTime = tourneyEndTime;
		this.tourneyCurrentLevel = tourneyCurrentLevel;
		this.totalPrizePool = totalPrizePool;
		this.addonSupported = addonSupported;
		this.rebuyAddonStatus = rebuyAddonStatus;
		this.firstRankPlayerName = firstRankPlayerName;
		this.mtctEvents = mtctEvents;
		this.totalRoundCount = totalRoundCount;
		this.maxSeats = maxSeats;
		this.mtsgId = mtsgId;
		this.tournamentDescription = tournamentDescription;
		this.gameCurrency = gameCurrency;
		this.trnyTypeId = trnyTypeId;
		this.buyInInfo = buyInInfo;
		this.colorCode = colorCode;
		this.partyPoints = partyPoints;
		this.lateRegInProgress = lateRegInProgress;
		this.unregClosed = unregClosed;
		this.bountyAmount = bountyAmount;
		this.allowLateRegistrationTillLevel = allowLateRegistrationTillLevel;
		this.unRegOffset = unRegOffset;
		this.mttType = mttType;
		this.trnyMinPlrs = trnyMinPlrs;
		this.isQuinteTourney = isQuinteTourney;
		this.quintepokChampFee = quintepokChampFee;
		this.allowedCountryCodes = allowedCountryCodes;
	}
	/**
	 * Each getter here returns its field as is, and each setter overwrites it without any check.
	 * Any combination of values, including null references and negative counts, can therefore be
	 * stored.
	 */
	public int getMtctId() {
		return mtctId;
	}
	public void setMtctId(int mtctId) {
		this.mtctId = mtctId;
	}
	
	public Timestamp getTourneyStartTime() {
		return tourneyStartTime;
	}
	public void setTourneyStartTime(Timestamp tourneyStartTime) {
		this.tourneyStartTime = tourneyStartTime;
	}
	
	public StringEx getName() {
		return name;
	}
	public void setName(StringEx name) {
		this.name = name;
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
	
	public int getBuyIn() {
		return buyIn;
	}
	public void setBuyIn(int buyIn) {
		this.buyIn = buyIn;
	}
	
	public int getEntryFee() {
		return entryFee;
	}
	public void setEntryFee(int entryFee) {
		this.entryFee = entryFee;
	}
	
	public int getNoOfPlayers() {
		return noOfPlayers;
	}
	public void setNoOfPlayers(int noOfPlayers) {
		this.noOfPlayers = noOfPlayers;
	}
	
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	
	public byte getGamePlayType() {
		return gamePlayType;
	}
	public void setGamePlayType(byte gamePlayType) {
		this.gamePlayType = gamePlayType;
	}
	
	public int getNoOfParticipants() {
		return noOfParticipants;
	}
	public void setNoOfParticipants(int noOfParticipants) {
		this.noOfParticipants = noOfParticipants;
	}
	
	public int getMaxParticipants() {
		return maxParticipants;
	}
	public void setMaxParticipants(int maxParticipants) {
		this.maxParticipants = maxParticipants;
	}
	
	public Timestamp getAnnounceTime() {
		return announceTime;
	}
	public void setAnnounceTime(Timestamp announceTime) {
		this.announceTime = announceTime;
	}
	
	public Timestamp getRegistrationStartTime() {
		return registrationStartTime;
	}
	public void setRegistrationStartTime(Timestamp registrationStartTime) {
		this.registrationStartTime = registrationStartTime;
	}
	
	public Timestamp getRegistrationEndTime() {
		return registrationEndTime;
	}
	public void setRegistrationEndTime(Timestamp registrationEndTime) {
		this.registrationEndTime = registrationEndTime;
	}
	
	/**
	 * The boolean accessors in this class use the get prefix, not is, which JavaBeans also accepts
	 * for boolean properties.
	 */
	public boolean getAllowLateRegistration() {
		return allowLateRegistration;
	}
	public void setAllowLateRegistration(boolean allowLateRegistration) {
		this.allowLateRegistration = allowLateRegistration;
	}
	
	public Timestamp getTourneyEndTime() {
		return tourneyEndTime;
	}
	public void setTourneyEndTime(Timestamp tourneyEndTime) {
		this.tourneyEndTime = tourneyEndTime;
	}
	
	public int getTourneyCurrentLevel() {
		return tourneyCurrentLevel;
	}
	public void setTourneyCurrentLevel(int tourneyCurrentLevel) {
		this.tourneyCurrentLevel = tourneyCurrentLevel;
	}
	
	public long getTotalPrizePool() {
		return totalPrizePool;
	}
	public void setTotalPrizePool(long totalPrizePool) {
		this.totalPrizePool = totalPrizePool;
	}
	
	public boolean getAddonSupported() {
		return addonSupported;
	}
	public void setAddonSupported(boolean addonSupported) {
		this.addonSupported = addonSupported;
	}
	
	public byte getRebuyAddonStatus() {
		return rebuyAddonStatus;
	}
	public void setRebuyAddonStatus(byte rebuyAddonStatus) {
		this.rebuyAddonStatus = rebuyAddonStatus;
	}
	
	public String getFirstRankPlayerName() {
		return firstRankPlayerName;
	}
	public void setFirstRankPlayerName(String firstRankPlayerName) {
		this.firstRankPlayerName = firstRankPlayerName;
	}
	
	/**
	 * Returns the same List the message holds, so adding to it or removing from it changes this
	 * message and every other holder of that list.
	 */
	public List getMtctEvents() {
		return mtctEvents;
	}
	public void setMtctEvents(List mtctEvents) {
		this.mtctEvents = mtctEvents;
	}
	
	public int getTotalRoundCount() {
		return totalRoundCount;
	}
	public void setTotalRoundCount(int totalRoundCount) {
		this.totalRoundCount = totalRoundCount;
	}
	
	public int getMaxSeats() {
		return maxSeats;
	}
	public void setMaxSeats(int maxSeats) {
		this.maxSeats = maxSeats;
	}
	
	public int getMtsgId() {
		return mtsgId;
	}
	public void setMtsgId(int mtsgId) {
		this.mtsgId = mtsgId;
	}
	
	public StringEx getTournamentDescription() {
		return tournamentDescription;
	}
	public void setTournamentDescription(StringEx tournamentDescription) {
		this.tournamentDescription = tournamentDescription;
	}
	
	public String getGameCurrency() {
		return gameCurrency;
	}
	public void setGameCurrency(String gameCurrency) {
		this.gameCurrency = gameCurrency;
	}
	
	public int getTrnyTypeId() {
		return trnyTypeId;
	}
	public void setTrnyTypeId(int trnyTypeId) {
		this.trnyTypeId = trnyTypeId;
	}
	
	public StringEx getBuyInInfo() {
		return buyInInfo;
	}
	public void setBuyInInfo(StringEx buyInInfo) {
		this.buyInInfo = buyInInfo;
	}
	
	public byte getColorCode() {
		return colorCode;
	}
	public void setColorCode(byte colorCode) {
		this.colorCode = colorCode;
	}
	
	public int getPartyPoints() {
		return partyPoints;
	}
	public void setPartyPoints(int partyPoints) {
		this.partyPoints = partyPoints;
	}
	
	public boolean getLateRegInProgress() {
		return lateRegInProgress;
	}
	public void setLateRegInProgress(boolean lateRegInProgress) {
		this.lateRegInProgress = lateRegInProgress;
	}
	
	public boolean getUnregClosed() {
		return unregClosed;
	}
	public void setUnregClosed(boolean unregClosed) {
		this.unregClosed = unregClosed;
	}
	
	public int getBountyAmount() {
		return bountyAmount;
	}
	public void setBountyAmount(int bountyAmount) {
		this.bountyAmount = bountyAmount;
	}
	
	public int getAllowLateRegistrationTillLevel() {
		return allowLateRegistrationTillLevel;
	}
	public void setAllowLateRegistrationTillLevel(int allowLateRegistrationTillLevel) {
		this.allowLateRegistrationTillLevel = allowLateRegistrationTillLevel;
	}
	
	public long getUnRegOffset() {
		return unRegOffset;
	}
	public void setUnRegOffset(long unRegOffset) {
		this.unRegOffset = unRegOffset;
	}
	
	public int getMttType() {
		return mttType;
	}
	public void setMttType(int mttType) {
		this.mttType = mttType;
	}
	
	public int getTrnyMinPlrs() {
		return trnyMinPlrs;
	}
	public void setTrnyMinPlrs(int trnyMinPlrs) {
		this.trnyMinPlrs = trnyMinPlrs;
	}
	
	public boolean getIsQuinteTourney() {
		return isQuinteTourney;
	}
	public void setIsQuinteTourney(boolean isQuinteTourney) {
		this.isQuinteTourney = isQuinteTourney;
	}
	
	public int getQuintepokChampFee() {
		return quintepokChampFee;
	}
	public void setQuintepokChampFee(int quintepokChampFee) {
		this.quintepokChampFee = quintepokChampFee;
	}
	
	public String getAllowedCountryCodes() {
		return allowedCountryCodes;
	}
	public void setAllowedCountryCodes(String allowedCountryCodes) {
		this.allowedCountryCodes = allowedCountryCodes;
	}
	/**
	 * Writes each field as |tag-value in declaration order after the message name and number.
	 * Nulls print as null, booleans as true or false, bytes as plain numbers, and Timestamps in
	 * their yyyy-mm-dd hh:mm:ss.fffffffff form.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);
		sb.append("|mI-").append(mtctId);
		sb.append("|tST-").append(tourneyStartTime);
		sb.append("|n-").append(name);
		sb.append("|gT-").append(gameType);
		sb.append("|lT-").append(limitType);
		sb.append("|bI-").append(buyIn);
		sb.append("|eF-").append(entryFee);
		sb.append("|nOP-").append(noOfPlayers);
		sb.append("|s-").append(status);
		sb.append("|gPT-").append(gamePlayType);
		// This repeats the tag used for noOfPlayers, so only position separates the two counts in
		// the output: noOfPlayers comes first, noOfParticipants second.
		sb.append("|nOP-").append(noOfParticipants);
		sb.append("|mP-").append(maxParticipants);
		sb.append("|aT-").append(announceTime);
		sb.append("|rST-").append(registrationStartTime);
		sb.append("|rET-").append(registrationEndTime);
		sb.append("|aLR-").append(allowLateRegistration);
		sb.append("|tET-").append(tourneyEndTime);
		sb.append("|tCL-").append(tourneyCurrentLevel);
		sb.append("|tPP-").append(totalPrizePool);
		sb.append("|aS-").append(addonSupported);
		sb.append("|rAS-").append(rebuyAddonStatus);
		sb.append("|fRPN-").append(firstRankPlayerName);
		// The list prints through its own toString; an ArrayList holding 1 and 2 gives |mE-[1, 2].
		sb.append("|mE-").append(mtctEvents);
		sb.append("|tRC-").append(totalRoundCount);
		sb.append("|mS-").append(maxSeats);
		// mI- also appears twice: the earlier one is mtctId, this later one is mtsgId.
		sb.append("|mI-").append(mtsgId);
		sb.append("|tD-").append(tournamentDescription);
		sb.append("|gC-").append(gameCurrency);
		sb.append("|tTI-").append(trnyTypeId);
		sb.append("|bII-").append(buyInInfo);
		sb.append("|cC-").append(colorCode);
		sb.append("|pP-").append(partyPoints);
		sb.append("|lRIP-").append(lateRegInProgress);
		sb.append("|uC-").append(unregClosed);
		sb.append("|bA-").append(bountyAmount);
		sb.append("|aLRTL-").append(allowLateRegistrationTillLevel);
		sb.append("|uRO-").append(unRegOffset);
		sb.append("|mT-").append(mttType);
		sb.append("|tMP-").append(trnyMinPlrs);
		sb.append("|iQT-").append(isQuinteTourney);
		sb.append("|qCF-").append(quintepokChampFee);
		sb.append("|aCC-").append(allowedCountryCodes);
		return sb.toString();
	}

	/**
	 * Declared after the methods that read it, which works because a static final compile-time
	 * constant is resolved regardless of its position.
	 */
	private static final String MESSAGE_NAME = "MTCTLobbyData";
}
