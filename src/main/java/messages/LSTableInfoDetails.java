/*
 * Holds one table-info record as a message: a table's identifiers, seat and stakes limits, blinds,
 * buy-ins, flags, two ID lists, and its table and player counts. A record is built either in one
 * call to a full constructor or empty and then filled through the setters. Every getter and setter
 * reads or writes exactly one private field, and none of them validates or derives anything.
 * toString turns the whole record into one pipe-separated line, with the message number first and
 * the fields in declaration order.
 */
package messages;

import common.Message;

import java.util.List;

/**
 * Extends Message and uses two things from it: the constructor that takes a message number, and
 * the msgNumber field that toString reads.
 */
public class LSTableInfoDetails extends Message{
	
	/**
	 * Holds the same text that _getMessageName returns, but that method returns its own literal
	 * rather than this constant, so changing one leaves the other as it was.
	 */
	private final static String MESSAGE_NAME = "LSTableInfoDetails";

	/**
	 * Declared final, so a subclass cannot report a different message name.
	 */
	public final String _getMessageName()
	{
		return "LSTableInfoDetails";
	}

	/**
	 * Leaves every field at its Java default: 0 for numbers, false for flags and null for the two
	 * lists and three strings. A caller using this constructor has to set each needed field
	 * through its setter, because toString prints whatever is there, including "null".
	 */
	public LSTableInfoDetails()
	{
		super();
	}

	/**
	 * Parameters are assigned purely by position, and many neighbours share a type, such as
	 * stakesLowerLimit and stakesUpperLimit, or smallBlind and bigBlind. Swapping two arguments of
	 * the same type therefore still compiles and silently stores the values in the wrong fields.
	 * Byte and short parameters force callers to cast, and a cast wraps out-of-range values.
	 */
	public LSTableInfoDetails(int msgNumber, int tableInfoId, byte tableTypeId
							  , byte tableCategory, byte groupId, byte maxNoOfSeats
							  , byte gameTypeId, int stakesLowerLimit, int stakesUpperLimit
							  , int tourneyBuyIn, int tourneyEntryFee, byte tableLimitType
							  , int minBuyInAmount, int maxBuyInAmount, int smallBlind
							  , int bigBlind, int ante, int bringIn
							  , boolean autoLoad, boolean allowPlayerToSit, List tabIds
							  , int disconProtectType, int jackpotId, short countDownTime
							  , byte tableColorCode, int sttCountryRestrictionId, byte pvtTableType
							  , int gamePlayType, byte familyId, int fppBuyIn
							  , byte tbtMaxTime, boolean isTBTRandomized, long trnyChips
							  , String gameCurrency, boolean isChampionshipTable, byte huTableType
							  , List brandIdList, boolean isBeginner, int protectionLevel
							  , int tableProfileType, String featuredTableImageUrl, int featuredTableFeedOrder
							  , boolean ffPool, boolean trickettsRoom, int subLiquidityType
							  , boolean realNameTable, int anteCashAmount, int restrictedRoomId
							  , int clubId, int tablesCount, int playersCount
							  , String name, boolean groupingDisbaled)
	{
		// Java requires this call to come first; it hands msgNumber to Message before any field of
		// this class is set.
		super(msgNumber);
		this.tableInfoId = tableInfoId;
		this.tableTypeId = tableTypeId;
		this.tableCategory = tableCategory;
		this.groupId = groupId;
		this.maxNoOfSeats = maxNoOfSeats;
		this.gameTypeId = gameTypeId;
		this.stakesLowerLimit = stakesLowerLimit;
		this.stakesUpperLimit = stakesUpperLimit;
		this.tourneyBuyIn = tourneyBuyIn;
		this.tourneyEntryFee = tourneyEntryFee;
		this.tableLimitType = tableLimitType;
		this.minBuyInAmount = minBuyInAmount;
		this.maxBuyInAmount = maxBuyInAmount;
		this.smallBlind = smallBlind;
		this.bigBlind = bigBlind;
		this.ante = ante;
		this.bringIn = bringIn;
		this.autoLoad = autoLoad;
		this.allowPlayerToSit = allowPlayerToSit;
		// Stores the caller's list reference itself, so later changes the caller makes to that
		// list show up in this message and in its toString output.
		this.tabIds = tabIds;
		this.disconProtectType = disconProtectType;
		this.jackpotId = jackpotId;
		this.countDownTime = countDownTime;
		this.tableColorCode = tableColorCode;
		this.sttCountryRestrictionId = sttCountryRestrictionId;
		this.pvtTableType = pvtTableType;
		this.gamePlayType = gamePlayType;
		this.familyId = familyId;
		this.fppBuyIn = fppBuyIn;
		this.tbtMaxTime = tbtMaxTime;
		this.isTBTRandomized = isTBTRandomized;
		this.trnyChips = trnyChips;
		this.gameCurrency = gameCurrency;
		this.isChampionshipTable = isChampionshipTable;
		this.huTableType = huTableType;
		// Like tabIds, the reference is kept as passed, and a null list is accepted and later
		// printed as "null".
		this.brandIdList = brandIdList;
		this.isBeginner = isBeginner;
		this.protectionLevel = protectionLevel;
		this.tableProfileType = tableProfileType;
		this.featuredTableImageUrl = featuredTableImageUrl;
		this.featuredTableFeedOrder = featuredTableFeedOrder;
		this.ffPool = ffPool;
		this.trickettsRoom = trickettsRoom;
		this.subLiquidityType = subLiquidityType;
		this.realNameTable = realNameTable;
		this.anteCashAmount = anteCashAmount;
		this.restrictedRoomId = restrictedRoomId;
		this.clubId = clubId;
		this.tablesCount = tablesCount;
		this.playersCount = playersCount;
		this.name = name;
		this.groupingDisbaled = groupingDisbaled;
	}

	/**
	 * Does the same assignments as the constructor above but takes no message number, so Java
	 * inserts an implicit call to Message's no-argument constructor. Any field added to the class
	 * has to be added to both constructors, or one of them will leave it at its default.
	 */
	public LSTableInfoDetails(int tableInfoId, byte tableTypeId, byte tableCategory
							  , byte groupId, byte maxNoOfSeats, byte gameTypeId
							  , int stakesLowerLimit, int stakesUpperLimit, int tourneyBuyIn
							  , int tourneyEntryFee, byte tableLimitType, int minBuyInAmount
							  , int maxBuyInAmount, int smallBlind, int bigBlind
							  , int ante, int bringIn, boolean autoLoad
							  , boolean allowPlayerToSit, List tabIds, int disconProtectType
							  , int jackpotId, short countDownTime, byte tableColorCode
							  , int sttCountryRestrictionId, byte pvtTableType, int gamePlayType
							  , byte familyId, int fppBuyIn, byte tbtMaxTime
							  , boolean isTBTRandomized, long trnyChips, String gameCurrency
							  , boolean isChampionshipTable, byte huTableType, List brandIdList
							  , boolean isBeginner, int protectionLevel, int tableProfileType
							  , String featuredTableImageUrl, int featuredTableFeedOrder, boolean ffPool
							  , boolean trickettsRoom, int subLiquidityType, boolean realNameTable
							  , int anteCashAmount, int restrictedRoomId, int clubId
							  , int tablesCount, int playersCount, String name
							  , boolean groupingDisbaled)
	{
		this.tableInfoId = tableInfoId;
		this.tableTypeId = tableTypeId;
		this.tableCategory = tableCategory;
		this.groupId = groupId;
		this.maxNoOfSeats = maxNoOfSeats;
		this.gameTypeId = gameTypeId;
		this.stakesLowerLimit = stakesLowerLimit;
		this.stakesUpperLimit = stakesUpperLimit;
		this.tourneyBuyIn = tourneyBuyIn;
		this.tourneyEntryFee = tourneyEntryFee;
		this.tableLimitType = tableLimitType;
		this.minBuyInAmount = minBuyInAmount;
		this.maxBuyInAmount = maxBuyInAmount;
		this.smallBlind = smallBlind;
		this.bigBlind = bigBlind;
		this.ante = ante;
		this.bringIn = bringIn;
		this.autoLoad = autoLoad;
		this.allowPlayerToSit = allowPlayerToSit;
		this.tabIds = tabIds;
		this.disconProtectType = disconProtectType;
		this.jackpotId = jackpotId;
		this.countDownTime = countDownTime;
		this.tableColorCode = tableColorCode;
		this.sttCountryRestrictionId = sttCountryRestrictionId;
		this.pvtTableType = pvtTableType;
		this.gamePlayType = gamePlayType;
		this.familyId = familyId;
		this.fppBuyIn = fppBuyIn;
		this.tbtMaxTime = tbtMaxTime;
		this.isTBTRandomized = isTBTRandomized;
		this.trnyChips = trnyChips;
		this.gameCurrency = gameCurrency;
		this.isChampionshipTable = isChampionshipTable;
		this.huTableType = huTableType;
		this.brandIdList = brandIdList;
		this.isBeginner = isBeginner;
		this.protectionLevel = protectionLevel;
		this.tableProfileType = tableProfileType;
		this.featuredTableImageUrl = featuredTableImageUrl;
		this.featuredTableFeedOrder = featuredTableFeedOrder;
		this.ffPool = ffPool;
		this.trickettsRoom = trickettsRoom;
		this.subLiquidityType = subLiquidityType;
		this.realNameTable = realNameTable;
		this.anteCashAmount = anteCashAmount;
		this.restrictedRoomId = restrictedRoomId;
		this.clubId = clubId;
		this.tablesCount = tablesCount;
		this.playersCount = playersCount;
		this.name = name;
		this.groupingDisbaled = groupingDisbaled;
	}

	public int getTableInfoId()
	{
		return tableInfoId;
	}

	public void setTableInfoId(int tableInfoId)
	{
		this.tableInfoId = tableInfoId;
	}

	public byte getTableTypeId()
	{
		return tableTypeId;
	}

	public void setTableTypeId(byte tableTypeId)
	{
		this.tableTypeId = tableTypeId;
	}

	public byte getTableCategory()
	{
		return tableCategory;
	}

	public void setTableCategory(byte tableCategory)
	{
		this.tableCategory = tableCategory;
	}

	public byte getGroupId()
	{
		return groupId;
	}

	public void setGroupId(byte groupId)
	{
		this.groupId = groupId;
	}

	/**
	 * The seat count is a signed byte, holding -128 to 127; a caller that casts 200 to byte stores
	 * -56, and toString then prints -56.
	 */
	public byte getMaxNoOfSeats()
	{
		return maxNoOfSeats;
	}

	public void setMaxNoOfSeats(byte maxNoOfSeats)
	{
		this.maxNoOfSeats = maxNoOfSeats;
	}

	public byte getGameTypeId()
	{
		return gameTypeId;
	}

	public void setGameTypeId(byte gameTypeId)
	{
		this.gameTypeId = gameTypeId;
	}

	public int getStakesLowerLimit()
	{
		return stakesLowerLimit;
	}

	/**
	 * Nothing here or in setStakesUpperLimit checks that the lower limit stays at or below the
	 * upper one; any pair of ints is accepted.
	 */
	public void setStakesLowerLimit(int stakesLowerLimit)
	{
		this.stakesLowerLimit = stakesLowerLimit;
	}

	public int getStakesUpperLimit()
	{
		return stakesUpperLimit;
	}

	public void setStakesUpperLimit(int stakesUpperLimit)
	{
		this.stakesUpperLimit = stakesUpperLimit;
	}

	public int getTourneyBuyIn()
	{
		return tourneyBuyIn;
	}

	public void setTourneyBuyIn(int tourneyBuyIn)
	{
		this.tourneyBuyIn = tourneyBuyIn;
	}

	public int getTourneyEntryFee()
	{
		return tourneyEntryFee;
	}

	public void setTourneyEntryFee(int tourneyEntryFee)
	{
		this.tourneyEntryFee = tourneyEntryFee;
	}

	public byte getTableLimitType()
	{
		return tableLimitType;
	}

	public void setTableLimitType(byte tableLimitType)
	{
		this.tableLimitType = tableLimitType;
	}

	public int getMinBuyInAmount()
	{
		return minBuyInAmount;
	}

	/**
	 * The minimum and maximum buy-in setters are independent, so a record can hold a minimum above
	 * its maximum. Any ordering rule has to be enforced by the caller.
	 */
	public void setMinBuyInAmount(int minBuyInAmount)
	{
		this.minBuyInAmount = minBuyInAmount;
	}

	public int getMaxBuyInAmount()
	{
		return maxBuyInAmount;
	}

	public void setMaxBuyInAmount(int maxBuyInAmount)
	{
		this.maxBuyInAmount = maxBuyInAmount;
	}

	public int getSmallBlind()
	{
		return smallBlind;
	}

	public void setSmallBlind(int smallBlind)
	{
		this.smallBlind = smallBlind;
	}

	public int getBigBlind()
	{
		return bigBlind;
	}

	public void setBigBlind(int bigBlind)
	{
		this.bigBlind = bigBlind;
	}

	public int getAnte()
	{
		return ante;
	}

	public void setAnte(int ante)
	{
		this.ante = ante;
	}

	public int getBringIn()
	{
		return bringIn;
	}

	public void setBringIn(int bringIn)
	{
		this.bringIn = bringIn;
	}

	public boolean getAutoLoad()
	{
		return autoLoad;
	}

	public void setAutoLoad(boolean autoLoad)
	{
		this.autoLoad = autoLoad;
	}

	public boolean getAllowPlayerToSit()
	{
		return allowPlayerToSit;
	}

	public void setAllowPlayerToSit(boolean allowPlayerToSit)
	{
		this.allowPlayerToSit = allowPlayerToSit;
	}

	/**
	 * Returns the stored list itself rather than a copy, so the caller's changes to the result
	 * alter this message's content.
	 */
	public List getTabIds()
	{
		return tabIds;
	}

	public void setTabIds(List tabIds)
	{
		this.tabIds = tabIds;
	}

	public int getDisconProtectType()
	{
		return disconProtectType;
	}

	public void setDisconProtectType(int disconProtectType)
	{
		this.disconProtectType = disconProtectType;
	}

	public int getJackpotId()
	{
		return jackpotId;
	}

	public void setJackpotId(int jackpotId)
	{
		this.jackpotId = jackpotId;
	}

	/**
	 * Stored as a short, holding -32768 to 32767, so a value of 40000 cast by a caller wraps to
	 * -25536.
	 */
	public short getCountDownTime()
	{
		return countDownTime;
	}

	public void setCountDownTime(short countDownTime)
	{
		this.countDownTime = countDownTime;
	}

	public byte getTableColorCode()
	{
		return tableColorCode;
	}

	public void setTableColorCode(byte tableColorCode)
	{
		this.tableColorCode = tableColorCode;
	}

	public int getSttCountryRestrictionId()
	{
		return sttCountryRestrictionId;
	}

	public void setSttCountryRestrictionId(int sttCountryRestrictionId)
	{
		this.sttCountryRestrictionId = sttCountryRestrictionId;
	}

	public byte getPvtTableType()
	{
		return pvtTableType;
	}

	public void setPvtTableType(byte pvtTableType)
	{
		this.pvtTableType = pvtTableType;
	}

	public int getGamePlayType()
	{
		return gamePlayType;
	}

	public void setGamePlayType(int gamePlayType)
	{
		this.gamePlayType = gamePlayType;
	}

	public byte getFamilyId()
	{
		return familyId;
	}

	public void setFamilyId(byte familyId)
	{
		this.familyId = familyId;
	}

	public int getFppBuyIn()
	{
		return fppBuyIn;
	}

	public void setFppBuyIn(int fppBuyIn)
	{
		this.fppBuyIn = fppBuyIn;
	}

	public byte getTbtMaxTime()
	{
		return tbtMaxTime;
	}

	public void setTbtMaxTime(byte tbtMaxTime)
	{
		this.tbtMaxTime = tbtMaxTime;
	}

	public boolean getIsTBTRandomized()
	{
		return isTBTRandomized;
	}

	public void setIsTBTRandomized(boolean isTBTRandomized)
	{
		this.isTBTRandomized = isTBTRandomized;
	}

	/**
	 * The only long field; StringBuffer.append(long) prints it in full, so values beyond the int
	 * range appear unchanged in toString.
	 */
	public long getTrnyChips()
	{
		return trnyChips;
	}

	public void setTrnyChips(long trnyChips)
	{
		this.trnyChips = trnyChips;
	}

	public String getGameCurrency()
	{
		return gameCurrency;
	}

	public void setGameCurrency(String gameCurrency)
	{
		this.gameCurrency = gameCurrency;
	}

	public boolean getIsChampionshipTable()
	{
		return isChampionshipTable;
	}

	public void setIsChampionshipTable(boolean isChampionshipTable)
	{
		this.isChampionshipTable = isChampionshipTable;
	}

	public byte getHuTableType()
	{
		return huTableType;
	}

	public void setHuTableType(byte huTableType)
	{
		this.huTableType = huTableType;
	}

	/**
	 * Like getTabIds, returns the live list reference, which may be null if it was never set.
	 */
	public List getBrandIdList()
	{
		return brandIdList;
	}

	public void setBrandIdList(List brandIdList)
	{
		this.brandIdList = brandIdList;
	}

	public boolean getIsBeginner()
	{
		return isBeginner;
	}

	public void setIsBeginner(boolean isBeginner)
	{
		this.isBeginner = isBeginner;
	}

	public int getProtectionLevel()
	{
		return protectionLevel;
	}

	public void setProtectionLevel(int protectionLevel)
	{
		this.protectionLevel = protectionLevel;
	}

	public int getTableProfileType()
	{
		return tableProfileType;
	}

	public void setTableProfileType(int tableProfileType)
	{
		this.tableProfileType = tableProfileType;
	}

	public String getFeaturedTableImageUrl()
	{
		return featuredTableImageUrl;
	}

	public void setFeaturedTableImageUrl(String featuredTableImageUrl)
	{
		this.featuredTableImageUrl = featuredTableImageUrl;
	}

	public int getFeaturedTableFeedOrder()
	{
		return featuredTableFeedOrder;
	}

	public void setFeaturedTableFeedOrder(int featuredTableFeedOrder)
	{
		this.featuredTableFeedOrder = featuredTableFeedOrder;
	}

	public boolean getFfPool()
	{
		return ffPool;
	}

	public void setFfPool(boolean ffPool)
	{
		this.ffPool = ffPool;
	}

	public boolean getTrickettsRoom()
	{
		return trickettsRoom;
	}

	public void setTrickettsRoom(boolean trickettsRoom)
	{
		this.trickettsRoom = trickettsRoom;
	}

	public int getSubLiquidityType()
	{
		return subLiquidityType;
	}

	public void setSubLiquidityType(int subLiquidityType)
	{
		this.subLiquidityType = subLiquidityType;
	}

	public boolean getRealNameTable()
	{
		return realNameTable;
	}

	public void setRealNameTable(boolean realNameTable)
	{
		this.realNameTable = realNameTable;
	}

	public int getAnteCashAmount()
	{
		return anteCashAmount;
	}

	public void setAnteCashAmount(int anteCashAmount)
	{
		this.anteCashAmount = anteCashAmount;
	}

	public int getRestrictedRoomId()
	{
		return restrictedRoomId;
	}

	public void setRestrictedRoomId(int restrictedRoomId)
	{
		this.restrictedRoomId = restrictedRoomId;
	}

	public int getClubId()
	{
		return clubId;
	}

	public void setClubId(int clubId)
	{
		this.clubId = clubId;
	}

	public int getTablesCount()
	{
		return tablesCount;
	}

	public void setTablesCount(int tablesCount)
	{
		this.tablesCount = tablesCount;
	}

	public int getPlayersCount()
	{
		return playersCount;
	}

	public void setPlayersCount(int playersCount)
	{
		this.playersCount = playersCount;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public boolean getGroupingDisbaled()
	{
		return groupingDisbaled;
	}

	public void setGroupingDisbaled(boolean groupingDisbaled)
	{
		this.groupingDisbaled = groupingDisbaled;
	}

	/**
	 * Builds one line that starts with the fixed text "|MN-LSTableInfoDetails|" and then appends
	 * "label-value" pairs, each label made of the initials of its field name. Numbers and flags
	 * print through StringBuffer's primitive appends, and lists and strings through
	 * String.valueOf, so null prints as "null". Because the order of the appends is the only way
	 * to tell some labels apart, a new field should be appended without reordering the existing
	 * ones.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer("|MN-LSTableInfoDetails|");
			// msgNumber comes from Message. After the constructor without a message number, it
			// holds whatever Message's no-argument constructor left there.
			buffer.append("mN-").append(msgNumber);
			buffer.append("|tII-").append(tableInfoId);
			buffer.append("|tTI-").append(tableTypeId);
			buffer.append("|tC-").append(tableCategory);
			buffer.append("|gI-").append(groupId);
			buffer.append("|mNOS-").append(maxNoOfSeats);
			buffer.append("|gTI-").append(gameTypeId);
			buffer.append("|sLL-").append(stakesLowerLimit);
			buffer.append("|sUL-").append(stakesUpperLimit);
			buffer.append("|tBI-").append(tourneyBuyIn);
			buffer.append("|tEF-").append(tourneyEntryFee);
			buffer.append("|tLT-").append(tableLimitType);
			buffer.append("|mBIA-").append(minBuyInAmount);
			// Uses the same "mBIA-" label as the line before, so in the output the maximum buy-in
			// is told apart from the minimum only by coming second.
			buffer.append("|mBIA-").append(maxBuyInAmount);
			buffer.append("|sB-").append(smallBlind);
			buffer.append("|bB-").append(bigBlind);
			buffer.append("|a-").append(ante);
			buffer.append("|bI-").append(bringIn);
			buffer.append("|aL-").append(autoLoad);
			buffer.append("|aPTS-").append(allowPlayerToSit);
			// The list's own toString formats the IDs; for a java.util list holding 3 and 7 this
			// appends "[3, 7]".
			buffer.append("|tI-").append(tabIds);
			buffer.append("|dPT-").append(disconProtectType);
			buffer.append("|jI-").append(jackpotId);
			buffer.append("|cDT-").append(countDownTime);
			buffer.append("|tCC-").append(tableColorCode);
			buffer.append("|sCRI-").append(sttCountryRestrictionId);
			buffer.append("|pTT-").append(pvtTableType);
			buffer.append("|gPT-").append(gamePlayType);
			buffer.append("|fI-").append(familyId);
			buffer.append("|fBI-").append(fppBuyIn);
			buffer.append("|tMT-").append(tbtMaxTime);
			buffer.append("|iTBTR-").append(isTBTRandomized);
			// Repeats the "tC-" label already used for tableCategory and used again for
			// tablesCount, so these three values can be matched only by their position in the
			// line.
			buffer.append("|tC-").append(trnyChips);
			buffer.append("|gC-").append(gameCurrency);
			buffer.append("|iCT-").append(isChampionshipTable);
			buffer.append("|hTT-").append(huTableType);
			buffer.append("|bIL-").append(brandIdList);
			buffer.append("|iB-").append(isBeginner);
			buffer.append("|pL-").append(protectionLevel);
			buffer.append("|tPT-").append(tableProfileType);
			buffer.append("|fTIU-").append(featuredTableImageUrl);
			buffer.append("|fTFO-").append(featuredTableFeedOrder);
			buffer.append("|fP-").append(ffPool);
			buffer.append("|tR-").append(trickettsRoom);
			buffer.append("|sLT-").append(subLiquidityType);
			buffer.append("|rNT-").append(realNameTable);
			buffer.append("|aCA-").append(anteCashAmount);
			buffer.append("|rRI-").append(restrictedRoomId);
			buffer.append("|cI-").append(clubId);
			// Third use of the "tC-" label, which is again distinguishable only because it comes
			// after "|cI-".
			buffer.append("|tC-").append(tablesCount);
			buffer.append("|pC-").append(playersCount);
			// The name is appended as is, so a name that itself contains "|" makes the line split
			// at more places than there are fields.
			buffer.append("|n-").append(name);
			buffer.append("|gD-").append(groupingDisbaled);
		return buffer.toString();
	}

	/**
	 * Fields are declared after the methods, and none has an initialiser, so only the constructors
	 * and setters give them values.
	 */
	private int tableInfoId;
	private byte tableTypeId;
	private byte tableCategory;
	private byte groupId;
	private byte maxNoOfSeats;
	private byte gameTypeId;
	private int stakesLowerLimit;
	private int stakesUpperLimit;
	private int tourneyBuyIn;
	private int tourneyEntryFee;
	private byte tableLimitType;
	private int minBuyInAmount;
	private int maxBuyInAmount;
	private int smallBlind;
	private int bigBlind;
	private int ante;
	private int bringIn;
	private boolean autoLoad;
	private boolean allowPlayerToSit;
	private List tabIds;
	private int disconProtectType;
	private int jackpotId;
	private short countDownTime;
	private byte tableColorCode;
	private int sttCountryRestrictionId;
	private byte pvtTableType;
	private int gamePlayType;
	private byte familyId;
	private int fppBuyIn;
	private byte tbtMaxTime;
	private boolean isTBTRandomized;
	private long trnyChips;
	private String gameCurrency;
	private boolean isChampionshipTable;
	private byte huTableType;
	private List brandIdList;
	private boolean isBeginner;
	private int protectionLevel;
	private int tableProfileType;
	private String featuredTableImageUrl;
	private int featuredTableFeedOrder;
	private boolean ffPool;
	private boolean trickettsRoom;
	private int subLiquidityType;
	private boolean realNameTable;
	private int anteCashAmount;
	private int restrictedRoomId;
	private int clubId;
	private int tablesCount;
	private int playersCount;
	private String name;
	private boolean groupingDisbaled;
}
