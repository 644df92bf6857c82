/*
 * Describes a pool's setup as one Message: name, seats, game, pool and limit types, blinds, ante,
 * buy-in range, currency, colour code, category and sub-liquidity type. All sixteen fields are set
 * either by one of the two full constructors or by the setters, with no checks between fields, so
 * a small blind above the big blind or a min buy-in above the max is accepted. toString writes
 * every field in declaration order for logs.
 */
package messages;

import common.Message;
import common.StringEx;

public class LSPoolInfoDetails extends Message {
	private transient final static String MESSAGE_NAME =
		"LSPoolInfoDetails";

	private int poolId;
	/**
	 * The StringEx is held by reference and printed through its own toString, and a null name
	 * prints as null.
	 */
	private StringEx poolName;
	private int noOfSeats;
	private int gameType;
	private int tableInfoId;
	private int smallBlindAmount;
	private int bigBlindAmount;
	/**
	 * Unlike poolName this is a plain String, stored exactly as given.
	 */
	private String gameCurrency;
	private int poolTypeId;
	private int limitType;
	/**
	 * colorCode and category are bytes, so their range is -128 to 127.
	 */
	private byte colorCode;
	private byte category;
	private int minBuyInAmount;
	private int maxBuyInAmount;
	private int subLiquidityType;
	private int anteCashAmount;

	public final String _getMessageName () {
		return MESSAGE_NAME;
	}

	/**
	 * Every field keeps its Java default: 0 for the numbers and null for poolName and
	 * gameCurrency.
	 */
	public LSPoolInfoDetails () {
	}

	/**
	 * This takes seventeen parameters, mostly int. mBIA is the minimum buy-in and mBIA0 the
	 * maximum. Neighbours share types, so a swapped pair such as sBA and bBA compiles silently.
	 */
	public LSPoolInfoDetails (int messageNumber, int pI, StringEx pN, int nOS, int gT, int tII, int sBA, int bBA, String gC, int pTI, int lT, byte cC, byte c, int mBIA, int mBIA0, int sLT, int aCA) {
		super (messageNumber);
		this.poolId = pI;
		this.poolName = pN;
		this.noOfSeats = nOS;
		this.gameType = gT;
		this.tableInfoId = tII;
		this.smallBlindAmount = sBA;
		this.bigBlindAmount = bBA;
		this.gameCurrency = gC;
		this.poolTypeId = pTI;
		this.limitType = lT;
		this.colorCode = cC;
		this.category = c;
		this.minBuyInAmount = mBIA;
		this.maxBuyInAmount = mBIA0;
		this.subLiquidityType = sLT;
		this.anteCashAmount = aCA;
	}

	public LSPoolInfoDetails (int pI, StringEx pN, int nOS, int gT, int tII, int sBA, int bBA, String gC, int pTI, int lT, byte cC, byte c, int mBIA, int mBIA0, int sLT, int aCA) {
		this.poolId = pI;
		this.poolName = pN;
		this.noOfSeats = nOS;
		this.gameType = gT;
		this.tableInfoId = tII;
		this.smallBlindAmount = sBA;
		this.bigBlindAmount = bBA;
		this.gameCurrency = gC;
		this.poolTypeId = pTI;
		this.limitType = lT;
		this.colorCode = cC;
		this.category = c;
		this.minBuyInAmount = mBIA;
		this.maxBuyInAmount = mBIA0;
		this.subLiquidityType = sLT;
		this.anteCashAmount = aCA;
	}

	public int getPoolId () {
		return this.poolId;
	}

	public void setPoolId (int pI) {
		this.poolId = pI;
	}

	public StringEx getPoolName () {
		return this.poolName;
	}

	public void setPoolName (StringEx pN) {
		this.poolName = pN;
	}

	public int getNoOfSeats () {
		return this.noOfSeats;
	}

	public void setNoOfSeats (int nOS) {
		this.noOfSeats = nOS;
	}

	public int getGameType () {
		return this.gameType;
	}

	public void setGameType (int gT) {
		this.gameType = gT;
	}

	public int getTableInfoId () {
		return this.tableInfoId;
	}

	public void setTableInfoId (int tII) {
		this.tableInfoId = tII;
	}

	public int getSmallBlindAmount () {
		return this.smallBlindAmount;
	}

	public void setSmallBlindAmount (int sBA) {
		this.smallBlindAmount = sBA;
	}

	public int getBigBlindAmount () {
		return this.bigBlindAmount;
	}

	public void setBigBlindAmount (int bBA) {
		this.bigBlindAmount = bBA;
	}

	public String getGameCurrency () {
		return this.gameCurrency;
	}

	public void setGameCurrency (String gC) {
		this.gameCurrency = gC;
	}

	public int getPoolTypeId () {
		return this.poolTypeId;
	}

	public void setPoolTypeId (int pTI) {
		this.poolTypeId = pTI;
	}

	public int getLimitType () {
		return this.limitType;
	}

	public void setLimitType (int lT) {
		this.limitType = lT;
	}

	public byte getColorCode () {
		return this.colorCode;
	}

	public void setColorCode (byte cC) {
		this.colorCode = cC;
	}

	public byte getCategory () {
		return this.category;
	}

	public void setCategory (byte c) {
		this.category = c;
	}

	public int getMinBuyInAmount () {
		return this.minBuyInAmount;
	}

	public void setMinBuyInAmount (int mBIA) {
		this.minBuyInAmount = mBIA;
	}

	public int getMaxBuyInAmount () {
		return this.maxBuyInAmount;
	}

	/**
	 * The parameter shares the name mBIA with the min setter's, but it writes maxBuyInAmount.
	 */
	public void setMaxBuyInAmount (int mBIA) {
		this.maxBuyInAmount = mBIA;
	}

	public int getSubLiquidityType () {
		return this.subLiquidityType;
	}

	public void setSubLiquidityType (int sLT) {
		this.subLiquidityType = sLT;
	}

	public int getAnteCashAmount () {
		return this.anteCashAmount;
	}

	public void setAnteCashAmount (int aCA) {
		this.anteCashAmount = aCA;
	}

	public String toString () {
		StringBuffer sb = new StringBuffer("|MN-").append("LSPoolInfoDetails").append ("|");

		// Labels are the constructor's parameter abbreviations, so pool 9 with 6 seats and blinds
		// 5 and 10 shows as pI-9, nOS-6, sBA-5 and bBA-10.
		sb.append ("mN").append ("-").append (msgNumber).append ("|");
		sb.append ("pI").append ("-").append (poolId).append ("|");
		sb.append ("pN").append ("-").append (poolName).append ("|");
		sb.append ("nOS").append ("-").append (noOfSeats).append ("|");
		sb.append ("gT").append ("-").append (gameType).append ("|");
		sb.append ("tII").append ("-").append (tableInfoId).append ("|");
		sb.append ("sBA").append ("-").append (smallBlindAmount).append ("|");
		sb.append ("bBA").append ("-").append (bigBlindAmount).append ("|");
		sb.append ("gC").append ("-").append (gameCurrency).append ("|");
		sb.append ("pTI").append ("-").append (poolTypeId).append ("|");
		sb.append ("lT").append ("-").append (limitType).append ("|");
		// Bytes widen to int on append, so a colorCode of -2 prints as cC--2.
		sb.append ("cC").append ("-").append (colorCode).append ("|");
		sb.append ("c").append ("-").append (category).append ("|");
		sb.append ("mBIA").append ("-").append (minBuyInAmount).append ("|");
		sb.append ("mBIA").append ("-").append (maxBuyInAmount).append ("|");
		sb.append ("sLT").append ("-").append (subLiquidityType).append ("|");
		// The ante is the final field, so no pipe follows it.
		sb.append ("aCA").append ("-").append (anteCashAmount);

    return sb.toString ();
	}
};
