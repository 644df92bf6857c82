/*
 * Holds one table entry of a ring-player search result as a Message, in thirteen fields. The
 * fields are filled through either constructor or the setters and read back through matching
 * getters. Beyond plain storage, the class reports a fixed message name and builds a
 * pipe-delimited toString. That string holds the inherited message number followed by every field
 * in declaration order.
 */
package messages;

import common.Message;
import common.StringEx;

public class RingPlayerSearchResultTable extends Message {
	
	/**
	 * Returned by _getMessageName. The toString prefix repeats the same text as a separate
	 * literal, so the two only stay in step if both are edited together.
	 */
	private static final String MESSAGE_NAME = "RingPlayerSearchResultTable";

	/**
	 * Declared final, so no subclass can report a different message name.
	 */
	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	private int tableId;
	private byte tableTypeId;
	private StringEx tableName;
	private int maxNoOfSeats;
	private int gameTypeId;
	private int playerCount;
	private int tableLimitType;
	private String gameCurrency;
	private int groupId;
	private int tableCategory;
	private int stakesLowerLimit;
	private int stakesUpperLimit;
	private int waitListCount;
	
	/**
	 * Leaves every field at its Java default: 0 for the numeric fields, and null for tableName and
	 * gameCurrency. A caller filling the object through setters gets those defaults for anything
	 * it skips.
	 */
	public RingPlayerSearchResultTable() {
		
	}
	
	/**
	 * Passes msgNumber to the Message constructor, then copies each argument as given. Nothing is
	 * checked, so a stakesLowerLimit above stakesUpperLimit, or a playerCount above maxNoOfSeats,
	 * is stored unchanged.
	 */
	public RingPlayerSearchResultTable(int msgNumber, int tableId, byte tableTypeId, StringEx tableName, int maxNoOfSeats, int gameTypeId, int playerCount, int tableLimitType, String gameCurrency, int groupId, int tableCategory, int stakesLowerLimit, int stakesUpperLimit,  int waitListCount) {
		super(msgNumber);
		this.tableId = tableId;
		this.tableTypeId = tableTypeId;
		this.tableName = tableName;
		this.maxNoOfSeats = maxNoOfSeats;
		this.gameTypeId = gameTypeId;
		this.playerCount = playerCount;
		this.tableLimitType = tableLimitType;
		this.gameCurrency = gameCurrency;
		this.groupId = groupId;
		this.tableCategory = tableCategory;
		this.stakesLowerLimit = stakesLowerLimit;
		this.stakesUpperLimit = stakesUpperLimit;
		this.waitListCount = waitListCount;		
	}
	
	/**
	 * Makes the same assignments without a message number. The Message part comes from its
	 * no-argument constructor, and whatever that leaves in msgNumber is what toString prints.
	 */
	public RingPlayerSearchResultTable(int tableId, byte tableTypeId, StringEx tableName, int maxNoOfSeats, int gameTypeId, int playerCount, int tableLimitType, String gameCurrency, int groupId, int tableCategory, int stakesLowerLimit, int stakesUpperLimit,  int waitListCount) {
		this.tableId = tableId;
		this.tableTypeId = tableTypeId;
		this.tableName = tableName;
		this.maxNoOfSeats = maxNoOfSeats;
		this.gameTypeId = gameTypeId;
		this.playerCount = playerCount;
		this.tableLimitType = tableLimitType;
		this.gameCurrency = gameCurrency;
		this.groupId = groupId;
		this.tableCategory = tableCategory;
		this.stakesLowerLimit = stakesLowerLimit;
		this.stakesUpperLimit = stakesUpperLimit;
		this.waitListCount = waitListCount;		
	}

	public int getTableId() {
		return tableId;
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public byte getTableTypeId() {
		return tableTypeId;
	}

	/**
	 * Takes a byte, so a caller holding an int must cast it. The cast wraps values above 127 into
	 * the negative range.
	 */
	public void setTableTypeId(byte tableTypeId) {
		this.tableTypeId = tableTypeId;
	}

	public StringEx getTableName() {
		return tableName;
	}

	public void setTableName(StringEx tableName) {
		this.tableName = tableName;
	}

	public int getMaxNoOfSeats() {
		return maxNoOfSeats;
	}

	public void setMaxNoOfSeats(int maxNoOfSeats) {
		this.maxNoOfSeats = maxNoOfSeats;
	}

	public int getGameTypeId() {
		return gameTypeId;
	}

	public void setGameTypeId(int gameTypeId) {
		this.gameTypeId = gameTypeId;
	}

	public int getPlayerCount() {
		return playerCount;
	}

	public void setPlayerCount(int playerCount) {
		this.playerCount = playerCount;
	}

	public int getTableLimitType() {
		return tableLimitType;
	}

	public void setTableLimitType(int tableLimitType) {
		this.tableLimitType = tableLimitType;
	}

	public String getGameCurrency() {
		return gameCurrency;
	}

	public void setGameCurrency(String gameCurrency) {
		this.gameCurrency = gameCurrency;
	}

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public int getTableCategory() {
		return tableCategory;
	}

	public void setTableCategory(int tableCategory) {
		this.tableCategory = tableCategory;
	}

	public int getStakesLowerLimit() {
		return stakesLowerLimit;
	}

	public void setStakesLowerLimit(int stakesLowerLimit) {
		this.stakesLowerLimit = stakesLowerLimit;
	}

	public int getStakesUpperLimit() {
		return stakesUpperLimit;
	}

	public void setStakesUpperLimit(int stakesUpperLimit) {
		this.stakesUpperLimit = stakesUpperLimit;
	}

	public int getWaitListCount() {
		return waitListCount;
	}

	public void setWaitListCount(int waitListCount) {
		this.waitListCount = waitListCount;
	}

	@Override
	public String toString() {
		// Builds the string from a fixed prefix plus one abbreviated tag per field. For example,
		// tableId 42 and tableTypeId 3 give
		// "|MN-RingPlayerSearchResultTable|mN-<number>|tI-42|tTI-3" followed by the remaining
		// tags.
		StringBuffer stringBuffer = new StringBuffer("|MN-RingPlayerSearchResultTable|mN-");
		stringBuffer.append(msgNumber);		
		stringBuffer.append("|tI-").append(tableId);		
		// The byte goes through the int overload of append and prints as a signed decimal. For
		// example, 200 cast to byte prints as -56.
		stringBuffer.append("|tTI-").append(tableTypeId);		
		// Appended through its own toString; a null name prints as the text "null".
		stringBuffer.append("|tN-").append(tableName);		
		stringBuffer.append("|mNOS-").append(maxNoOfSeats);		
		stringBuffer.append("|gTI-").append(gameTypeId);		
		stringBuffer.append("|pC-").append(playerCount);		
		stringBuffer.append("|tLT-").append(tableLimitType);		
		// A null currency gives "|gC-null" rather than an exception.
		stringBuffer.append("|gC-").append(gameCurrency);		
		stringBuffer.append("|gI-").append(groupId);		
		stringBuffer.append("|tC-").append(tableCategory);		
		stringBuffer.append("|sLL-").append(stakesLowerLimit);		
		stringBuffer.append("|sUL-").append(stakesUpperLimit);
		// The wait-list count is the last tag; nothing closes the string after it.
		stringBuffer.append("|wLC-").append(waitListCount);
		return stringBuffer.toString();
	}	
}
