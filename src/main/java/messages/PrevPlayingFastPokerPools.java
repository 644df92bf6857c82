package messages;

import common.Message;
import common.StringEx;
import common.messages.FXConversionFactor;

import java.util.List;

/**
 * Carries the settings of one fast pool: entry ids, pool id and name, player status, currency
 * data, buy-in and stake limits, blinds, seat count and type ids. All values are stored as given.
 * Nothing here checks that minBuyin is at most maxBuyin, that smallBlind is at most bigBlind, or
 * that the stake limits are in order.
 */
public class PrevPlayingFastPokerPools extends Message {
    private static final String MESSAGE_NAME = "PrevPlayingFastPokerPools";
    /**
     * Raw List, stored by reference. The element type is not enforced here.
     */
    private List entryIds;
    private int fastPoolId;
    private PlayerStatus playerStatus;
    private String poolDomain;
    /**
     * Held alongside gameCurrency. This class does not apply the factor to any amount.
     */
    private FXConversionFactor fXConversionFactor;
    private int maxBuyin;
    private int minBuyin;
    private StringEx poolName;
    private int tableTypeId;
    private int gameTypeId;
    private int maxNoOfSeats;
    private int stakesLowerLimit;
    private int stakesUpperLimit;
    private int tableLimitType;
    private int smallBlind;
    private int bigBlind;
    private String gameCurrency;
    private int groupId;
    /**
     * The capitalised name is also used by getHUTabletype and setHUTabletype. Renaming it means
     * changing all three and every caller of the accessors.
     */
    private int HUTabletype;
    /**
     * A byte, so only -128 to 127 fit. Wider int values must be narrowed by the caller.
     */
    private byte tableCategory;

    /**
     *
     *
     * @return the message name
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    /**
     * Default constructor
     */
    public PrevPlayingFastPokerPools() {
    }

    /**
     * Twenty values in a fixed order, with many adjacent ints: maxBuyin then minBuyin,
     * stakesLowerLimit then stakesUpperLimit, smallBlind then bigBlind. Swapping two of them still
     * compiles, so match the order exactly.
     */
    public PrevPlayingFastPokerPools(int msgNumber, List entryIds, int fastPoolId, PlayerStatus playerStatus, String poolDomain, FXConversionFactor fXConversionFactor, int maxBuyin, int minBuyin, StringEx poolName, int tableTypeId, int gameTypeId, int maxNoOfSeats, int stakesLowerLimit, int stakesUpperLimit, int tableLimitType, int smallBlind, int bigBlind, String gameCurrency, int groupId, int HUTabletype, byte tableCategory) {
        super(msgNumber);
        this.entryIds = entryIds;
        this.fastPoolId = fastPoolId;
        this.playerStatus = playerStatus;
        this.poolDomain = poolDomain;
        this.fXConversionFactor = fXConversionFactor;
        this.maxBuyin = maxBuyin;
        this.minBuyin = minBuyin;
        this.poolName = poolName;
        this.tableTypeId = tableTypeId;
        this.gameTypeId = gameTypeId;
        this.maxNoOfSeats = maxNoOfSeats;
        this.stakesLowerLimit = stakesLowerLimit;
        this.stakesUpperLimit = stakesUpperLimit;
        this.tableLimitType = tableLimitType;
        this.smallBlind = smallBlind;
        this.bigBlind = bigBlind;
        this.gameCurrency = gameCurrency;
        this.groupId = groupId;
        this.HUTabletype = HUTabletype;
        this.tableCategory = tableCategory;
    }

    /**
     * Same order as the constructor above. msgNumber is omitted and left to Message's no-argument
     * constructor.
     */
    public PrevPlayingFastPokerPools(List entryIds, int fastPoolId, PlayerStatus playerStatus, String poolDomain, FXConversionFactor fXConversionFactor, int maxBuyin, int minBuyin, StringEx poolName, int tableTypeId, int gameTypeId, int maxNoOfSeats, int stakesLowerLimit, int stakesUpperLimit, int tableLimitType, int smallBlind, int bigBlind, String gameCurrency, int groupId, int HUTabletype, byte tableCategory) {
        this.entryIds = entryIds;
        this.fastPoolId = fastPoolId;
        this.playerStatus = playerStatus;
        this.poolDomain = poolDomain;
        this.fXConversionFactor = fXConversionFactor;
        this.maxBuyin = maxBuyin;
        this.minBuyin = minBuyin;
        this.poolName = poolName;
        this.tableTypeId = tableTypeId;
        this.gameTypeId = gameTypeId;
        this.maxNoOfSeats = maxNoOfSeats;
        this.stakesLowerLimit = stakesLowerLimit;
        this.stakesUpperLimit = stakesUpperLimit;
        this.tableLimitType = tableLimitType;
        this.smallBlind = smallBlind;
        this.bigBlind = bigBlind;
        this.gameCurrency = gameCurrency;
        this.groupId = groupId;
        this.HUTabletype = HUTabletype;
        this.tableCategory = tableCategory;
    }

    /**
     * 
     *
     * @return the entryIds
     */
    public List getEntryIds() {
        return entryIds;
    }

    /**
     * Set the entryIds. 
     *
     * @param entryIds The entryIds to set.
     */
    public void setEntryIds(List entryIds) {
        this.entryIds = entryIds;
    }

    /**
     * 
     *
     * @return the fastPoolId
     */
    public int getFastPoolId() {
        return fastPoolId;
    }

    /**
     * Set the fastPoolId. 
     *
     * @param fastPoolId The fastPoolId to set.
     */
    public void setFastPoolId(int fastPoolId) {
        this.fastPoolId = fastPoolId;
    }

    /**
     * 
     *
     * @return the playerStatus
     */
    public PlayerStatus getPlayerStatus() {
        return playerStatus;
    }

    /**
     * Set the playerStatus. 
     *
     * @param playerStatus The playerStatus to set.
     */
    public void setPlayerStatus(PlayerStatus playerStatus) {
        this.playerStatus = playerStatus;
    }

    /**
     * 
     *
     * @return the poolDomain
     */
    public String getPoolDomain() {
        return poolDomain;
    }

    /**
     * Set the poolDomain. 
     *
     * @param poolDomain The poolDomain to set.
     */
    public void setPoolDomain(String poolDomain) {
        this.poolDomain = poolDomain;
    }

    /**
     * 
     *
     * @return the fXConversionFactor
     */
    public FXConversionFactor getFXConversionFactor() {
        return fXConversionFactor;
    }

    /**
     * Set the fXConversionFactor. 
     *
     * @param fXConversionFactor The fXConversionFactor to set.
     */
    public void setFXConversionFactor(FXConversionFactor fXConversionFactor) {
        this.fXConversionFactor = fXConversionFactor;
    }

    /**
     * 
     *
     * @return the maxBuyin
     */
    public int getMaxBuyin() {
        return maxBuyin;
    }

    /**
     * Set the maxBuyin. 
     *
     * @param maxBuyin The maxBuyin to set.
     */
    public void setMaxBuyin(int maxBuyin) {
        this.maxBuyin = maxBuyin;
    }

    /**
     * 
     *
     * @return the minBuyin
     */
    public int getMinBuyin() {
        return minBuyin;
    }

    /**
     * Set the minBuyin. 
     *
     * @param minBuyin The minBuyin to set.
     */
    public void setMinBuyin(int minBuyin) {
        this.minBuyin = minBuyin;
    }

    /**
     * 
     *
     * @return the poolName
     */
    public StringEx getPoolName() {
        return poolName;
    }

    /**
     * Set the poolName. 
     *
     * @param poolName The poolName to set.
     */
    public void setPoolName(StringEx poolName) {
        this.poolName = poolName;
    }

    /**
     * 
     *
     * @return the tableTypeId
     */
    public int getTableTypeId() {
        return tableTypeId;
    }

    /**
     * Set the tableTypeId. 
     *
     * @param tableTypeId The tableTypeId to set.
     */
    public void setTableTypeId(int tableTypeId) {
        this.tableTypeId = tableTypeId;
    }

    /**
     * 
     *
     * @return the gameTypeId
     */
    public int getGameTypeId() {
        return gameTypeId;
    }

    /**
     * Set the gameTypeId. 
     *
     * @param gameTypeId The gameTypeId to set.
     */
    public void setGameTypeId(int gameTypeId) {
        this.gameTypeId = gameTypeId;
    }

    /**
     * 
     *
     * @return the maxNoOfSeats
     */
    public int getMaxNoOfSeats() {
        return maxNoOfSeats;
    }

    /**
     * Set the maxNoOfSeats. 
     *
     * @param maxNoOfSeats The maxNoOfSeats to set.
     */
    public void setMaxNoOfSeats(int maxNoOfSeats) {
        this.maxNoOfSeats = maxNoOfSeats;
    }

    /**
     * 
     *
     * @return the stakesLowerLimit
     */
    public int getStakesLowerLimit() {
        return stakesLowerLimit;
    }

    /**
     * Set the stakesLowerLimit. 
     *
     * @param stakesLowerLimit The stakesLowerLimit to set.
     */
    public void setStakesLowerLimit(int stakesLowerLimit) {
        this.stakesLowerLimit = stakesLowerLimit;
    }

    /**
     * 
     *
     * @return the stakesUpperLimit
     */
    public int getStakesUpperLimit() {
        return stakesUpperLimit;
    }

    /**
     * Set the stakesUpperLimit. 
     *
     * @param stakesUpperLimit The stakesUpperLimit to set.
     */
    public void setStakesUpperLimit(int stakesUpperLimit) {
        this.stakesUpperLimit = stakesUpperLimit;
    }

    /**
     * 
     *
     * @return the tableLimitType
     */
    public int getTableLimitType() {
        return tableLimitType;
    }

    /**
     * Set the tableLimitType. 
     *
     * @param tableLimitType The tableLimitType to set.
     */
    public void setTableLimitType(int tableLimitType) {
        this.tableLimitType = tableLimitType;
    }

    /**
     * 
     *
     * @return the smallBlind
     */
    public int getSmallBlind() {
        return smallBlind;
    }

    /**
     * Set the smallBlind. 
     *
     * @param smallBlind The smallBlind to set.
     */
    public void setSmallBlind(int smallBlind) {
        this.smallBlind = smallBlind;
    }

    /**
     * 
     *
     * @return the bigBlind
     */
    public int getBigBlind() {
        return bigBlind;
    }

    /**
     * Set the bigBlind. 
     *
     * @param bigBlind The bigBlind to set.
     */
    public void setBigBlind(int bigBlind) {
        this.bigBlind = bigBlind;
    }

    /**
     * 
     *
     * @return the gameCurrency
     */
    public String getGameCurrency() {
        return gameCurrency;
    }

    /**
     * Set the gameCurrency. 
     *
     * @param gameCurrency The gameCurrency to set.
     */
    public void setGameCurrency(String gameCurrency) {
        this.gameCurrency = gameCurrency;
    }

    /**
     * 
     *
     * @return the groupId
     */
    public int getGroupId() {
        return groupId;
    }

    /**
     * Set the groupId. 
     *
     * @param groupId The groupId to set.
     */
    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /**
     * 
     *
     * @return the HUTabletype
     */
    public int getHUTabletype() {
        return HUTabletype;
    }

    /**
     * Set the HUTabletype. 
     *
     * @param HUTabletype The HUTabletype to set.
     */
    public void setHUTabletype(int HUTabletype) {
        this.HUTabletype = HUTabletype;
    }

    /**
     * 
     *
     * @return the tableCategory
     */
    public byte getTableCategory() {
        return tableCategory;
    }

    /**
     * Set the tableCategory. 
     *
     * @param tableCategory The tableCategory to set.
     */
    public void setTableCategory(byte tableCategory) {
        this.tableCategory = tableCategory;
    }

    /**
     * This method will override the methods in class java.lang.Object
     * and will provide this message's representation.
     * @return a string with this message's representation.
     */
    public String toString() {
        // Fields print in declaration order. Objects and lists use their own toString and print
        // "null" when unset.
        StringBuffer sb = new StringBuffer("|MN-PrevPlayingFastPokerPools|mN-");
        sb.append(msgNumber);
        sb.append("|eI-").append(entryIds);
        sb.append("|fPI-").append(fastPoolId);
        sb.append("|pS-").append(playerStatus);
        sb.append("|pD-").append(poolDomain);
        sb.append("|fXCF-").append(fXConversionFactor);
        // maxBuyin and minBuyin share the tag "|mB-". Only their position, max first, tells them
        // apart when reading the output.
        sb.append("|mB-").append(maxBuyin);
        sb.append("|mB-").append(minBuyin);
        sb.append("|pN-").append(poolName);
        sb.append("|tTI-").append(tableTypeId);
        sb.append("|gTI-").append(gameTypeId);
        sb.append("|mNOS-").append(maxNoOfSeats);
        sb.append("|sLL-").append(stakesLowerLimit);
        sb.append("|sUL-").append(stakesUpperLimit);
        sb.append("|tLT-").append(tableLimitType);
        sb.append("|sB-").append(smallBlind);
        sb.append("|bB-").append(bigBlind);
        sb.append("|gC-").append(gameCurrency);
        sb.append("|gI-").append(groupId);
        sb.append("|HUT-").append(HUTabletype);
        // The byte widens to int when appended, so it prints as a number, e.g. "|tC-2".
        sb.append("|tC-").append(tableCategory);
        return sb.toString();
    }

}
