/*
 * Holds one player's figures for a finished game as a named Message: total bet, net amount, a won
 * flag, a hand text, opening and closing balances, rake and two show-card integers. Values come in
 * through either constructor or the setters and go out through the matching getters unchanged. No
 * field is computed from another or checked against another, so any agreement between the amounts
 * is up to the code that fills the message. toString writes every field, in declaration order,
 * after the message name and number as one pipe-separated line.
 */
package messages;

import common.Message;

/**
 * information required by arjel for game summary
 */
public class ArjelGameSummaryPlayerInfo extends Message {
	/**
	 * These amounts are plain longs with no range checks, so zero and negative values are stored
	 * and printed as given.
	 */
	private long totalBetInGame;
	private long netAmount;
	private boolean won;
	/**
	 * This is the only reference field; it may be null, and toString then prints the text null for
	 * it.
	 */
	private String handStrengthCards;
	private long initialBalance;
	private long endBlance;
	private long rake;
    /**
     * Both show-card values are bare ints that this class stores without interpreting them or
     * checking their range.
     */
    private int showCards;
    private int showCardsRound;

    /**
     * _getMessageName returns this constant and toString prints it first, so the two always report
     * the same name.
     */
    private static final String MESSAGE_NAME = "ArjelGameSummaryPlayerInfo";

    @Override
    public final  String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * Default Constructor.
     * This is required by the framework
     */
    public ArjelGameSummaryPlayerInfo(){};

    /**
     * Parameterized Constructor.
     */
    public ArjelGameSummaryPlayerInfo(int msgNumber, long totalBetInGame, long netAmount, 
    		boolean won, String handStrengthCards, long initialBalance, long endBlance,
    		long rake, int showCards, int showCardsRound) 
    {
        // Hands the message number to Message; toString later reads it back through the inherited
        // msgNumber field.
        super(msgNumber);
        this.totalBetInGame = totalBetInGame;
        this.netAmount = netAmount;
        this.won = won;
        this.handStrengthCards = handStrengthCards;
        this.initialBalance = initialBalance;
        this.endBlance = endBlance;
        this.rake = rake;
        this.showCards = showCards;
        this.showCardsRound = showCardsRound;
    }

	public ArjelGameSummaryPlayerInfo(long totalBetInGame, long netAmount,
			boolean won, String handStrengthCards, long initialBalance,
			long endBlance, long rake, int showCards, int showCardsRound) {
		// Uses Message's no-argument constructor instead of passing a number; after that it sets
		// the same nine fields as the numbered constructor.
		super();
		this.totalBetInGame = totalBetInGame;
    	this.netAmount = netAmount;
    	this.won = won;
    	this.handStrengthCards = handStrengthCards;
    	this.initialBalance = initialBalance;
    	this.endBlance = endBlance;
    	this.rake = rake;
        this.showCards = showCards;
        this.showCardsRound = showCardsRound;
	}

	/**
	 * @return the totalBetInGame
	 */
	public long getTotalBetInGame() {
		return totalBetInGame;
	}

	/**
	 * @param totalBetInGame the totalBetInGame to set
	 */
	public void setTotalBetInGame(long totalBetInGame) {
		this.totalBetInGame = totalBetInGame;
	}

	/**
	 * @return the netAmount
	 */
	public long getNetAmount() {
		return netAmount;
	}

	/**
	 * @param netAmount the netAmount to set
	 */
	public void setNetAmount(long netAmount) {
		this.netAmount = netAmount;
	}

	/**
	 * @return the won
	 */
	public boolean getWon() {
		return won;
	}

	/**
	 * @param won the won to set
	 */
	public void setWon(boolean won) {
		this.won = won;
	}

	/**
	 * @return the handStrengthCards
	 */
	public String getHandStrengthCards() {
		return handStrengthCards;
	}

	/**
	 * @param handStrengthCards the handStrengthCards to set
	 */
	public void setHandStrengthCards(String handStrengthCards) {
		this.handStrengthCards = handStrengthCards;
	}

	/**
	 * @return the initialBalance
	 */
	public long getInitialBalance() {
		return initialBalance;
	}

	/**
	 * @param initialBalance the initialBalance to set
	 */
	public void setInitialBalance(long initialBalance) {
		this.initialBalance = initialBalance;
	}

	/**
	 * @return the endBlance
	 */
	public long getEndBlance() {
		return endBlance;
	}

	/**
	 * @param endBlance the endBlance to set
	 */
	public void setEndBlance(long endBlance) {
		this.endBlance = endBlance;
	}

	/**
	 * @return the rake
	 */
	public long getRake() {
		return rake;
	}

	/**
	 * @param rake the rake to set
	 */
	public void setRake(long rake) {
		this.rake = rake;
	}

    public int getShowCards() {
        return showCards;
    }

    public void setShowCards(int showCards) {
        this.showCards = showCards;
    }

    public int getShowCardsRound() {
        return showCardsRound;
    }

    public void setShowCardsRound(int showCardsRound) {
        this.showCardsRound = showCardsRound;
    }

    @Override
    public String toString() {
        // For totalBetInGame 500, netAmount -500, won false, a null hand text and the other fields
        // 0, this gives
        // |MN-ArjelGameSummaryPlayerInfo|mN-n|tBIG-500|nA--500|w-false|hSC-null|iB-0|eB-0|r-0|sC-0|sCR-0,
        // with a doubled dash wherever a value is negative.
        StringBuffer outputBuf = new StringBuffer("|MN-");
        outputBuf.append(MESSAGE_NAME);
        outputBuf.append("|mN-").append(msgNumber);
        outputBuf.append("|tBIG-").append(totalBetInGame);
        outputBuf.append("|nA-").append(netAmount);
        outputBuf.append("|w-").append(won);
        outputBuf.append("|hSC-").append(handStrengthCards);
        outputBuf.append("|iB-").append(initialBalance);
        outputBuf.append("|eB-").append(endBlance);
        outputBuf.append("|r-").append(rake);
        outputBuf.append("|sC-").append(showCards);
        outputBuf.append("|sCR-").append(showCardsRound);
        return outputBuf.toString();
    }
}
