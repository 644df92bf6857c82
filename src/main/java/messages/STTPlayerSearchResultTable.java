/*
 * Holds one STTPlayerSearchResultTable message as a mutable bean on top of Message. It describes a
 * single table by its id, type, name, seats, player count, limit type, currency, group, category
 * and tournament amounts. One constructor takes msgNumber and hands it to Message, and the other
 * leaves it to Message's no-argument constructor; both only copy their arguments into fields.
 * Getters and setters read or replace single fields without checks, and toString renders every
 * field on one pipe-separated line.
 */
package messages;

import common.Message;
import common.StringEx;

public class STTPlayerSearchResultTable extends Message {

    /**
     * Returned by _getMessageName; toString repeats the text as a literal, so both must change
     * together.
     */
    private static final String MESSAGE_NAME = "STTPlayerSearchResultTable";
    private int tableId;
    /**
     * Stored as a byte, so values are limited to -128 to 127, and toString prints them as signed
     * decimals.
     */
    private byte tableTypeId;
    /**
     * Kept by reference as given; it may be null, which toString prints as null.
     */
    private StringEx tableName;
    /**
     * Nothing ties playerCount to maxNoOfSeats, so a caller can set a count above the seat total
     * and this class stores it unchanged.
     */
    private int maxNoOfSeats;
    private int gameTypeId;
    private int playerCount;
    private int tableLimitType;
    /**
     * A plain String, unlike the StringEx tableName, and no format is enforced on it here.
     */
    private String gameCurrency;
    private int groupId;
    private int tableCategory;
    /**
     * Buy-in, entry fee and fppBuyIn are stored separately and never combined here; a reader who
     * wants a total, say 100 + 10 = 110, must add them itself.
     */
    private int tourneyBuyIn;
    private int tourneyEntryFee;
    private int fppBuyIn;
    private int tourneyGameStatus;
    private int maxBuyInAmount;

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public STTPlayerSearchResultTable() {
    }

    /**
     * Forwards msgNumber to Message, then assigns the fifteen remaining arguments to the
     * same-named fields.
     */
    public STTPlayerSearchResultTable(int msgNumber, int tableId, byte tableTypeId, StringEx tableName, int maxNoOfSeats, int gameTypeId, int playerCount, int tableLimitType, String gameCurrency, int groupId, int tableCategory, int tourneyBuyIn, int tourneyEntryFee, int fppBuyIn, int tourneyGameStatus, int maxBuyInAmount) {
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
        this.tourneyBuyIn = tourneyBuyIn;
        this.tourneyEntryFee = tourneyEntryFee;
        this.fppBuyIn = fppBuyIn;
        this.tourneyGameStatus = tourneyGameStatus;
        this.maxBuyInAmount = maxBuyInAmount;
    }

    /**
     * Makes the same field assignments without calling super(msgNumber), so the inherited message
     * number is whatever Message's no-argument constructor sets.
     */
    public STTPlayerSearchResultTable(int tableId, byte tableTypeId, StringEx tableName, int maxNoOfSeats, int gameTypeId, int playerCount, int tableLimitType, String gameCurrency, int groupId, int tableCategory, int tourneyBuyIn, int tourneyEntryFee, int fppBuyIn, int tourneyGameStatus, int maxBuyInAmount) {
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
        this.tourneyBuyIn = tourneyBuyIn;
        this.tourneyEntryFee = tourneyEntryFee;
        this.fppBuyIn = fppBuyIn;
        this.tourneyGameStatus = tourneyGameStatus;
        this.maxBuyInAmount = maxBuyInAmount;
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

    public int getTourneyBuyIn() {
        return tourneyBuyIn;
    }

    public void setTourneyBuyIn(int tourneyBuyIn) {
        this.tourneyBuyIn = tourneyBuyIn;
    }

    public int getTourneyEntryFee() {
        return tourneyEntryFee;
    }

    public void setTourneyEntryFee(int tourneyEntryFee) {
        this.tourneyEntryFee = tourneyEntryFee;
    }

    public int getFppBuyIn() {
        return fppBuyIn;
    }

    public void setFppBuyIn(int fppBuyIn) {
        this.fppBuyIn = fppBuyIn;
    }

    public int getTourneyGameStatus() {
        return tourneyGameStatus;
    }

    public void setTourneyGameStatus(int tourneyGameStatus) {
        this.tourneyGameStatus = tourneyGameStatus;
    }

    public int getMaxBuyInAmount() {
        return maxBuyInAmount;
    }

    public void setMaxBuyInAmount(int maxBuyInAmount) {
        this.maxBuyInAmount = maxBuyInAmount;
    }

    /**
     * Emits the message name and number, then key-value pairs in field order; with tableId 7 and
     * tableTypeId 2 the text begins |MN-STTPlayerSearchResultTable|mN-<n>|tI-7|tTI-2. Keys are
     * abbreviations of field names, so a new field needs a key not already used, as tI and tTI
     * show.
     */
    public String toString() {
        StringBuffer retval = new StringBuffer("|MN-STTPlayerSearchResultTable|mN-");
        retval.append(msgNumber);
        retval.append("|tI-").append(this.tableId);
        retval.append("|tTI-").append(this.tableTypeId);
        retval.append("|tN-").append(this.tableName);
        retval.append("|mNOS-").append(this.maxNoOfSeats);
        retval.append("|gTI-").append(this.gameTypeId);
        retval.append("|pC-").append(this.playerCount);
        retval.append("|tLT-").append(this.tableLimitType);
        retval.append("|gC-").append(this.gameCurrency);
        retval.append("|gI-").append(this.groupId);
        retval.append("|tC-").append(this.tableCategory);
        retval.append("|tBI-").append(this.tourneyBuyIn);
        retval.append("|tEF-").append(this.tourneyEntryFee);
        retval.append("|fBI-").append(this.fppBuyIn);
        retval.append("|tGS-").append(this.tourneyGameStatus);
        retval.append("|mBIA-").append(this.maxBuyInAmount);
        return retval.toString();
    }

}
