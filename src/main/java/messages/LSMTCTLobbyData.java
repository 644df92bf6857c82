/*
 * Holds one tournament's lobby listing as a Message subclass. Its flat set of private fields is
 * filled either by one of two constructors or by the setters, and read back through the getters.
 * Neither path checks or converts anything. Every value, including null references, negative
 * numbers and mutable lists or timestamps, is stored exactly as passed and stays shared with the
 * caller. The only behaviour beyond storage is toString. It walks the fields in declaration order
 * and writes them as pipe-separated tag-value pairs after the message name and the inherited
 * msgNumber.
 */
package messages;

import common.Message;
import common.StringEx;

import java.util.List;

/**
 * This message is used a part of MultiTable Cash Tournament.
 */
public class LSMTCTLobbyData extends Message {

	/**
	 * The same text is also written literally at the start of toString rather than read from this
	 * constant, so a rename has to change both places to keep them matching.
	 */
	private static final String MESSAGE_NAME = "LSMTCTLobbyData"; 

	/**
	 * Declared final, so no subclass can report a different name. It returns the constant whatever
	 * state the fields are in, including on an instance built with the no-argument constructor.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * ID of the game mtctId.
	 */
	private int mtctId;

	/**
	 * Start time of the game.
	 */
	private java.sql.Timestamp tourneyStartTime;

	/**
	 * Name of the game.
	 */
	private StringEx name;

	/**
	 * Game type.
	 */
	private int gameType;

	/**
	 * Limit type.
	 */
	private int limitType;

	/**
	 * Buy IN.
	 */
	private int buyIn;

	/**
	 * Fee/(additional entry fee)
	 */
	private int entryFee;

	/**
	 * No of players
	 */
	private int noOfPlayers;

	/**
	 * Status of game.
	 */
	private int status;

	/**
	 * Game play type.
	 */
	private byte gamePlayType;

	/**
	 * Currently Registered players for game.
	 */  
	private int noOfParticipants;

	/**
	 * Maximum number of participants.
	 */
	private int maxParticipants;

	/**
	 * Announcement time of this game
	 */
	private java.sql.Timestamp announceTime;

	/**
	 * Registration starts at this time.
	 */
	private java.sql.Timestamp registrationStartTime;

	/**
	 * Registration ends at this time.
	 */
	private java.sql.Timestamp registrationEndTime;

	/**
	 * Allow Late Registration.
	 */
	private boolean allowLateRegistration;

	/**
	 * End time of tournament / expected end time.
	 */
	private java.sql.Timestamp tourneyEndTime;

	/**
	 * Current level of the tournament.
	 */
	private int tourneyCurrentLevel;

	/**
	 * Total prize pool of the tournament.
	 */
	private long totalPrizePool;

	/**
	 * true :
	 * Rebuy addon is supported
	 * false:
	 * otherwise.
	 */
	private boolean addonSupported;

	/**
	 * Rebuy-AddOn Status of this tournament
	 */
	private byte rebuyAddonStatus;

	/**
	 * Name of the first rank player. 
	 */
	private String firstRankPlayerName;

	/**
	 * Used to specify the events of tournament.
	 */
	private List mtctEvents;

	/**
	 * Total round count of the tournament.
	 */
	private int totalRoundCount;

	/**
	 * Maximum seats.
	 */
	private int maxSeats;

	/**
	 * Tournament Schedule id.
	 */
	private int mtsgId;

	/**
	 * tournamentDescription.
	 */
	private StringEx tournamentDescription;

	/**
	 * Contains tabIds.
	 */
	private List tabIds;

	/**
	 * Currency of the game.
	 */
	private String gameCurrency;

	/**
	 * Stores the tournament type;
	 */
	private int trnyTypeId;

	/**
	 * Like name, tournamentDescription and shortName, this is a StringEx kept by reference.
	 * Whatever its toString yields is what appears after the bII tag.
	 */
	private StringEx buyInInfo ;

	/**
	 * Color code of the tournament.
	 */
	private byte colorCode;

	/**
	 * Number of party points required to enter the tournament.
	 */
	private int partyPoints;


	/**
	 * LateRegInProgress - This parameter gives information whether late registration is in progress.
	 */
	private boolean lateRegInProgress;

	/**
	 * UnregClosed - This parameter gives information whether unregistration is closed.
	 */
	private boolean unregClosed;

	/**
	 * Bounty amount
	 */
	private int bountyAmount;

	/**
	 * Number of tournament level upto which late registration is allowed
	 */
	private int allowLateRegistrationTillLevel;

	/**
	 * Time(ms) before the tournament start time till which player can unregister
	 */
	private long unRegOffset;

	/**
	 * MTT type.
	 */
	private int mttType;
	
	/**
	 * Minimum player count of the tournament
	 */
	private int trnyMinPlrs;

	/**
	 * Is QuinteTourney
	 */
	private boolean  isQuinteTourney;

	/**
	 * Quintepok champ fee
	 */
	private int quintepokChampFee;

	/**
	 * ISO codes of the countries for which the tournament registration is allowed.
	 */
	private String allowedCountryCodes;

	/**
	 * List of qualifiers for a tournament to register.
	 */
	private List qualifiers;
	
	/**
	 * Image to be used in the lobby
	 */
	private String image;
	
	/**
	 * Boolean value for deciding whether to show a link on lobby
	 */
	private boolean isLink;
	
	/**
	 * Position of Tournment that are  featured tournaments
	 */
	private int featuredPosition;
	
	/**
	 * flag used to check whether tournament is featured or not.
	 */
	private boolean isFeatured;
	
	/**
	 * Overlay text shown on the tournament
	 */
	private String overLayText;
	
	/**
	 * ShortName of the tournament
	 */
	private StringEx shortName;
	
	/**
	 * TournamentCategory
	 */
	private int tournamentCategory;
	
	/**
	 * TournamentType
	 */
	private int tournamentType;
	
	/**
	 * TrnyFeePercent
	 */
	private short trnyFeePercent;

	/**
	 * IsTrnyFeeTypePercent
	 */
	private boolean isTrnyFeeTypePercent;
	
	/**
	 * TemplateId for tournament.
	 */
	private int templateId;
	
	/**
	 * 
	 * Guaranteed Amount
	 */
	private long guaranteedAmount;
	
	/**
	 * 
	 * For Password Protected tournaments
	 */
	private boolean passwordProtected;
	
	/**
	 * 
	 * ParticipantEntryType
	 */
	private int participantEntryType;
	
	/**
	 * 
	 * PartcipantEntriesAllowed for tournaments
	 */
	private int playerEntriesAllowed;
	
	/**
	 * 
	 * parameter for defining event series type.
	 */
	private int multiDayType;
	
	/**
	 * 
	 * ID for the flightedMTTType
	 */
	private byte flightedMTTType;
	
	/** 
	 * list of event series types
	 */
	private List multiDayEvents;
	
	/**
	 * 
	 * Parameter used for denoting bounty type of tournament
	 */
	private byte bountyType;
	
	/**
	 * Bounty top-up percentage
	 */
	private int bountyPercentage;
	/**
	 * object of LSMultiDaydata containing the multiday info
	 */
	private LSMultiDayData multiDayData;
	
	/**
	 * A plain reference that stays null unless a constructor or setFlightedData supplies one. In
	 * toString it is printed under the tag fD, the same tag later used for fontDetails, so only
	 * position separates the two.
	 */
	private LSFlightedData flightedData;

	/**
	 * guaranteed prize pool rangewise
	 */
	private List guaranteedPrizePoolRanges;

	/**
	 * A byte, so any value from -128 to 127 is accepted. In toString it is widened to int and
	 * printed as signed decimal, so a stored -1 appears as bLT--1.
	 */
	private byte blindLevelType;

	/**
	 * Held as a bare int and exposed through the only accessors in this file that carry javadoc
	 * tags. The class gives the number no meaning of its own.
	 */
	private int subLiquidityType;
	
	/**
	 * Stored as an unparsed String. Any format rules for its content are applied outside this
	 * class, and null prints as the text null.
	 */
	private String genderAllowed;
	
	/**
	 * Like the other nested data objects, this is kept by reference. Changes made to it after it
	 * is handed in show up in this message.
	 */
	private LSMixMaxData mixmaxData;
	/**
	 * A long with no unit conversion applied here. It is copied in and out unchanged and printed
	 * under the tag lCT.
	 */
	private long lrCloseTime;
	/**
	 * Printed under the tag fD, which flightedData already uses earlier in toString. A reader of
	 * the output must tell them apart by order.
	 */
	private MTCTFontDetails fontDetails;
	
	/**
	 * Remaining late registration time
	 */
	private long remainingLRTime;
	
	/**
	 * Real name game
	 */
	private boolean realNameGame;
	
	/**
	 * Age Restriction value
	 */
	private int ageRestrictionValue;
	
	/**
	 * Re-entry info
	 */
	private LSReentryInfo reentryInfo;
	
	/**
	 * Default chips
	 */
	private long defaultChips;
	
	/**
	 * big blind amount
	 */
	private long bigBlindAmount;
	
	/**
	 * Speed Filter Type
	 */
	private int speedFilterType;
	
	/**
	 * On demand MTCT
	 */
	private boolean onDemandMTCT;
	
	/**
	 * The last field, and also the last parameter of both constructors and the last entry toString
	 * writes. Adding a field keeps that pattern only if all of these places are extended in the
	 * same order.
	 */
	private LSMysteryBounty mysteryBounty;
	
	/**
	 * Leaves every field at its Java default: 0 for numbers, false for booleans and null for
	 * references. Callers are expected to fill it through the setters; no accessor here guards
	 * against the nulls.
	 */
	public LSMTCTLobbyData() {
	}

	/**
	 * This overload starts with an extra int msgNumber, giving it one more parameter than the
	 * raw-argument constructor below. That count difference is how Java tells the two apart. Long
	 * runs of same-typed parameters, such as gameType through status, all being int, mean a
	 * swapped argument still compiles and silently lands in the wrong field.
	 */
	public LSMTCTLobbyData(
			int msgNumber, int mtctId, java.sql.Timestamp tourneyStartTime,
			StringEx name, int gameType, int limitType, int buyIn,
			int entryFee, int noOfPlayers, int status, byte gamePlayType,
			int noOfParticipants, int maxParticipants,
			java.sql.Timestamp announceTime,
			java.sql.Timestamp registrationStartTime,
			java.sql.Timestamp registrationEndTime, boolean allowLateRegistration,
			java.sql.Timestamp tourneyEndTime, int tourneyCurrentLevel,
			long totalPrizePool, boolean addonSupported, byte rebuyAddonStatus,
			String firstRankPlayerName, List mtctEvents,
			int totalRoundCount, int maxSeats, int mtsgId,
			StringEx tournamentDescription, List tabIds,
			String gameCurrency, int trnyTypeId, StringEx buyInInfo,
			byte colorCode, int partyPoints, boolean lateRegInProgress,
			boolean unregClosed, int bountyAmount,
			int allowLateRegistrationTillLevel, long unRegOffset,
			int mttType, int trnyMinPlrs, boolean isQuinteTourney,
			int quintepokChampFee, String allowedCountryCodes, List qualifiers,
			String image, boolean isLink, int featuredPosition, boolean isFeatured, String overLayText, StringEx shortName,
			int tournamentCategory, int tournamentType, short trnyFeePercent, boolean isTrnyFeeTypePercent, int templateId, long guaranteedAmount,
			boolean passwordProtected, int participantEntryType, int playerEntriesAllowed, int multiDayType, byte flightedMTTType, List multiDayEvents,
			byte bountyType, int bountyPercentage, LSMultiDayData multiDayData, 
			LSFlightedData flightedData, List guaranteedPrizePoolRanges, byte blindLevelType,			
			int subLiquidityType, String genderAllowed, LSMixMaxData mixmaxData, long lrCloseTime, MTCTFontDetails fontDetails,
			long remainingLRTime, boolean realNameGame, int ageRestrictionValue, LSReentryInfo reentryInfo, long defaultChips,
			long bigBlindAmount, int speedFilterType, boolean onDemandMTCT, LSMysteryBounty mysteryBounty
	) {
		// Must be the first statement; it hands msgNumber to Message, whose field toString later
		// reads back as the mN tag.
		super(msgNumber);	
		// From here on each parameter is assigned directly. Lists, Timestamps, StringEx values and
		// nested objects are therefore shared with the caller, not copied.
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
		this.registrationEndTime =	registrationEndTime;	 
		this.allowLateRegistration = allowLateRegistration;
		this.tourneyEndTime = tourneyEndTime;
		this.tourneyCurrentLevel = tourneyCurrentLevel;
		this.totalPrizePool = totalPrizePool;
		this.addonSupported = addonSupported;
		this.rebuyAddonStatus = rebuyAddonStatus;
		this.firstRankPlayerName = firstRankPlayerName;
		// A raw List, so the compiler enforces no element type. Whatever the caller puts in is
		// what getMtctEvents returns and what toString prints.
		this.mtctEvents = mtctEvents;
		this.totalRoundCount = totalRoundCount;
		this.maxSeats = maxSeats;
		this.mtsgId = mtsgId;
		this.tournamentDescription  = tournamentDescription;
		// tabIds is also a raw List stored by reference. Clearing or adding to the caller's list
		// afterwards changes this message.
		this.tabIds = tabIds;
		this.gameCurrency = gameCurrency;
		this.trnyTypeId = trnyTypeId;
		this.buyInInfo  = buyInInfo;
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
		this.qualifiers = qualifiers;
		this.image = image;
		this.isLink = isLink;
		this.featuredPosition = featuredPosition;
		this.isFeatured = isFeatured;
		this.overLayText = overLayText;
		this.shortName = shortName;
		this.tournamentCategory = tournamentCategory;
		this.tournamentType = tournamentType;
		// trnyFeePercent and isTrnyFeeTypePercent are stored side by side and never combined or
		// checked against each other in this class.
		this.trnyFeePercent = trnyFeePercent;
		this.isTrnyFeeTypePercent = isTrnyFeeTypePercent;
		this.templateId = templateId;
		this.guaranteedAmount = guaranteedAmount;
		this.passwordProtected = passwordProtected;
		this.participantEntryType = participantEntryType;
		this.playerEntriesAllowed = playerEntriesAllowed;
		// The multiDayType field is read and written only through getEventSeriesType and
		// setEventSeriesType. No accessor is named after the field.
		this.multiDayType = multiDayType;
		this.flightedMTTType = flightedMTTType;
		// multiDayEvents is likewise exposed as getEventSeriesTypes and setEventSeriesTypes.
		this.multiDayEvents = multiDayEvents;
		this.bountyType = bountyType;
		// bountyPercentage is exposed as getBountyTopUpPercentage and setBountyTopUpPercentage,
		// and printed under the tag bTUP.
		this.bountyPercentage = bountyPercentage;
		this.multiDayData = multiDayData;
		this.flightedData = flightedData;
		this.guaranteedPrizePoolRanges = guaranteedPrizePoolRanges;
		this.blindLevelType = blindLevelType;
		this.subLiquidityType = subLiquidityType;
		this.genderAllowed = genderAllowed;
		this.mixmaxData = mixmaxData;
		this.lrCloseTime = lrCloseTime;
		this.fontDetails = fontDetails;
		this.remainingLRTime = remainingLRTime;
		this.realNameGame = realNameGame;
		this.ageRestrictionValue = ageRestrictionValue;
		this.reentryInfo = reentryInfo;
		this.defaultChips = defaultChips;
		this.bigBlindAmount = bigBlindAmount;
		this.speedFilterType = speedFilterType;
		this.onDemandMTCT = onDemandMTCT;
		// The assignment order mirrors the parameter order. That order is also what toString
		// follows, which keeps the three easy to compare.
		this.mysteryBounty = mysteryBounty;
	}
	/**
	 * Message RawArgument constructor <code>LSMTCTLobbyData.</code>.
	 */
	public LSMTCTLobbyData(
			int mtctId, java.sql.Timestamp tourneyStartTime,
			StringEx name, int gameType, int limitType, int buyIn,
			int entryFee, int noOfPlayers, int status, byte gamePlayType,
			int noOfParticipants, int maxParticipants,
			java.sql.Timestamp announceTime,
			java.sql.Timestamp registrationStartTime,
			java.sql.Timestamp registrationEndTime, boolean allowLateRegistration,
			java.sql.Timestamp tourneyEndTime, int tourneyCurrentLevel,
			long totalPrizePool, boolean addonSupported, byte rebuyAddonStatus,
			String firstRankPlayerName, List mtctEvents,
			int totalRoundCount, int maxSeats, int mtsgId,
			StringEx tournamentDescription, List tabIds,
			String gameCurrency, int trnyTypeId,StringEx buyInInfo,byte colorCode, int partyPoints,
			boolean lateRegInProgress, boolean unregClosed, int bountyAmount, int allowLateRegistrationTillLevel, long unRegOffset, int mttType, int trnyMinPlrs, 
			boolean isQuinteTourney, int quintepokChampFee, String allowedCountryCodes, List qualifiers, String image, boolean isLink, int featuredPosition,
			boolean isFeatured, String overLayText, StringEx shortName, int tournamentCategory, int tournamentType, short trnyFeePercent, 
			boolean isTrnyFeeTypePercent, int templateId, long guaranteedAmount, boolean passwordProtected, int participantEntryType, int playerEntriesAllowed,
			int multiDayType, byte flightedMTTType, List multiDayEvents, byte bountyType, int bountyPercentage,
			LSMultiDayData multiDayData,
			LSFlightedData flightedData, List guaranteedPrizePoolRanges, byte blindLevelType,
			int subLiquidityType, String genderAllowed, LSMixMaxData mixmaxData, long lrCloseTime, MTCTFontDetails fontDetails, long remainingLRTime, 
			boolean realNameGame, int ageRestrictionValue, LSReentryInfo reentryInfo, long defaultChips, long bigBlindAmount, int speedFilterType, 
			boolean onDemandMTCT, LSMysteryBounty mysteryBounty
			) {
		// The explicit no-argument super call means msgNumber keeps whatever Message's own
		// constructor sets. That differs from the overload above, which passes a number in.
		super();
		// The assignments repeat the first constructor's one for one. Any field added to one
		// constructor has to be added to this one too, or it stays at its default here.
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
		this.registrationEndTime =	registrationEndTime;	 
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
		this.tournamentDescription  = tournamentDescription;
		this.tabIds = tabIds;
		this.gameCurrency = gameCurrency;
		this.trnyTypeId = trnyTypeId;
		this.buyInInfo  = buyInInfo;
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
		// qualifiers is kept as the caller's list object, so later edits to that list are visible
		// through getQualifiers.
		this.qualifiers = qualifiers;		
		this.image = image;
		this.isLink = isLink;
		this.featuredPosition = featuredPosition;
		this.isFeatured = isFeatured;
		this.overLayText = overLayText;
		this.shortName = shortName;
		this.tournamentCategory = tournamentCategory;
		this.tournamentType = tournamentType;
		this.trnyFeePercent = trnyFeePercent;
		this.isTrnyFeeTypePercent = isTrnyFeeTypePercent;
		this.templateId = templateId;
		this.guaranteedAmount = guaranteedAmount;
		this.passwordProtected = passwordProtected;
		this.participantEntryType = participantEntryType;
		this.playerEntriesAllowed = playerEntriesAllowed;
		this.multiDayType = multiDayType;
		this.flightedMTTType = flightedMTTType;
		this.multiDayEvents = multiDayEvents;
		this.bountyType = bountyType;
		this.bountyPercentage = bountyPercentage;
		this.multiDayData = multiDayData;
		this.flightedData = flightedData;
		this.guaranteedPrizePoolRanges = guaranteedPrizePoolRanges;
		this.blindLevelType = blindLevelType;
		this.subLiquidityType = subLiquidityType;
		this.genderAllowed = genderAllowed;
		this.mixmaxData = mixmaxData;
		this.lrCloseTime = lrCloseTime;
		this.fontDetails = fontDetails;
		this.remainingLRTime = remainingLRTime;
		this.realNameGame = realNameGame;
		this.ageRestrictionValue = ageRestrictionValue;
		this.reentryInfo = reentryInfo;
		this.defaultChips = defaultChips;
		this.bigBlindAmount = bigBlindAmount;
		this.speedFilterType = speedFilterType;
		this.onDemandMTCT = onDemandMTCT;
		// Nothing is derived or checked after the copies, so the new instance reflects exactly the
		// arguments given, nulls included.
		this.mysteryBounty = mysteryBounty;
	}

	/**
	 * mtctId is printed under the tag mI, which mtsgId reuses later in toString.
	 */
	public int getMtctId() {
		return mtctId;
	}

	public void setMtctId(int mtctId) {
		this.mtctId = mtctId;
	}

	/**
	 * Returns the stored Timestamp itself. Because java.sql.Timestamp is mutable, calling setTime
	 * on the result changes this message's start time.
	 */
	public java.sql.Timestamp getTourneyStartTime() {
		return tourneyStartTime;
	}

	/**
	 * Accepts null, which toString then prints as tST-null.
	 */
	public void setTourneyStartTime(java.sql.Timestamp tourneyStartTime) {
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

	public java.sql.Timestamp getAnnounceTime() {
		return announceTime;
	}

	public void setAnnounceTime(java.sql.Timestamp announceTime) {
		this.announceTime = announceTime;
	}

	public java.sql.Timestamp getRegistrationStartTime() {
		return registrationStartTime;
	}

	public void setRegistrationStartTime(java.sql.Timestamp registrationStartTime) {
		this.registrationStartTime = registrationStartTime;
	}

	public java.sql.Timestamp getRegistrationEndTime() {
		return registrationEndTime;
	}

	public void setRegistrationEndTime(java.sql.Timestamp registrationEndTime) {
		this.registrationEndTime = registrationEndTime;
	}

	/**
	 * Boolean accessors in this class use the get prefix instead of is, for example
	 * getAllowLateRegistration and getIsFeatured. Code that finds properties by the is convention
	 * will not match them.
	 */
	public boolean getAllowLateRegistration() {
		return allowLateRegistration;
	}

	public void setAllowLateRegistration(boolean allowLateRegistration) {
		this.allowLateRegistration = allowLateRegistration;
	}

	public java.sql.Timestamp getTourneyEndTime() {
		return tourneyEndTime;
	}

	public void setTourneyEndTime(java.sql.Timestamp tourneyEndTime) {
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
	 * Returns the live list, not a copy. Callers that iterate it while another thread replaces or
	 * edits it get no protection from this class.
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

	/**
	 * Returns the same list object stored by the constructor or setTabIds.
	 */
	public List getTabIds() {
		return tabIds;
	}

	public void setTabIds(List tabIds) {
		this.tabIds = tabIds;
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

	/**
	 * Returned unchanged. The field comment describes it as milliseconds before the start time,
	 * but nothing here converts or compares it.
	 */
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

	public List getQualifiers() {
		return qualifiers;
	}

	public void setQualifiers(List qualifiers) {
		this.qualifiers = qualifiers;
	}  
	
	public String getImage() {
		return image;
	}

	public void setImage(String image) {	
		this.image = image;
	}

	public boolean getIsLink() {
		return isLink;
	}

	public void setIsLink(boolean isLink) {
		this.isLink = isLink;
	}
	public int getFeaturedPosition() {
		return featuredPosition;
	}

	public void setFeaturedPosition(int featuredPosition) {
		this.featuredPosition = featuredPosition;
	}

	public boolean getIsFeatured() {
		return isFeatured;
	}

	public void setIsFeatured(boolean isFeatured) {
		this.isFeatured = isFeatured;
	}

	public String getOverLayText() {
		return overLayText;
	}

	public void setOverLayText(String overLayText) {
		this.overLayText = overLayText;
	}

	public StringEx getShortName() {
		return shortName;
	}

	public void setShortName(StringEx shortName) {
		this.shortName = shortName;
	}

	public int getTournamentCategory() {
		return tournamentCategory;
	}

	public void setTournamentCategory(int tournamentCategory) {
		this.tournamentCategory = tournamentCategory;
	}

	public int getTournamentType() {
		return tournamentType;
	}

	public void setTournamentType(int tournamentType) {
		this.tournamentType = tournamentType;
	}

	/**
	 * A short, so a caller passing an int must cast, and values outside -32768 to 32767 wrap at
	 * the cast.
	 */
	public short getTrnyFeePercent() {
		return trnyFeePercent;
	}

	public void setTrnyFeePercent(short trnyFeePercent) {
		this.trnyFeePercent = trnyFeePercent;
	}

	/**
	 * The flag is independent of trnyFeePercent here. Setting one never updates the other.
	 */
	public boolean getIsTrnyFeeTypePercent() {
		return isTrnyFeeTypePercent;
	}

	public void setIsTrnyFeeTypePercent(boolean isTrnyFeeTypePercent) {
		this.isTrnyFeeTypePercent = isTrnyFeeTypePercent;
	}

	public int getTemplateId() {
		return templateId;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	public long getGuaranteedAmount() {
		return guaranteedAmount;
	}

	public void setGuaranteedAmount(long guaranteedAmount) {
		this.guaranteedAmount = guaranteedAmount;
	}

	public boolean getPasswordProtected() {
		return passwordProtected;
	}

	public void setPasswordProtected(boolean passwordProtected) {
		this.passwordProtected = passwordProtected;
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
	 * Reads multiDayType. The differing name means searches for the field name will not find this
	 * accessor.
	 */
	public int getEventSeriesType() {
		return multiDayType;
	}

	/**
	 * Writes multiDayType. Its parameter keeps the field's name even though the method is named
	 * for event series.
	 */
	public void setEventSeriesType(int multiDayType) {
		this.multiDayType = multiDayType;
	}

	public byte getFlightedMTTType() {
		return flightedMTTType;
	}

	public void setFlightedMTTType(byte flightedMTTType) {
		this.flightedMTTType = flightedMTTType;
	}

	/**
	 * Returns the multiDayEvents list itself.
	 */
	public List getEventSeriesTypes() {
		return multiDayEvents;
	}

	public void setEventSeriesTypes(List multiDayEvents) {
		this.multiDayEvents = multiDayEvents;
	}
	
	public byte getBountyType() {
		return bountyType;
	}

	public void setBountyType(byte bountyType) {
		this.bountyType = bountyType;
	}
	
	/**
	 * Reads bountyPercentage, not a separately computed top-up value.
	 */
	public int getBountyTopUpPercentage() {
		return bountyPercentage;
	}

	public void setBountyTopUpPercentage(int bountyPercentage) {
		this.bountyPercentage = bountyPercentage;
	}	
	
	public LSMultiDayData getMultiDayData() {
		return multiDayData;
	}

	public void setMultiDayData(LSMultiDayData multiDayData) {
		this.multiDayData = multiDayData;
	}
	
	public LSFlightedData getFlightedData() {
		return flightedData;
	}

	public void setFlightedData(LSFlightedData flightedData) {
		this.flightedData = flightedData;
	}

	/**
	 * A raw List stored by reference, like the other list fields.
	 */
	public List getGuaranteedPrizePoolRanges() {
		return guaranteedPrizePoolRanges;
	}

	public void setGuaranteedPrizePoolRanges(List guaranteedPrizePoolRanges) {
		this.guaranteedPrizePoolRanges = guaranteedPrizePoolRanges;
	}
	
	public byte getBlindLevelType() {
		return blindLevelType;
	}

	public void setBlindLevelType(byte blindLevelType) {
		this.blindLevelType = blindLevelType;
	}

	/**
	 * @return the subLiquidityType
	 */
	public int getSubLiquidityType() {
		return subLiquidityType;
	}

	/**
	 * @param subLiquidityType the subLiquidityType to set
	 */
	public void setSubLiquidityType(int subLiquidityType) {
		this.subLiquidityType = subLiquidityType;
	}
	
	public String getGenderAllowed() {
		return genderAllowed;
	}
	
	public void setGenderAllowed(String genderAllowed) {
		this.genderAllowed = genderAllowed;
	}
	public LSMixMaxData getMixmaxData() {
		return mixmaxData;
	}
	public void setMixmaxData(LSMixMaxData mixmaxData) {
		this.mixmaxData = mixmaxData;
	}
	/**
	 * lrCloseTime and remainingLRTime are both longs that are set independently. This class never
	 * derives one from the other or from tourneyStartTime.
	 */
	public long getLrCloseTime() {
		return lrCloseTime;
	}
	public void setLrCloseTime(long lrCloseTime) {
		this.lrCloseTime = lrCloseTime;
	}
	public MTCTFontDetails getFontDetails() {
		return fontDetails;
	}
	public void setFontDetails(MTCTFontDetails fontDetails) {
		this.fontDetails = fontDetails;
	}

	/**
	 * @return the remainingLRTime
	 */
	public long getRemainingLRTime() {
		return remainingLRTime;
	}

	/**
	 * @param remainingLRTime the remainingLRTime to set
	 */
	public void setRemainingLRTime(long remainingLRTime) {
		this.remainingLRTime = remainingLRTime;
	}
	
	/**
	 * @return the realNameGame
	 */
	public boolean getRealNameGame() {
		return realNameGame;
	}

	/**
	 * @param realNameGame the realNameGame to set
	 */
	public void setRealNameGame(boolean realNameGame) {
		this.realNameGame = realNameGame;
	}
	
	public int getAgeRestrictionValue() {
		return ageRestrictionValue;
	}
	/**
	 * The parameter earlierAge is simply stored as ageRestrictionValue. Nothing is compared or
	 * adjusted.
	 */
	public void setAgeRestrictionValue(int earlierAge) {
		this.ageRestrictionValue = earlierAge;
	}

	public LSReentryInfo getReentryInfo() {
		return reentryInfo;
	}
	public void setReentryInfo(LSReentryInfo reentryInfo) {
		this.reentryInfo = reentryInfo;
	}

	/**
	 * defaultChips and bigBlindAmount are kept as separate longs with no relation enforced between
	 * them.
	 */
	public long getDefaultChips() {
		return defaultChips;
	}

	public void setDefaultChips(long defaultChips) {
		this.defaultChips = defaultChips;
	}
	
	public long getBigBlindAmount() {
		return bigBlindAmount;
	}
	
	public void setBigBlindAmount(long bigBlindAmount) {
		this.bigBlindAmount = bigBlindAmount;
	}

	public int getSpeedFilterType() {
		return speedFilterType;
	}

	public void setSpeedFilterType(int speedFilterType) {
		this.speedFilterType = speedFilterType;
	}
	
	/**
	 * @return the onDemandMTCT
	 */
	public boolean getOnDemandMTCT() {
		return onDemandMTCT;
	}
	
	/**
	 * @param onDemandMTCT the onDemandMTCT to set
	 */
	public void setOnDemandMTCT(boolean onDemandMTCT) {
		this.onDemandMTCT = onDemandMTCT;
	}
	
	/**
	 * Returns the stored reference, or null if none was supplied.
	 */
	public LSMysteryBounty getMysteryBounty() {
		return mysteryBounty;
	}
	
	public void setMysteryBounty(LSMysteryBounty mysteryBounty) {
		this.mysteryBounty = mysteryBounty;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Builds one line in field declaration order. For example, msgNumber 7, mtctId 42 and a
		// null start time begin as |MN-LSMTCTLobbyData|mN-7|mI-42|tST-null. Null references print
		// as null through StringBuffer.append.
		StringBuffer buffer = new StringBuffer("|MN-LSMTCTLobbyData|mN-");
		// msgNumber is the inherited field from Message. On an instance built without a message
		// number, it shows whatever default Message gives it.
		buffer.append(msgNumber);
		buffer.append("|mI-").append(mtctId);
		// A non-null Timestamp prints through its own toString, in the form yyyy-mm-dd hh:mm:ss
		// followed by fractional seconds.
		buffer.append("|tST-").append(tourneyStartTime);
		buffer.append("|n-").append(name);
		buffer.append("|gT-").append(gameType);
		buffer.append("|lT-").append(limitType);
		buffer.append("|bI-").append(buyIn);
		buffer.append("|eF-").append(entryFee);
		buffer.append("|nOP-").append(noOfPlayers);
		buffer.append("|s-").append(status);
		// Byte fields widen to int on append, so they print as signed decimals.
		buffer.append("|gPT-").append(gamePlayType);
		// Uses the tag nOP again, already written for noOfPlayers two entries earlier. The first
		// nOP is players, the second participants.
		buffer.append("|nOP-").append(noOfParticipants);
		buffer.append("|mP-").append(maxParticipants);
		buffer.append("|aT-").append(announceTime);
		buffer.append("|rST-").append(registrationStartTime);
		buffer.append("|rET-").append(registrationEndTime);
		buffer.append("|aLR-").append(allowLateRegistration);
		buffer.append("|tET-").append(tourneyEndTime);
		buffer.append("|tCL-").append(tourneyCurrentLevel);
		buffer.append("|tPP-").append(totalPrizePool);
		buffer.append("|aS-").append(addonSupported);
		buffer.append("|rAS-").append(rebuyAddonStatus);
		buffer.append("|fRPN-").append(firstRankPlayerName);
		// A List prints through its own toString. A typical list of 1 and 2 would appear as mE-[1,
		// 2], and its elements print through their toString.
		buffer.append("|mE-").append(mtctEvents);
		buffer.append("|tRC-").append(totalRoundCount);
		buffer.append("|mS-").append(maxSeats);
		// The tag mI repeats here for mtsgId. The earlier mI is mtctId.
		buffer.append("|mI-").append(mtsgId);
		buffer.append("|tD-").append(tournamentDescription);
		// The tag tI first appears here for tabIds and is reused for templateId further down.
		buffer.append("|tI-").append(tabIds);
		buffer.append("|gC-").append(gameCurrency);
		buffer.append("|tTI-").append(trnyTypeId);
		buffer.append("|bII-").append(buyInInfo);
		buffer.append("|cC-").append(colorCode);
		buffer.append("|pP-").append(partyPoints);
		buffer.append("|lRIP-").append(lateRegInProgress);
		buffer.append("|uC-").append(unregClosed);
		buffer.append("|bA-").append(bountyAmount);
		buffer.append("|aLRTL-").append(allowLateRegistrationTillLevel);
		buffer.append("|uRO-").append(unRegOffset);
		buffer.append("|mT-").append(mttType);
		buffer.append("|tMP-").append(trnyMinPlrs);
		buffer.append("|iQT-").append(isQuinteTourney);
		buffer.append("|qCF-").append(quintepokChampFee);
		buffer.append("|aCC-").append(allowedCountryCodes);
		buffer.append("|q-").append(qualifiers);
		buffer.append("|i-").append(image);
		buffer.append("|iL-").append(isLink);
		buffer.append("|fP-").append(featuredPosition);
		buffer.append("|iF-").append(isFeatured);
		buffer.append("|oLT-").append(overLayText);
		buffer.append("|sN-").append(shortName);
		buffer.append("|tC-").append(tournamentCategory);
		buffer.append("|tT-").append(tournamentType);
		buffer.append("|tFP-").append(trnyFeePercent);
		buffer.append("|iTFTP-").append(isTrnyFeeTypePercent);
		// The second tI, holding templateId.
		buffer.append("|tI-").append(templateId);
		buffer.append("|gA-").append(guaranteedAmount);
		// The second pP, holding passwordProtected. The first pP was partyPoints.
		buffer.append("|pP-").append(passwordProtected);
		buffer.append("|pET-").append(participantEntryType);
		buffer.append("|pEA-").append(playerEntriesAllowed);
		// multiDayType and multiDayEvents are both written under eST, matching their event-series
		// accessor names. The first eST is the number, the second the list.
		buffer.append("|eST-").append(multiDayType);
		buffer.append("|fMTTT-").append(flightedMTTType);
		buffer.append("|eST-").append(multiDayEvents);
		buffer.append("|bT-").append(bountyType);
		buffer.append("|bTUP-").append(bountyPercentage);
		buffer.append("|mDD-").append(multiDayData);
		buffer.append("|fD-").append(flightedData);
		buffer.append("|gPPR-").append(guaranteedPrizePoolRanges);
		buffer.append("|bLT-").append(blindLevelType);
		buffer.append("|sLT-").append(subLiquidityType);
		// The second gA, holding genderAllowed. The first gA was guaranteedAmount.
		buffer.append("|gA-").append(genderAllowed);
		buffer.append("|mD-").append(mixmaxData);
		buffer.append("|lCT-").append(lrCloseTime);
		// The second fD, holding fontDetails. The first fD was flightedData.
		buffer.append("|fD-").append(fontDetails);
		buffer.append("|rLRT-").append(remainingLRTime);
		buffer.append("|rNG-").append(realNameGame);
		buffer.append("|aRV-").append(ageRestrictionValue);
		buffer.append("|rI-").append(reentryInfo);
		buffer.append("|dC-").append(defaultChips);
		buffer.append("|bBA-").append(bigBlindAmount);
		buffer.append("|sFT-").append(speedFilterType);
		buffer.append("|oDMTCT-").append(onDemandMTCT);
		buffer.append("|mB-").append(mysteryBounty);
		// Returns a new String on every call. Nothing is cached, so the output always reflects the
		// fields' current values.
		return buffer.toString();		
	}

}
