/*
 * Holds one game table's settings and live counts as a message object derived from Message, and
 * does no work beyond storing and reporting values. A sender fills it in one of two ways: with one
 * of the two all-field constructors, or with the no-argument constructor followed by setters.
 * Readers pull the values back through the matching getters. Nothing is computed or checked: every
 * argument is stored exactly as given, and the two List fields keep the caller's own list objects.
 * toString flattens every field, plus the inherited msgNumber, into a single pipe-separated line
 * in a fixed order.
 */
package messages;

import common.Message;
import common.StringEx;

import java.util.List;

/**
 * Instances are mutable and the shown code has no locking. An object shared between threads needs
 * outside synchronization, or must be left unchanged once it is handed on.
 */
public class GameTableStatus extends Message {

    /**
     * Returned by _getMessageName. toString writes the same text as its own literal, so renaming
     * the message means changing both places.
     */
    private static final String
    MESSAGE_NAME = "GameTableStatus";

    private int
    tableId;

    private int
    tableTypeId;

    private int
    tableCategory;

    /**
     * Held as a StringEx rather than a String, and stored and returned by reference. toString
     * prints it through its own toString, or the word null when it is unset.
     */
    private StringEx
    tableName;

    private int
    serverPeerId;

    private int
    maxNoOfSeats;

    private long
    gameId;

    private int
    gameTypeId;

    private int
    stakesLowerLimit;

    private int
    stakesUpperLimit;

    private int
    playerCount;

    private int
    waitListCount;

    private int
    watchersCount;

    private long
    avgPot;

    private int
    playersPerFlop;

    /**
     * Kept as a short, so callers holding an int must cast. A value above 32767 wraps: (short)
     * 40000 becomes -25536.
     */
    private short
    handsPerHour;

    private boolean
    activeFlag;

    private int
    tourneyBuyIn;

    private int
    tourneyEntryFee;

    private int
    tourneyGameStatus;

    private int
    groupId;

    private int
    dbTableInfoId;

    /**
     * A raw List with no element type, so the compiler checks nothing about what goes in, and a
     * reader must know the element type and cast. The constructors and setTabIds keep the caller's
     * list itself, so later changes to that list show through this message.
     */
    private List
    tabIds;

    private int
    tableLimitType;

    private int
    minBuyInAmount;

    private int
    maxBuyInAmount;

    private boolean
    autoLoad;

    /**
     * Byte fields such as this one hold only -128 to 127. Casting a larger int wraps, so (byte)
     * 200 becomes -56, and toString prints that signed number.
     */
    private byte
    pvtTableType;

    private boolean
    allowPlayerToSit;

	/**
	 * The blinds and the ante are longs, while bringIn and anteCashAmount are ints. When moving a
	 * value between them, note that a long above Integer.MAX_VALUE loses its high bits when cast
	 * to int.
	 */
	private long
    smallBlind;

    private long
    bigBlind;

    private long
    ante;

    private int
    bringIn;

    private int
    jackpotId;

    private int
    disconProtectType;

    private short
    countDownTime;

    private byte
    tableColorCode;

    private int
    gamePlayType;

    private byte
    familyId;

    private int
    mtctId;

    /**
     * Filled from the constructor parameter named tBI and from setFppBuyIn's tBI, not from a
     * parameter with its own name. Keep that mapping in mind when reordering arguments.
     */
    private int
    fppBuyIn;

    private byte
    tbtMaxTime;

    private long
    trnyChips;

    /**
     * Also a raw List, held by reference in the same way as tabIds. Its getter hands out the
     * stored list, so edits made by a reader change this message.
     */
    private List
    casinoTrnyLevelInfo;

    private boolean
    isTBTRandomized;

    private byte
    reservedSeatsCount;

    private int
    mtctBuyIn;

    private byte
    avgFlopSeen;

    private int
    protectionLevel;
    
    /**
     * A plain String, unlike tableName. It is null until set, and toString then prints the word
     * null.
     */
    private String
    gameCurrency;
    
    private boolean
    isChampionshipTable;
    
    private int challengeType;

    private int tournamentCategory;

    private byte huTableType;

    private int bountyFee;
    
    private int tableProfileType;

    private int trnyMixMaxType;

    private int balanceThreshold;

    private boolean
    rebuyAddonTrnyTable;

    private boolean
    realNameTable;

    private int
    anteCashAmount;

    private int restrictedRoomId;

    private int clubId;
    
    private boolean
    isFFTable;

  
    private byte
	sngPayOutType;	
  
    private boolean
	athApplicable;
	

    /**
     * Declared final, so a subclass cannot report a different name. It always returns the
     * constant, whatever values the instance holds.
     */
    public final String _getMessageName() {
        return GameTableStatus.MESSAGE_NAME;
    }

    /**
     * Leaves every number at 0, every flag false and every reference (tableName, both lists,
     * gameCurrency) null. Message's no-argument constructor runs implicitly. Call the setters
     * before any value is read.
     */
    public GameTableStatus() {  }

    /**
     * Takes every field in declaration order. Many neighbours share a type (long runs of int,
     * several byte and boolean), so swapping two arguments compiles without warning. The short
     * parameter names map as follows: dPT to disconProtectType, cDT to countDownTime, tabCl to
     * tableColorCode, gPT to gamePlayType, fI to familyId, mI to mtctId, tBI to fppBuyIn, tMT to
     * tbtMaxTime, tC to trnyChips, cTLI to casinoTrnyLevelInfo and rSC to reservedSeatsCount.
     */
    public GameTableStatus(    final int tableId, final int tableTypeId,
                                final int tableCategory,
                                final StringEx tableName,
                                final int serverPeerId, final int       maxNoOfSeats,
                                final long     gameId,   final int       gameTypeId,
                                final int      stakesLowerLimit,
                                final int      stakesUpperLimit, 
                                final int       playerCount,
                                final int       waitListCount,
                                final int     watchersCount,
                                final long  avgPot, final int playersPerFlop,
                                final short      handsPerHour,
                                final boolean activeFlag,
                                final int tourneyBuyIn,
                                final int tourneyEntryFee,
                                final int tourneyGameStatus, 
                                final int groupId, final int dbTableInfoId,
                                final List tabIds, final int tableLimitType,
                                final int minBuyInAmount,
                                final int maxBuyInAmount,
                                final boolean autoLoad, 
                                final byte pvtTableType, 
                                final boolean allowPlayerToSit,
                                final long smallBlind, final long bigBlind,
                                final long ante, final int bringIn,
                                final int jackpotId, final int dPT,
                                final short cDT, final byte tabCl, final int gPT,
                                final byte fI, final int mI, final int tBI, final byte tMT,
                                final long tC, final List cTLI, final boolean isTBTRandomized,
                                final byte rSC, 
                                final int mtctBuyIn, final byte avgFlopSeen,
                                final int protectionLevel,
                                final String gameCurrency,
                                final boolean isChampionshipTable,
                                final int challengeType, final int tournamentCategory,
                                final byte huTableType, final int bountyFee, final int tableProfileType,
                                final int trnyMixMaxType, final int balanceThreshold, final boolean rebuyAddonTrnyTable,
                                final boolean realNameTable,final int anteCashAmount, final int restrictedRoomId,
                                final int clubId,final boolean isFFTable, final byte sngPayOutType, final boolean athApplicable){

        // Plain assignments with no range or null checks. A minimum buy-in above the maximum, or
        // more players than seats, is stored as given.
        this.tableId = tableId;
        this.tableTypeId = tableTypeId;
        this.tableCategory = tableCategory;
        this.tableName = tableName;
        this.serverPeerId = serverPeerId;
        this.maxNoOfSeats = maxNoOfSeats;
        this.gameId = gameId;
        this.gameTypeId = gameTypeId;
        this.stakesLowerLimit = stakesLowerLimit;
        this.stakesUpperLimit = stakesUpperLimit;
        this.playerCount = playerCount;
        this.waitListCount = waitListCount;
        this.watchersCount = watchersCount;
        this.avgPot = avgPot;
        this.playersPerFlop = playersPerFlop;
        this.handsPerHour = handsPerHour;
        this.activeFlag = activeFlag;
        this.tourneyBuyIn = tourneyBuyIn;
        this.tourneyEntryFee = tourneyEntryFee;
        this.tourneyGameStatus = tourneyGameStatus;
        this.groupId = groupId;
        this.dbTableInfoId = dbTableInfoId;
        // Stores the caller's list, not a copy.
        this.tabIds = tabIds;
        this.tableLimitType = tableLimitType;
        this.minBuyInAmount = minBuyInAmount;
        this.maxBuyInAmount = maxBuyInAmount;
        this.autoLoad = autoLoad;
        this.pvtTableType = pvtTableType;
        this.allowPlayerToSit = allowPlayerToSit;
        this.smallBlind = smallBlind;
        this.bigBlind = bigBlind;
        this.ante = ante;
        this.bringIn = bringIn;
        this.jackpotId = jackpotId;
        // From here on, the parameters with short names are copied into their full-named fields.
        this.disconProtectType = dPT;
        this.countDownTime = cDT;
        this.tableColorCode = tabCl;
        this.gamePlayType = gPT;
        this.familyId = fI;
        this.mtctId = mI;
        // The tBI argument lands in fppBuyIn.
        this.fppBuyIn = tBI;
        this.tbtMaxTime = tMT;
        this.trnyChips = tC;
        this.casinoTrnyLevelInfo = cTLI;
        this.isTBTRandomized = isTBTRandomized;
        this.reservedSeatsCount = rSC;
        this.mtctBuyIn = mtctBuyIn;
        this.avgFlopSeen = avgFlopSeen;
        this.protectionLevel = protectionLevel;
        this.gameCurrency = gameCurrency;
        this.isChampionshipTable = isChampionshipTable;
        this.challengeType = challengeType;
        this.tournamentCategory = tournamentCategory;
        this.huTableType = huTableType;
        this.bountyFee = bountyFee;
        this.tableProfileType = tableProfileType;
        this.trnyMixMaxType = trnyMixMaxType;
        this.balanceThreshold = balanceThreshold;
        this.rebuyAddonTrnyTable = rebuyAddonTrnyTable;
        this.realNameTable = realNameTable;
        this.anteCashAmount = anteCashAmount;
        this.restrictedRoomId = restrictedRoomId;
        this.clubId = clubId;
        this.isFFTable = isFFTable;
        this.sngPayOutType = sngPayOutType;
        this.athApplicable = athApplicable;
    }

    /**
     * Takes the same parameters and makes the same assignments as the constructor above, with
     * msgNumber_ added in front. The only difference is that it hands that number to Message
     * through super. Any new field must be added to both constructors and to toString.
     */
    public GameTableStatus(final int msgNumber_,
                                final int tableId,
                                final int tableTypeId,
                                final int tableCategory,
                                final StringEx tableName,
                                final int serverPeerId, final int maxNoOfSeats,
                                final long     gameId,   final int gameTypeId,
                                final int      stakesLowerLimit,
                                final int      stakesUpperLimit,
                                final int      playerCount,
                                final int      waitListCount,
                                final int      watchersCount,
                                final long avgPot,
                                final int  playersPerFlop,
                                final short      handsPerHour,
                                final boolean activeFlag,
                                final int tourneyBuyIn,
                                final int tourneyEntryFee,
                                final int tourneyGameStatus, 
                                final int groupId, final int dbTableInfoId,
                                final List tabIds, final int tableLimitType,
                                final int minBuyInAmount,
                                final int maxBuyInAmount,
                                final boolean autoLoad, 
                                final byte pvtTableType, 
                                final boolean allowPlayerToSit,
                                final long smallBlind, final long bigBlind,
                                final long ante, final int bringIn,
                                final int jackpotId, final int dPT,
                                final short cDT, final byte tabCl,
                                final int gPT, final byte fI, final int mI,
                                final int tBI, final byte tMT, final long tC,
                                final List cTLI, final boolean isTBTRandomized,
                                final byte rSC,
                                final int mtctBuyIn, final byte avgFlopSeen,
                                final int protectionLevel,
                                final String gameCurrency,
                                final boolean isChampionshipTable,
                                final int challengeType, final int tournamentCategory,
                                final byte huTableType, final int bountyFee, final int tableProfileType,
                                final int trnyMixMaxType, final int balanceThreshold, final boolean rebuyAddonTrnyTable,
                                final boolean realNameTable,final int anteCashAmount, final int restrictedRoomId,
                                final int clubId,final boolean isFFTable, final byte sngPayOutType, final boolean athApplicable){

        // Must come first, as Java requires, so Message is built with the number before any field
        // here is set.
        super(msgNumber_);

        // These assignments mirror the other constructor one for one. A field missed here would
        // stay at its default only for messages built with a number, which is easy to overlook.
        this.tableId = tableId;
        this.tableTypeId = tableTypeId;
        this.tableCategory = tableCategory;
        this.tableName = tableName;
        this.serverPeerId = serverPeerId;
        this.maxNoOfSeats = maxNoOfSeats;
        this.gameId = gameId;
        this.gameTypeId = gameTypeId;
        this.stakesLowerLimit = stakesLowerLimit;
        this.stakesUpperLimit = stakesUpperLimit;
        this.playerCount = playerCount;
        this.waitListCount = waitListCount;
        this.watchersCount = watchersCount;
        this.avgPot = avgPot;
        this.playersPerFlop = playersPerFlop;
        this.handsPerHour = handsPerHour;
        this.activeFlag = activeFlag;
        this.tourneyBuyIn = tourneyBuyIn;
        this.tourneyEntryFee = tourneyEntryFee;
        this.tourneyGameStatus = tourneyGameStatus;
        this.groupId = groupId;
        this.dbTableInfoId = dbTableInfoId;
        this.tabIds = tabIds;
        this.tableLimitType = tableLimitType;
        this.minBuyInAmount = minBuyInAmount;
        this.maxBuyInAmount = maxBuyInAmount;
        this.autoLoad = autoLoad;
        this.pvtTableType = pvtTableType;
        this.allowPlayerToSit = allowPlayerToSit;
        this.smallBlind = smallBlind;
        this.bigBlind = bigBlind;
        this.ante = ante;
        this.bringIn = bringIn;
        this.jackpotId = jackpotId;
        this.disconProtectType = dPT;
        this.countDownTime = cDT;
        this.tableColorCode = tabCl;
        this.gamePlayType = gPT;
        this.familyId = fI;
        this.mtctId = mI;
        // As in the other constructor, the tBI argument is stored in fppBuyIn.
        this.fppBuyIn = tBI;
        this.tbtMaxTime = tMT;
        this.trnyChips = tC;
        this.casinoTrnyLevelInfo = cTLI;
        this.isTBTRandomized = isTBTRandomized;
        this.reservedSeatsCount = rSC;
        this.mtctBuyIn = mtctBuyIn;
        this.avgFlopSeen = avgFlopSeen;
        this.protectionLevel = protectionLevel;
        this.gameCurrency = gameCurrency;
        this.isChampionshipTable = isChampionshipTable;
        this.challengeType = challengeType;
        this.tournamentCategory = tournamentCategory;
        this.huTableType = huTableType;
        this.bountyFee=bountyFee;
        this.tableProfileType = tableProfileType;
        this.trnyMixMaxType = trnyMixMaxType;
        this.balanceThreshold = balanceThreshold;
        this.rebuyAddonTrnyTable = rebuyAddonTrnyTable;
        this.realNameTable = realNameTable;
        this.anteCashAmount = anteCashAmount;
        this.restrictedRoomId = restrictedRoomId;
        this.clubId = clubId;
        this.isFFTable = isFFTable;
        this.sngPayOutType = sngPayOutType;
        this.athApplicable = athApplicable;
    }

    /**
     * The getters and setters below are one-line pass-throughs with no validation, copying or side
     * effects. A setter call is therefore seen at once by every holder of this object.
     */
    public int getTableId(){
        return tableId;
    }

    public void setTableId(final int tableId){
        this.tableId = tableId;
    }

    public int getTableTypeId(){
        return tableTypeId;
    }

    public void setTableTypeId(final int tableTypeId){
        this.tableTypeId = tableTypeId;
    }

    public int getTableCategory(){
        return tableCategory;
    }

    public void setTableCategory(final int tableCategory){
        this.tableCategory = tableCategory;
    }

    public StringEx getTableName(){
        return tableName;
    }

    public void setTableName(final StringEx tableName){
        this.tableName = tableName;
    }

    public int getServerPeerId(){
        return serverPeerId;
    }

    public void setServerPeerId(final int serverPeerId){
        this.serverPeerId = serverPeerId;
    }

    public int getMaxNoOfSeats(){
        return maxNoOfSeats;
    }

    public void setMaxNoOfSeats(final int maxNoOfSeats){
        this.maxNoOfSeats = maxNoOfSeats;
    }

    public long getGameId(){
        return gameId;
    }

    public void setGameId(final long gameId){
        this.gameId = gameId;
    }

    public int getGameTypeId(){
        return gameTypeId;
    }

    public void setGameTypeId(final int gameTypeId){
        this.gameTypeId = gameTypeId;
    }

    public int getStakesLowerLimit(){
        return stakesLowerLimit;
    }

    public void setStakesLowerLimit(final int stakesLowerLimit){
        this.stakesLowerLimit = stakesLowerLimit;
    }

    public int getStakesUpperLimit(){
        return stakesUpperLimit;
    }

    public void setStakesUpperLimit(final int stakesUpperLimit){
        this.stakesUpperLimit = stakesUpperLimit;
    }

    public int getPlayerCount(){
        return playerCount;
    }

    public void setPlayerCount(final int playerCount){
        this.playerCount = playerCount;
    }

    public int getWaitListCount(){
        return waitListCount;
    }

    public void setWaitListCount(final int waitListCount){
        this.waitListCount = waitListCount;
    }

    public int getWatchersCount(){
        return watchersCount;
    }

    public void setWatchersCount(final int watchersCount){
        this.watchersCount = watchersCount;
    }

    public long getAvgPot(){
        return avgPot;
    }

    public void setAvgPot(final long avgPot){
        this.avgPot = avgPot;
    }

    public int getPlayersPerFlop(){
        return playersPerFlop;
    }

    public void setPlayersPerFlop(final int playersPerFlop){
        this.playersPerFlop = playersPerFlop;
    }

    public short getHandsPerHour(){
        return handsPerHour;
    }

    /**
     * Takes a short, so an int must be cast first, and anything over 32767 wraps to a negative
     * number.
     */
    public void setHandsPerHour(final short handsPerHour){
        this.handsPerHour = handsPerHour;
    }

    /**
     * Boolean accessors here use the get prefix rather than is, so callers look for getActiveFlag,
     * getAutoLoad and the like.
     */
    public boolean getActiveFlag(){
        return activeFlag;
    }

    public void setActiveFlag(final boolean activeFlag){
        this.activeFlag = activeFlag;
    }

    public int getTourneyBuyIn(){
        return tourneyBuyIn;
    }

    public void setTourneyBuyIn(final int tourneyBuyIn){
        this.tourneyBuyIn = tourneyBuyIn;
    }

    public int getTourneyEntryFee(){
        return tourneyEntryFee;
    }

    public void setTourneyEntryFee(final int tourneyEntryFee){
        this.tourneyEntryFee = tourneyEntryFee;
    }

    public int getTourneyGameStatus(){
        return tourneyGameStatus;
    }

    public void setTourneyGameStatus(final int tourneyGameStatus){
        this.tourneyGameStatus = tourneyGameStatus;
    }

    public int getGroupId(){
        return groupId;
    }

    public void setGroupId(final int groupId){
        this.groupId = groupId;
    }

    public int getDbTableInfoId(){
        return dbTableInfoId;
    }

    public void setDbTableInfoId(final int dbTableInfoId){
        this.dbTableInfoId = dbTableInfoId;
    }

    /**
     * Returns the stored list itself, so a caller that adds to or clears it changes this message.
     */
    public List getTabIds(){
        return tabIds;
    }

    /**
     * Replaces only the reference. Passing null makes toString print |tI-null for this entry.
     */
    public void setTabIds(final List tabIds){
        this.tabIds = tabIds;
    }

    public int getTableLimitType(){
        return tableLimitType;
    }

    public void setTableLimitType(final int tableLimitType){
        this.tableLimitType = tableLimitType;
    }

    public int getMinBuyInAmount(){
        return minBuyInAmount;
    }

    /**
     * Nothing ties this value to maxBuyInAmount. A caller that needs the minimum to be no greater
     * than the maximum must check it.
     */
    public void setMinBuyInAmount(final int minBuyInAmount){
        this.minBuyInAmount = minBuyInAmount;
    }
    
    public int getMaxBuyInAmount(){
        return maxBuyInAmount;
    }

    public void setMaxBuyInAmount(final int maxBuyInAmount){
        this.maxBuyInAmount = maxBuyInAmount;
    }
    
    public boolean getAutoLoad(){
    	return autoLoad;
    }
    
    public void setAutoLoad(final boolean autoLoad){
    	this.autoLoad = autoLoad;
    }
    
    public byte getPvtTableType(){
    	return pvtTableType;
    }
    
    public void setPvtTableType(final byte pvtTableType){
    	this.pvtTableType = pvtTableType;
    }
    
    public boolean getAllowPlayerToSit(){
    	return allowPlayerToSit;
    }
    
    public void setAllowPlayerToSit(final boolean allowPlayerToSit){
    	this.allowPlayerToSit = allowPlayerToSit;
    }

    /**
     * Returns a long, so a caller storing it in an int must cast and may lose high bits.
     */
    public long getSmallBlind(){
        return smallBlind;
    }

    public void setSmallBlind(final long smallBlind){
        this.smallBlind = smallBlind;
    }

    public long getBigBlind(){
        return bigBlind;
    }

    public void setBigBlind(final long bigBlind){
        this.bigBlind = bigBlind;
    }

    public long getAnte(){
        return ante;
    }

    public void setAnte(final long ante){
        this.ante = ante;
    }


    public int getBringIn(){
    	return bringIn;
    }
    
    /**
     * bringIn is an int while the blinds and ante are longs.
     */
    public void setBringIn(final int bringIn){
    	this.bringIn = bringIn;
    }	
    public int getJackpotId(){
        return jackpotId;
    }

    public void setJackpotId(final int jackpotId){
        this.jackpotId = jackpotId;
    }

    public int getDisconProtectType(){
        return disconProtectType;
    }

    /**
     * The parameter keeps the short name dPT but sets disconProtectType.
     */
    public void setDisconProtectType(final int dPT){
        this.disconProtectType = dPT;
    }

    public short getCountDownTime(){
        return countDownTime;
    }

    public void setCountDownTime(final short cDT){
        this.countDownTime = cDT;
    }
    
     public byte getTableColorCode() {
    	return tableColorCode;
    }
    public void setTableColorCode(final byte tabCl) {
    	this.tableColorCode = tabCl;
    }   
 public int getGamePlayType(){
        return gamePlayType;
    }

    public void setGamePlayType(final int gPT){
        this.gamePlayType = gPT;
    }
    public byte getFamilyId(){
        return familyId;
    }

    public void setFamilyId(final byte fI){
        this.familyId = fI;
    }
    public int getMtctId(){
        return mtctId;
    }

    public void setMtctId(final int mI){
        this.mtctId = mI;
    }
    
    public int getFppBuyIn(){
        return fppBuyIn;
    }

    /**
     * Its parameter is named tBI, matching the constructor argument that also fills fppBuyIn.
     */
    public void setFppBuyIn(final int tBI){
        this.fppBuyIn = tBI;
    }

    public byte getTbtMaxTime(){
        return tbtMaxTime;
    }

    public void setTbtMaxTime(final byte tMT){
        this.tbtMaxTime = tMT;
    }

    public long getTrnyChips(){
        return trnyChips;
    }

    public void setTrnyChips(final long tC){
        this.trnyChips = tC;
    }

    /**
     * Hands out the stored raw List, not a copy, so changes made by a reader show up in this
     * message and in toString.
     */
    public List getCasinoTrnyLevelInfo() {
        return casinoTrnyLevelInfo;
    }

    public void setCasinoTrnyLevelInfo(final List cTLI) {
        this.casinoTrnyLevelInfo = cTLI;
    }

    public boolean getIsTBTRandomized(){
    	return isTBTRandomized;
    }
    public void setIsTBTRandomized(final boolean isTBTRandomized) {
    	this.isTBTRandomized = isTBTRandomized;
    }

    public byte getReservedSeatsCount() {
    	return reservedSeatsCount;
    }

    /**
     * Takes a byte, so an int count must be cast, and anything above 127 wraps to a negative
     * number.
     */
    public void setReservedSeatsCount(final byte rSC) {
    	this.reservedSeatsCount = rSC;
    }
    
    public int getMtctBuyIn(){
    	return mtctBuyIn;
    } 

    public void setMtctBuyIn(final int mtctBuyIn){
    	this.mtctBuyIn = mtctBuyIn;
    }

    public byte getAvgFlopSeen(){
    	return avgFlopSeen;
    } 

    public void setAvgFlopSeen(final byte avgFlopSeen){
    	this.avgFlopSeen = avgFlopSeen;
    }
    public int getProtectionLevel() {
    	return protectionLevel;
    }
    /**
     * The parameter is named level, but it sets protectionLevel. The call does nothing else.
     */
    public void setProtectionLevel(final int level) {
    	this.protectionLevel = level;
    	
    }
    public String getGameCurrency() {
    	return gameCurrency;
    }
    
    public void setGameCurrency(final String gameCurrency) {
    	this.gameCurrency = gameCurrency;
    }
    
    public boolean getIsChampionshipTable() {
    	return isChampionshipTable;
    }
    public void setIsChampionshipTable(final boolean isChampionshipTable) {
    	this.isChampionshipTable = isChampionshipTable;
    }

    public int getChallengeType() {
        return challengeType;
    }

    public void setChallengeType(final int challengeType) {
        this.challengeType = challengeType;
    }

    public int getTournamentCategory() {
        return tournamentCategory;
    }

    public void setTournamentCategory(final int tournamentCategory) {
        this.tournamentCategory = tournamentCategory;
    }

    public byte getHuTableType() {
        return huTableType;
    }

    public void setHuTableType(final byte huTableType) {
        this.huTableType = huTableType;
    }

    public int getBountyFee() {
        return bountyFee;
    }

    public void setBountyFee(final int bountyFee) {
        this.bountyFee = bountyFee;
    }
    
    public int getTableProfileType() {
		return tableProfileType;
	}

	public void setTableProfileType(final int tableProfileType) {
		this.tableProfileType = tableProfileType;
	}

	public int getTrnyMixMaxType() {
		return trnyMixMaxType;
	}

	public void setTrnyMixMaxType(final int trnyMixMaxType) {
		this.trnyMixMaxType = trnyMixMaxType;
	}

    public int getBalanceThreshold() {
        return balanceThreshold;
    }

    public void setBalanceThreshold(final int balanceThreshold) {
        this.balanceThreshold = balanceThreshold;
    }

    public boolean getRebuyAddonTrnyTable() {
        return rebuyAddonTrnyTable;
    }

    public void setRebuyAddonTrnyTable(final boolean rebuyAddonTrnyTable) {
        this.rebuyAddonTrnyTable = rebuyAddonTrnyTable;
    }
    
    public boolean getRealNameTable() {
        return realNameTable;
    }

    public void setRealNameTable(final boolean realNameTable) {
        this.realNameTable = realNameTable;
    }

    public int getAnteCashAmount() {
        return anteCashAmount;
    }
    
    /**
     * Takes an int even though the ante field itself is a long.
     */
    public void setAnteCashAmount(final int amount) {
        this.anteCashAmount = amount;
    }

    public int getRestrictedRoomId() {
        return this.restrictedRoomId;
    }

    public void setRestrictedRoomId(final int restrictedRoomId) {
        this.restrictedRoomId = restrictedRoomId;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }


    public boolean getIsFFTable() {
    	return isFFTable;
    }
    public void setIsFFTable(final boolean isFFTable) {
    	this.isFFTable = isFFTable;
    }

	public byte getSngPayOutType() {
		return sngPayOutType;
	}

	/**
	 * Takes a byte like the other byte setters, with the same -128 to 127 range.
	 */
	public void setSngPayOutType(byte sngPayOutType) {
		this.sngPayOutType = sngPayOutType;
	}

    public boolean getAthApplicable() {
        return athApplicable;
    }
    public void setAthApplicable(boolean athApplicable) {
        this.athApplicable = athApplicable;
    }   
    
    /**
     * Builds a log-style line of tag-value pairs, each starting with a pipe, in a fixed order that
     * begins with the message name and the inherited msgNumber. For a table with tableId 7 and
     * tableTypeId 2, the line starts |MN-GameTableStatus|mN- followed by msgNumber, then
     * |tI-7|tTI-2, and it ends with |aA-false when athApplicable is false.
     */
    public String toString() {
    	
    	// The buffer is local to each call, so its built-in locking has no effect across threads.
    	// The output is the same as a StringBuilder would give.
    	StringBuffer buffer = new StringBuffer();
		
		// Writes the literal name rather than MESSAGE_NAME. Both hold the same text.
		buffer.append("|MN-").append("GameTableStatus");
		// msgNumber is inherited, not declared here. Only the second constructor passes a value
		// for it.
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|tI-").append(tableId);
		buffer.append("|tTI-").append(tableTypeId);
		buffer.append("|tC-").append(tableCategory);
		// A null tableName appends the text null rather than throwing.
		buffer.append("|tN-").append(tableName);
		buffer.append("|sPI-").append(serverPeerId);
		buffer.append("|mNOS-").append(maxNoOfSeats);
		// Tags are not unique. |gI- is used for gameId here and for groupId below, |tI- for
		// tableId and tabIds, |tC- for tableCategory, trnyChips and tournamentCategory, and |mBIA-
		// for both buy-in bounds. Anything reading this text must go by position, not by tag.
		buffer.append("|gI-").append(gameId);
		buffer.append("|gTI-").append(gameTypeId);
		buffer.append("|sLL-").append(stakesLowerLimit);
		buffer.append("|sUL-").append(stakesUpperLimit);
		buffer.append("|pC-").append(playerCount);
		buffer.append("|wLC-").append(waitListCount);
		buffer.append("|wC-").append(watchersCount);
		buffer.append("|aP-").append(avgPot);
		buffer.append("|pPF-").append(playersPerFlop);
		buffer.append("|hPH-").append(handsPerHour);
		// Booleans print as true or false.
		buffer.append("|aF-").append(activeFlag);
		buffer.append("|tBI-").append(tourneyBuyIn);
		buffer.append("|tEF-").append(tourneyEntryFee);
        buffer.append("|tGS-").append(tourneyGameStatus);
        buffer.append("|gI-").append(groupId);
        buffer.append("|dTII-").append(dbTableInfoId);
        // A List prints through its own toString, so an ArrayList holding 3 and 5 shows as [3, 5].
        // A null list prints null.
        buffer.append("|tI-").append(tabIds);
        buffer.append("|tLT-").append(tableLimitType);
        buffer.append("|mBIA-").append(minBuyInAmount);
        // Same tag as the line above. The first |mBIA- is the minimum and the second is the
        // maximum.
        buffer.append("|mBIA-").append(maxBuyInAmount);
        buffer.append("|aL-").append(autoLoad);
        // Byte fields print as signed decimals, so a stored (byte) 200 shows as -56.
        buffer.append("|pTT-").append(pvtTableType);
        buffer.append("|aPTS-").append(allowPlayerToSit);
        buffer.append("|sB-").append(smallBlind);
        buffer.append("|bB-").append(bigBlind);
        buffer.append("|a-").append(ante);
        buffer.append("|bI-").append(bringIn);        
        buffer.append("|jI-").append(jackpotId);
        buffer.append("|dPT-").append(disconProtectType);
        buffer.append("|cDT-").append(countDownTime);
        buffer.append("|tCC-").append(tableColorCode);
        buffer.append("|gPT-").append(gamePlayType);
        buffer.append("|fI-").append(familyId);
        buffer.append("|mI-").append(mtctId);
        buffer.append("|fBI-").append(fppBuyIn);
        buffer.append("|tMT-").append(tbtMaxTime);
        // Another |tC- entry: this one is trnyChips, between tableCategory earlier and
        // tournamentCategory later.
        buffer.append("|tC-").append(trnyChips);
        buffer.append("|cTLI-").append(casinoTrnyLevelInfo);
        buffer.append("|iTBTR-").append(isTBTRandomized);
        buffer.append("|rSC-").append(reservedSeatsCount);
        buffer.append("|mBI-").append(mtctBuyIn);
        buffer.append("|aFS-").append(avgFlopSeen);
        buffer.append("|pL-").append(protectionLevel);
        buffer.append("|gC-").append(gameCurrency);
        buffer.append("|iCT-").append(isChampionshipTable);
        buffer.append("|cT-").append(challengeType);
        // The third |tC- entry, which here carries tournamentCategory.
        buffer.append("|tC-").append(tournamentCategory);
        buffer.append("|hTT-").append(huTableType);
        buffer.append("|bF-").append(bountyFee);
    	buffer.append("|tPT-").append(tableProfileType);
        buffer.append("|tMMT-").append(trnyMixMaxType);
        buffer.append("|bT-").append(balanceThreshold);
        buffer.append("|rATT-").append(rebuyAddonTrnyTable);
        buffer.append("|rNT-").append(realNameTable);
        buffer.append("|aCA-").append(anteCashAmount);
        buffer.append("|rRI-").append(restrictedRoomId);
        buffer.append("|cI-").append(clubId);
        buffer.append("|iFFT-").append(isFFTable);
        // Adding a field anywhere but the end shifts the position of every later entry, which
        // matters to anything that reads this line by position.
        buffer.append("|sPOT-").append(sngPayOutType);
        buffer.append("|aA-").append(athApplicable);
        
        // Each call builds a fresh string with nothing cached, so changes made through setters
        // appear on the next call.
        return	buffer.toString();
	}

}
