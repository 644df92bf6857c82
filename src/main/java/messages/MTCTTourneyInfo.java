/*
 * Carries one tournament's settings as a Message subtype: identity and names, seating, buy-in and
 * fee terms, schedule timestamps, break timing, limits and later-added extras such as bounty and
 * unregistration offset. An instance is built in one of two ways: all at once through a
 * constructor taking one argument per field, or empty and then filled through setters. Nothing is
 * computed, validated or cross-checked between fields. The only behaviour beyond storage is
 * toString, which flattens the inherited message number and every field into one pipe-separated
 * line of short tag/value pairs. All state is plain mutable fields with no synchronisation, so an
 * instance shared across threads needs outside coordination.
 */
package messages;

import common.Message;
import common.StringEx;

import java.sql.Timestamp;
import java.util.List;

/**
 * <p>This is a MTCT tournament information class which contains MTCT tournament related information.</p>
 */

public class MTCTTourneyInfo extends Message {

    /**
     * Returned by _getMessageName, but toString writes the same text as its own literal, so a
     * rename must change both places or the two names will disagree.
     */
    private static final String MESSAGE_NAME = "MTCTTourneyInfo";
    
    private int                      mtctId;
    /**
     * StringEx comes from the common package; toString prints it through StringEx's own toString,
     * and it stays null unless a constructor or setter supplies it.
     */
    private StringEx                 name;
    private StringEx                 info;
    private int                      gameType;
    private int                      maxSeats;
    private int                      buyIn;
    private int                      entryFee;
    /**
     * Stored independently of trnyFeePercent and entryFee: nothing in this class ties the flag to
     * either value, so code that reads the fee must decide itself which one applies.
     */
    private boolean                  isTrnyFeeTypePercent;
    private short                    trnyFeePercent;
    /**
     * A signed byte, so only -128 to 127 fit; a caller casting a larger int wraps it, e.g.
     * (byte)200 is stored and printed as -56.
     */
    private byte                     colorCode;
    private int                      limitType;
    /**
     * A raw List with no element type, so any objects can be put in it. The list is stored and
     * returned by reference, never copied, so later changes to the caller's list show up in this
     * message and in its toString output.
     */
    private List                     tabIds;
    private int                      trnyTypeId;
    private int                      tableInfoId;
    /**
     * The Timestamp fields hold the caller's mutable java.sql.Timestamp objects by reference. No
     * order is enforced between announce, registration and tourney times, and a registration end
     * before its start is accepted as given.
     */
    private Timestamp                announceTime;
    private Timestamp                registrationStartTime;
    private Timestamp                registrationEndTime;
    private boolean                  allowLateRegistration;
    private Timestamp                tourneyStartTime;
    private Timestamp                tourneyEndTime;
    /**
     * Plain ints with no unit fixed by this class; they are stored and printed as received.
     */
    private int                      breakInterval;
    private int                      breakDuration;
    private int                      maxParticipants;
    private int                      status;
    private StringEx                 buyInInfo;
    private int                      mtsgId;
    /**
     * One of only two long fields, alongside unRegOffset; callers holding an int can pass it
     * directly, because the widening is implicit.
     */
    private long                     defaultChips;
    private byte                     gamePlayType;
    private StringEx                 tournamentDescription;
    /**
     * A plain String, unlike the StringEx text fields, so it is printed directly and not through
     * StringEx's toString.
     */
    private String                   firstRankPlayerName;
    private int                      partyPoints;
    private byte                     familyId;
    private String                   gameCurrency;
    /**
     * 	"bA" attribute: the bounty amount.
     */
    private int                      bountyAmount;
    /**
     * 
     * uRO : unregistration offset value.
     */
    private long                     unRegOffset;
    /**
     * Read back through getSynchronisedBreakTrny and logged under the tag "sBT-"; its default is
     * false when the no-arg constructor is used.
     */
    private boolean                  synchronisedBreakTrny;
    /**
     * aLRTL : level up to which late registration is allowed.
     */
    private int                      allowLateRegistrationTillLevel;
    /**
     * 
     * mT : multi-table tournament type.
     */
    private int                      mttType;
    /**
     * tMP
     * <br>tournament minimum number of players.
     */
    private int                      trnyMinPlrs;
    /**
     * The last field, the last argument of both constructors and the last toString entry. A new
     * field has to be added in all these places plus a getter and setter, or it will be silently
     * missing from one path.
     */
    private int quinteChampionshipFee;
    
    /**
     * Declared final so subclasses cannot report a different name for this message type.
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
    
    /**
     * Leaves every int, long, short and byte at 0, every boolean false and every reference null,
     * so toString on a fresh instance prints "null" for the text, list and time fields. Message is
     * set up through its no-arg constructor.
     */
    public MTCTTourneyInfo() {        
    }
    
    /**
     * Passes msgNumber to Message, then copies each argument into the field of the same name
     * without checks or copies. Several adjacent parameters share a type (for example buyIn and
     * entryFee), so swapping them compiles silently.
     */
    public MTCTTourneyInfo(int msgNumber, int mtctId, StringEx name, StringEx info, int gameType, int maxSeats, int buyIn, 
            int entryFee, boolean isTrnyFeeTypePercent, short trnyFeePercent, byte colorCode, int limitType, List tabIds, int trnyTypeId, int tableInfoId, 
            Timestamp announceTime, Timestamp registrationStartTime, Timestamp registrationEndTime, boolean allowLateRegistration, Timestamp tourneyStartTime,
            Timestamp tourneyEndTime, int breakInterval, int breakDuration, int maxParticipants, int status, StringEx buyInInfo, 
            int mtsgId, long defaultChips, byte gamePlayType, StringEx tournamentDescription, String firstRankPlayerName, int partyPoints,
            byte familyId, String gameCurrency, int bountyAmount, long unRegOffset, boolean synchronisedBreakTrny,
            int allowLateRegistrationTillLevel, int mttType, int trnyMinPlrs, int quinteChampionshipFee) {

        // Must stay first in the constructor; this is where the msgNumber that toString prints is
        // set for this path.
        super(msgNumber);
        this.mtctId = mtctId;
        this.name = name;
        this.info = info;
        this.gameType = gameType;
        this.maxSeats = maxSeats;
        this.buyIn = buyIn;
        this.entryFee = entryFee;
        this.isTrnyFeeTypePercent = isTrnyFeeTypePercent;
        this.trnyFeePercent = trnyFeePercent;
        this.colorCode = colorCode;
        this.limitType = limitType;
        this.tabIds = tabIds;
        this.trnyTypeId = trnyTypeId;
        this.tableInfoId = tableInfoId;
        this.announceTime = announceTime;
        this.registrationStartTime = registrationStartTime;
        this.registrationEndTime = registrationEndTime;
        this.allowLateRegistration = allowLateRegistration;
        this.tourneyStartTime = tourneyStartTime;
        this.tourneyEndTime = tourneyEndTime;
        this.breakInterval = breakInterval;
        this.breakDuration = breakDuration;
        this.maxParticipants = maxParticipants;
        this.status = status;
        this.buyInInfo = buyInInfo;
        this.mtsgId = mtsgId;
        this.defaultChips = defaultChips;
        this.gamePlayType = gamePlayType;
        this.tournamentDescription = tournamentDescription;
        this.firstRankPlayerName = firstRankPlayerName;
        this.partyPoints = partyPoints;
        this.familyId = familyId;
        this.gameCurrency = gameCurrency;
        this.bountyAmount = bountyAmount;
        this.unRegOffset = unRegOffset;
        this.synchronisedBreakTrny = synchronisedBreakTrny;
        this.allowLateRegistrationTillLevel = allowLateRegistrationTillLevel;
        this.mttType = mttType;
        this.trnyMinPlrs = trnyMinPlrs;
        this.quinteChampionshipFee = quinteChampionshipFee;
    }
    
    /**
     * Takes the same arguments in the same order, minus the leading message number. Because there
     * is no explicit super call, Message's no-arg constructor runs, and msgNumber keeps whatever
     * value that constructor leaves.
     */
    public MTCTTourneyInfo(int mtctId, StringEx name, StringEx info, int gameType, int maxSeats, int buyIn, 
            int entryFee, boolean isTrnyFeeTypePercent, short trnyFeePercent, byte colorCode, int limitType, 
            List tabIds, int trnyTypeId, int tableInfoId, Timestamp announceTime, Timestamp registrationStartTime, 
            Timestamp registrationEndTime, boolean allowLateRegistration, Timestamp tourneyStartTime, Timestamp tourneyEndTime, int breakInterval, 
            int breakDuration, int maxParticipants, int status, StringEx buyInInfo, 
            int mtsgId, long defaultChips, byte gamePlayType, StringEx tournamentDescription, 
            String firstRankPlayerName, int partyPoints, byte familyId, String gameCurrency, int bountyAmount, long unRegOffset, 
            boolean synchronisedBreakTrny, int allowLateRegistrationTillLevel, int mttType, int trnyMinPlrs, int quinteChampionshipFee)
    {
        this.mtctId = mtctId;
        this.name = name;
        this.info = info;
        this.gameType = gameType;
        this.maxSeats = maxSeats;
        this.buyIn = buyIn;
        this.entryFee = entryFee;
        this.isTrnyFeeTypePercent = isTrnyFeeTypePercent;
        this.trnyFeePercent = trnyFeePercent;
        this.colorCode = colorCode;
        this.limitType = limitType;
        this.tabIds = tabIds;
        this.trnyTypeId = trnyTypeId;
        this.tableInfoId = tableInfoId;
        this.announceTime = announceTime;
        this.registrationStartTime = registrationStartTime;
        this.registrationEndTime = registrationEndTime;
        this.allowLateRegistration = allowLateRegistration;
        this.tourneyStartTime = tourneyStartTime;
        this.tourneyEndTime = tourneyEndTime;
        this.breakInterval = breakInterval;
        this.breakDuration = breakDuration;
        this.maxParticipants = maxParticipants;
        this.status = status;
        this.buyInInfo = buyInInfo;
        this.mtsgId = mtsgId;
        this.defaultChips = defaultChips;
        this.gamePlayType = gamePlayType;
        this.tournamentDescription = tournamentDescription;
        this.firstRankPlayerName = firstRankPlayerName;
        this.partyPoints = partyPoints;
        this.familyId = familyId;
        this.gameCurrency = gameCurrency;
        this.bountyAmount = bountyAmount;
        this.unRegOffset = unRegOffset;
        this.synchronisedBreakTrny = synchronisedBreakTrny;
        this.allowLateRegistrationTillLevel = allowLateRegistrationTillLevel;
        this.mttType = mttType;
        this.trnyMinPlrs = trnyMinPlrs;
        this.quinteChampionshipFee = quinteChampionshipFee;
      }

    /**
     * Every getter returns the field as stored and every setter overwrites it with no validation.
     * Any value is accepted, including negatives or null, and reference getters hand out the held
     * object itself.
     */
    public int getMtctId() { return this.mtctId; }
    public void setMtctId(int mtctId) {this.mtctId = mtctId;}
        
    public StringEx getName() {return this.name;}
    public void setName(StringEx name) {this.name = name;}
       
    public StringEx getInfo() {return this.info;}
    public void setInfo(StringEx info) {this.info = info;}
    
    public int getGameType() {return this.gameType; }
    public void setGameType(int gameType) {this.gameType = gameType;}
    
    public int getMaxSeats() { return this.maxSeats; }
    public void setMaxSeats(int maxSeats) {this.maxSeats = maxSeats;}
    
    public int getBuyIn() {return this.buyIn; }
    public void setBuyIn(int buyIn) { this.buyIn = buyIn; }
    
    public int getEntryFee() {return this.entryFee;}
    public void setEntryFee(int entryFee) {this.entryFee = entryFee;}
    
    public boolean getIsTrnyFeeTypePercent() {return this.isTrnyFeeTypePercent;}
    public void setIsTrnyFeeTypePercent(boolean isTrnyFeeTypePercent) {this.isTrnyFeeTypePercent = isTrnyFeeTypePercent;}
    
    public short getTrnyFeePercent() {return this.trnyFeePercent;}
    public void setTrnyFeePercent(short trnyFeePercent) {this.trnyFeePercent = trnyFeePercent;}
    
    public byte getColorCode() {return this.colorCode;}
    public void setColorCode(byte colorCode) {this.colorCode = colorCode;}
    
    public int getLimitType() {return this.limitType; }
    public void setLimitType(int limitType) {this.limitType = limitType;}
    
    /**
     * Returns the live list, not a copy, so a caller that adds or removes elements changes this
     * message's contents.
     */
    public List getTabIds() {return this.tabIds;}
    public void setTabIds(List tabIds) { this.tabIds = tabIds; }
    
    public int getTrnyTypeId() {return this.trnyTypeId; }
    public void setTrnyTypeId(int trnyTypeId) {this.trnyTypeId = trnyTypeId;}
    
    public int getTableInfoId() {return this.tableInfoId; }
    public void setTableInfoId(int tableInfoId) {this.tableInfoId = tableInfoId;}
    
    /**
     * Returns the stored Timestamp itself; calling setTime on the result changes this message's
     * announce time.
     */
    public Timestamp getAnnounceTime() {return this.announceTime;}
    public void setAnnounceTime(Timestamp announceTime) { this.announceTime = announceTime;}
    
    public Timestamp getRegistrationStartTime() {return this.registrationStartTime; }
    public void setRegistrationStartTime(Timestamp registrationStartTime) {this.registrationStartTime = registrationStartTime;}
    
    public Timestamp getRegistrationEndTime() {return this.registrationEndTime; }
    public void setRegistrationEndTime(Timestamp registrationEndTime) {this.registrationEndTime = registrationEndTime;}
    
    public boolean getAllowLateRegistration() {return this.allowLateRegistration; }
    public void setAllowLateRegistration(boolean allowLateRegistration) {this.allowLateRegistration = allowLateRegistration;}
    
    public Timestamp getTourneyStartTime() {return this.tourneyStartTime; }
    public void setTourneyStartTime(Timestamp tourneyStartTime) {this.tourneyStartTime = tourneyStartTime;}
    
    public Timestamp getTourneyEndTime() {return this.tourneyEndTime; }
    public void setTourneyEndTime(Timestamp tourneyEndTime) {this.tourneyEndTime = tourneyEndTime;}
    
    public int getBreakInterval() {return this.breakInterval; }
    public void setBreakInterval(int breakInterval) {this.breakInterval = breakInterval;}
    
    public int getBreakDuration() {return this.breakDuration; }
    public void setBreakDuration(int breakDuration) {this.breakDuration = breakDuration;}
	
    public int getMaxParticipants() {return this.maxParticipants; }
    public void setMaxParticipants(int maxParticipants) { this.maxParticipants = maxParticipants;}
    
    public int getStatus() {return this.status; }
    public void setStatus(int status) {this.status = status;}
    
    public StringEx getBuyInInfo() {return this.buyInInfo;}
    public void setBuyInInfo(StringEx buyInInfo) {this.buyInInfo = buyInInfo;}
    
    public int getMtsgId() {return this.mtsgId; }
    public void setMtsgId(int mtsgId) {this.mtsgId = mtsgId;}
    
    public long getDefaultChips() {return this.defaultChips;}
    public void setDefaultChips(long defaultChips) { this.defaultChips = defaultChips;}
    
    public byte getGamePlayType() {return this.gamePlayType; }
    public void setGamePlayType(byte gamePlayType) {this.gamePlayType = gamePlayType;}
    
    public StringEx getTournamentDescription() {return this.tournamentDescription; }
    public void setTournamentDescription(StringEx tournamentDescription) {this.tournamentDescription = tournamentDescription;}
    
    public String getFirstRankPlayerName() {return this.firstRankPlayerName; }
    public void setFirstRankPlayerName(String firstRankPlayerName) {this.firstRankPlayerName = firstRankPlayerName;}
    
    public int getPartyPoints() {return this.partyPoints;}
    public void setPartyPoints(int partyPoints) {this.partyPoints = partyPoints;}
    
    public byte getFamilyId() {return this.familyId;}
    public void setFamilyId(byte familyId) {this.familyId = familyId;}
    
    public String getGameCurrency() {return this.gameCurrency;}
    public void setGameCurrency(String gameCurrency) {this.gameCurrency = gameCurrency;}
        
    public int getBountyAmount() { return bountyAmount; }
	public void setBountyAmount(int bountyAmount) { this.bountyAmount = bountyAmount; }
	
	public long getUnRegOffset() { return unRegOffset; }
	public void setUnRegOffset(long unRegOffset) { this.unRegOffset = unRegOffset; }
	
	public boolean getSynchronisedBreakTrny() { return synchronisedBreakTrny; }
	public void setSynchronisedBreakTrny(boolean synchronisedBreakTrny) { this.synchronisedBreakTrny = synchronisedBreakTrny; }
	
	public int getAllowLateRegistrationTillLevel() { return allowLateRegistrationTillLevel; }
	public void setAllowLateRegistrationTillLevel(int allowLateRegistrationTillLevel) { this.allowLateRegistrationTillLevel = allowLateRegistrationTillLevel; }
	
	public int getMttType() { return mttType; }
	public void setMttType(int mttType) { this.mttType = mttType; }
	
	public int getTrnyMinPlrs() { return trnyMinPlrs; }
	public void setTrnyMinPlrs(int trnyMinPlrs) { this.trnyMinPlrs = trnyMinPlrs; }
	
	public int getQuinteChampionshipFee() { return quinteChampionshipFee; }
	public void setQuinteChampionshipFee(int quinteChampionshipFee) { this.quinteChampionshipFee = quinteChampionshipFee; }
	
	/**
	 * Builds one line that starts with the message name and number, then adds "|tag-value" for
	 * each field in declaration order, with no trailing pipe. For example, message number 5,
	 * mtctId 12 and a name printing as Daily give "|MN-MTCTTourneyInfo|mN-5|mI-12|n-Daily|…".
	 */
	public String toString() 
    {
        // StringBuffer synchronizes each append, which is unneeded for a local buffer. The header
        // literal repeats MESSAGE_NAME rather than reading it.
        StringBuffer buffer = new StringBuffer("|MN-MTCTTourneyInfo|mN-");
        // msgNumber is the field inherited from Message. It holds either the value given to the
        // first constructor or whatever Message's no-arg constructor set.
        buffer.append(msgNumber);

        buffer.append("|mI-").append(this.mtctId);
        buffer.append("|n-").append(this.name);
        buffer.append("|i-").append(this.info);
        buffer.append("|gT-").append(this.gameType);
        buffer.append("|mS-").append(this.maxSeats);
        buffer.append("|bI-").append(this.buyIn);
        buffer.append("|eF-").append(this.entryFee);
        // Booleans are appended as the words "true" or "false".
        buffer.append("|iTFTP-").append(this.isTrnyFeeTypePercent);
        buffer.append("|tFP-").append(this.trnyFeePercent);
        // The byte is widened to int before it is appended, so negative codes print with a minus
        // sign rather than as unsigned values.
        buffer.append("|cC-").append(this.colorCode);
        buffer.append("|lT-").append(this.limitType);
        // Appended through the list's own toString, so a null list prints "null" and an ArrayList
        // of 3 and 7 prints "[3, 7]".
        buffer.append("|tI-").append(this.tabIds);
        buffer.append("|tTI-").append(this.trnyTypeId);
        buffer.append("|tII-").append(this.tableInfoId);
        // Timestamp.toString gives the form yyyy-mm-dd hh:mm:ss.fffffffff, and a null time prints
        // "null".
        buffer.append("|aT-").append(this.announceTime);
        buffer.append("|rST-").append(this.registrationStartTime);
        buffer.append("|rET-").append(this.registrationEndTime);
        buffer.append("|aLR-").append(this.allowLateRegistration);
        buffer.append("|tST-").append(this.tourneyStartTime);
        buffer.append("|tET-").append(this.tourneyEndTime);
        buffer.append("|bI-").append(this.breakInterval);
        buffer.append("|bD-").append(this.breakDuration);
        buffer.append("|mP-").append(this.maxParticipants);
        buffer.append("|s-").append(this.status);
        buffer.append("|bII-").append(this.buyInInfo);
        buffer.append("|mI-").append(this.mtsgId);
        buffer.append("|dC-").append(this.defaultChips);
        buffer.append("|gPT-").append(this.gamePlayType);
        buffer.append("|tD-").append(this.tournamentDescription);
        buffer.append("|fRPN-").append(this.firstRankPlayerName);
        buffer.append("|pP-").append(this.partyPoints);
        buffer.append("|fI-").append(this.familyId);
        buffer.append("|gC-").append(this.gameCurrency);
        buffer.append("|bA-").append(this.bountyAmount);
        // The long offset is printed as a raw number; this class does not convert it or state its
        // unit.
        buffer.append("|uRO-").append(this.unRegOffset);
        buffer.append("|sBT-").append(this.synchronisedBreakTrny);
        buffer.append("|aLRTL-").append(this.allowLateRegistrationTillLevel);
        buffer.append("|mT-").append(this.mttType);
        buffer.append("|tMP-").append(this.trnyMinPlrs);
        // Each new field must also get a line here, before the return, to appear in logs.
        buffer.append("|qCF-").append(this.quinteChampionshipFee);
        
        return buffer.toString();
    }
}
