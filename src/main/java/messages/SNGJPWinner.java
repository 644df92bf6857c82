/*
 * Holds the details of one jackpot win: a feed id, the winner's screen name, the amount, an int
 * win type, the currency code, the buy-in, the multiplier, an award time and a card-properties id.
 * It is a plain Message field holder; the two constructors differ only in whether msgNumber is
 * passed to Message. toString writes all fields in declaration order for logging.
 */
package messages;

import common.Message;

public class SNGJPWinner extends Message {

	private static final String MESSAGE_NAME = "SNGJPWinner";
	private int feedId;
	private String screenName;
	/**
	 * winningAmount is a long while buyIn and multiplier are ints, so the amount can exceed the
	 * int range even when the other two cannot.
	 */
	private long winningAmount;
	private int winningType;
	private String gameCurrency;
	private int buyIn, multiplier;
	/**
	 * awardTime is stored as a raw long. Nothing in this class converts it or fixes its unit.
	 */
	private long awardTime;
	private int cardPropertiesId;

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public SNGJPWinner() {
		super();
	}

	public SNGJPWinner(int in_msgNumber, int in_feedId, String in_screenName, long in_winningAmount, int in_winningType, String in_gameCurrency, int in_buyIn, int in_multiplier, long in_awardTime, int in_cardPropertiesId) {
		super(in_msgNumber);
		feedId = in_feedId;
		screenName = in_screenName;
		winningAmount = in_winningAmount;
		winningType = in_winningType;
		gameCurrency = in_gameCurrency;
		buyIn = in_buyIn;
		multiplier = in_multiplier;
		awardTime = in_awardTime;
		cardPropertiesId = in_cardPropertiesId;
	}

	/**
	 * With no message number, the implicit super() call leaves msgNumber at Message's default.
	 */
	public SNGJPWinner(int in_feedId, String in_screenName, long in_winningAmount, int in_winningType, String in_gameCurrency, int in_buyIn, int in_multiplier, long in_awardTime, int in_cardPropertiesId) {
		this.feedId = in_feedId;
		this.screenName = in_screenName;
		this.winningAmount = in_winningAmount;
		this.winningType = in_winningType;
		this.gameCurrency = in_gameCurrency;
		this.buyIn = in_buyIn;
		this.multiplier = in_multiplier;
		this.awardTime = in_awardTime;
		this.cardPropertiesId = in_cardPropertiesId;
	}

	public int getFeedId() {
		return feedId;
	}

	public void setFeedId(int fI) {
		feedId = fI;
	}

	public String getScreenName() {
		return screenName;
	}

	public void setScreenName(String sN) {
		screenName = sN;
	}

	public long getWinningAmount() {
		return winningAmount;
	}

	public void setWinningAmount(long wA) {
		winningAmount = wA;
	}

	public int getWinningType() {
		return winningType;
	}

	public void setWinningType(int wT) {
		winningType = wT;
	}

	public String getGameCurrency() {
		return gameCurrency;
	}

	public void setGameCurrency(String gC) {
		gameCurrency = gC;
	}

	public int getBuyIn() {
		return buyIn;
	}

	public void setBuyIn(int bI) {
		buyIn = bI;
	}

	public int getMultiplier() {
		return multiplier;
	}

	public void setMultiplier(int m) {
		multiplier = m;
	}

	public long getAwardTime() {
		return awardTime;
	}

	public void setAwardTime(long aT) {
		awardTime = aT;
	}

	public int getCardPropertiesId() {
		return cardPropertiesId;
	}

	public void setCardPropertiesId(int cPI) {
		cardPropertiesId = cPI;
	}

	public String toString() {
		// String fields are appended as they are, and a null screenName or gameCurrency prints
		// "null". For example, feed 8 and screen name "player1" give "...|fI-8|sN-player1|...",
		// followed by the numeric fields in declaration order.
		StringBuffer buffer = new StringBuffer("|MN-SNGJPWinner");
		buffer.append("|mN-");
		buffer.append(msgNumber);
		buffer.append("|fI-");
		buffer.append(feedId);
		buffer.append("|sN-");
		buffer.append(screenName);
		buffer.append("|wA-");
		buffer.append(winningAmount);
		buffer.append("|wT-");
		buffer.append(winningType);
		buffer.append("|gC-");
		buffer.append(gameCurrency);
		buffer.append("|bI-");
		buffer.append(buyIn);
		buffer.append("|m-");
		buffer.append(multiplier);
		buffer.append("|aT-");
		buffer.append(awardTime);
		buffer.append("|cPI-");
		buffer.append(cardPropertiesId);
		return buffer.toString();
	}
}
