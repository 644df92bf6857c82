/*
 * Carries the reply to a pool availability query: two balances, a timeout value, a text for the
 * client, a currency conversion factor, a status code and the pool's table settings, such as
 * buy-in range, seat count, stakes and blinds. Values arrive all at once through one of the two
 * full constructors, or one by one through the setters, and are read back through matching
 * getters; nothing is checked or derived. The two full constructors differ only in whether a
 * message number is passed up to Message. toString writes every field, in declaration order, as
 * one pipe-delimited tagged line.
 */
package messages;

import common.Message;
import common.StringEx;
import common.messages.FXConversionFactor;

public class PoolAvailabilityResponse extends Message {
    /**
     * Returned by the final _getMessageName and repeated as the opening tag of toString.
     */
    private final static String MESSAGE_NAME = "PoolAvailabilityResponse";
    /**
     * Both balances and the timeout are long, while buy-in, stakes, blind and ante amounts are
     * int, so only the long fields can hold values above Integer.MAX_VALUE.
     */
    private long userBalance;
    /**
     * The capitalised name is kept as is; the constructors assign it without this. because the
     * parameter is spelled timeOutAt, and Java treats the two names as distinct.
     */
    private long TimeOutAt;
    /**
     * This field and the next stay null unless a constructor or setter supplies them; toString
     * then prints them as the text null.
     */
    private StringEx messageToClient;
    private FXConversionFactor fXConversionFactor;
    /**
     * Any int is stored; no set of allowed status values is enforced here.
     */
    private int poolAvailabiltyStatus;
    /**
     * No check ties maxBuyin to minBuyin, so a minimum above the maximum is carried unchanged.
     */
    private int maxBuyin;
    private int minBuyin;
    private StringEx poolName;
    private int tableTypeId;
    private int gameTypeId;
    private int maxNoOfSeats;
    /**
     * As with the buy-ins, nothing keeps stakesLowerLimit at or below stakesUpperLimit.
     */
    private int stakesLowerLimit;
    private int stakesUpperLimit;
    private int tableLimitType;
    private int smallBlind;
    private int bigBlind;
    /**
     * A plain String, unlike poolName and messageToClient, which use StringEx; toString prints it
     * as given, or as null.
     */
    private String gameCurrency;
    private int groupId;

    private int HUTabletype;
    /**
     * A byte, so only values from -128 to 127 fit; callers passing an int literal must cast it.
     */
    private byte tableCategory;
    private int anteCashAmount;
    private long gDollarBalance;

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public PoolAvailabilityResponse() {
    }

    /**
     * Passes msgNumber to the Message constructor, then assigns each of the other 22 arguments to
     * its matching field with no validation; object arguments are stored by reference.
     */
    public PoolAvailabilityResponse(int msgNumber, long userBalance, long timeOutAt, StringEx messageToClient, FXConversionFactor fXConversionFactor, int poolAvailabiltyStatus, int maxBuyin, int minBuyin, StringEx poolName, int tableTypeId, int gameTypeId, int maxNoOfSeats, int stakesLowerLimit, int stakesUpperLimit, int tableLimitType, int smallBlind, int bigBlind, String gameCurrency, int groupId, int HUTabletype, byte tableCategory, int anteCashAmount, long gDollarBalance) {
        super(msgNumber);
        this.userBalance = userBalance;
        TimeOutAt = timeOutAt;
        this.messageToClient = messageToClient;
        this.fXConversionFactor = fXConversionFactor;
        this.poolAvailabiltyStatus = poolAvailabiltyStatus;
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
        this.anteCashAmount = anteCashAmount;
        this.gDollarBalance = gDollarBalance;
    }

    /**
     * Same assignments without a message number, so the implicit Message no-arg constructor runs
     * and msgNumber is left as that constructor sets it.
     */
    public PoolAvailabilityResponse(long userBalance, long timeOutAt, StringEx messageToClient, FXConversionFactor fXConversionFactor, int poolAvailabiltyStatus, int maxBuyin, int minBuyin, StringEx poolName, int tableTypeId, int gameTypeId, int maxNoOfSeats, int stakesLowerLimit, int stakesUpperLimit, int tableLimitType, int smallBlind, int bigBlind, String gameCurrency, int groupId, int HUTabletype, byte tableCategory, int anteCashAmount, long gDollarBalance) {
        this.userBalance = userBalance;
        TimeOutAt = timeOutAt;
        this.messageToClient = messageToClient;
        this.fXConversionFactor = fXConversionFactor;
        this.poolAvailabiltyStatus = poolAvailabiltyStatus;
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
        this.anteCashAmount = anteCashAmount;
        this.gDollarBalance = gDollarBalance;
    }

    public long getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(long userBalance) {
        this.userBalance = userBalance;
    }

    /**
     * The accessor pair uses TimeOutAt in its names to match the field's capitalised spelling.
     */
    public long getTimeOutAt() {
        return TimeOutAt;
    }

    public void setTimeOutAt(long timeOutAt) {
        TimeOutAt = timeOutAt;
    }

    public StringEx getMessageToClient() {
        return messageToClient;
    }

    public void setMessageToClient(StringEx messageToClient) {
        this.messageToClient = messageToClient;
    }

    /**
     * The accessor spells FX in capitals, while the field begins with a lowercase f.
     */
    public FXConversionFactor getFXConversionFactor() {
        return fXConversionFactor;
    }

    public void setFXConversionFactor(FXConversionFactor fXConversionFactor) {
        this.fXConversionFactor = fXConversionFactor;
    }

    public int getPoolAvailabiltyStatus() {
        return poolAvailabiltyStatus;
    }

    public void setPoolAvailabiltyStatus(int poolAvailabiltyStatus) {
        this.poolAvailabiltyStatus = poolAvailabiltyStatus;
    }

    public int getMaxBuyin() {
        return maxBuyin;
    }

    public void setMaxBuyin(int maxBuyin) {
        this.maxBuyin = maxBuyin;
    }

    public int getMinBuyin() {
        return minBuyin;
    }

    public void setMinBuyin(int minBuyin) {
        this.minBuyin = minBuyin;
    }

    public StringEx getPoolName() {
        return poolName;
    }

    public void setPoolName(StringEx poolName) {
        this.poolName = poolName;
    }

    public int getTableTypeId() {
        return tableTypeId;
    }

    public void setTableTypeId(int tableTypeId) {
        this.tableTypeId = tableTypeId;
    }

    public int getGameTypeId() {
        return gameTypeId;
    }

    public void setGameTypeId(int gameTypeId) {
        this.gameTypeId = gameTypeId;
    }

    public int getMaxNoOfSeats() {
        return maxNoOfSeats;
    }

    public void setMaxNoOfSeats(int maxNoOfSeats) {
        this.maxNoOfSeats = maxNoOfSeats;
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

    public int getTableLimitType() {
        return tableLimitType;
    }

    public void setTableLimitType(int tableLimitType) {
        this.tableLimitType = tableLimitType;
    }

    public int getSmallBlind() {
        return smallBlind;
    }

    public void setSmallBlind(int smallBlind) {
        this.smallBlind = smallBlind;
    }

    public int getBigBlind() {
        return bigBlind;
    }

    public void setBigBlind(int bigBlind) {
        this.bigBlind = bigBlind;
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

    public int getHUTabletype() {
        return HUTabletype;
    }

    public void setHUTabletype(int HUTabletype) {
        this.HUTabletype = HUTabletype;
    }

    public byte getTableCategory() {
        return tableCategory;
    }

    public void setTableCategory(byte tableCategory) {
        this.tableCategory = tableCategory;
    }

    public int getAnteCashAmount() {
        return anteCashAmount;
    }

    public void setAnteCashAmount(int anteCashAmount) {
        this.anteCashAmount = anteCashAmount;
    }

    /**
     * The getter is named getGDollarBalance, with a capital G, although the field is
     * gDollarBalance.
     */
    public long getGDollarBalance() {
        return gDollarBalance;
    }

    public void setGDollarBalance(long gDollarBalance) {
        this.gDollarBalance = gDollarBalance;
    }

    /**
     * Starts with |MN-PoolAvailabilityResponse|mN- and the message number, then adds |tag-value
     * for each field. For example, userBalance 500 and TimeOutAt 30 give |uB-500|TOA-30 next.
     * StringBuffer.append prints null objects as null and uses the toString of StringEx and
     * FXConversionFactor for the others.
     */
    public String toString() {
        StringBuffer msg = new StringBuffer("|MN-PoolAvailabilityResponse|mN-");
        msg.append(msgNumber);
        msg.append("|uB-").append(userBalance);
        msg.append("|TOA-").append(TimeOutAt);
        msg.append("|mTC-").append(messageToClient);
        msg.append("|fXCF-").append(fXConversionFactor);
        msg.append("|pAS-").append(poolAvailabiltyStatus);
        // maxBuyin and the next line's minBuyin share the |mB- tag, so the first |mB- value in the
        // output is the maximum and the second is the minimum.
        msg.append("|mB-").append(maxBuyin);
        msg.append("|mB-").append(minBuyin);
        msg.append("|pN-").append(poolName);
        msg.append("|tTI-").append(tableTypeId);
        msg.append("|gTI-").append(gameTypeId);
        msg.append("|mNOS-").append(maxNoOfSeats);
        msg.append("|sLL-").append(stakesLowerLimit);
        msg.append("|sUL-").append(stakesUpperLimit);
        msg.append("|tLT-").append(tableLimitType);
        msg.append("|sB-").append(smallBlind);
        msg.append("|bB-").append(bigBlind);
        msg.append("|gC-").append(gameCurrency);
        msg.append("|gI-").append(groupId);
        msg.append("|HUT-").append(HUTabletype);
        // The byte is widened to int and printed in decimal, so a category of -1 appears as
        // |tC--1.
        msg.append("|tC-").append(tableCategory);
        msg.append("|aCA-").append(anteCashAmount);
        msg.append("|gDB-").append(gDollarBalance);
        return msg.toString();
    }
}
