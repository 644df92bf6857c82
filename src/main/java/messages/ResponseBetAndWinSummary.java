/*
 * A summary reply holding a bet amount, a win amount and a currency string beside the inherited
 * message number. The amounts are longs stored as given, with no sign or range check and no link
 * between them or to the currency, and toString prints all three in declaration order.
 */
package messages;

import common.Message;

public class ResponseBetAndWinSummary extends Message {

	private static final String MESSAGE_NAME = "ResponseBetAndWinSummary" ;

	private long betAmount;

	private long winAmount;

	private String gameCurrency;

	public ResponseBetAndWinSummary()
	{
		super();
	}

	public ResponseBetAndWinSummary(int msgNumber, long betAmount, long winAmount, String gameCurrency)
	{
		super(msgNumber);
		this.betAmount = betAmount;
		this.winAmount = winAmount;
		this.gameCurrency = gameCurrency;
	}

	/**
	 * Sets the same three fields as the four-argument form, but calls the no-argument superclass
	 * constructor and passes no number.
	 */
	public ResponseBetAndWinSummary(long betAmount, long winAmount, String gameCurrency)
	{
		super();
		this.betAmount = betAmount;
		this.winAmount = winAmount;
		this.gameCurrency = gameCurrency;
	}

	public long getBetAmount()
	{
		return betAmount;
	}

	public void setBetAmount(long betAmount)
	{
		this.betAmount = betAmount;
	}

	public long getWinAmount()
	{
		return winAmount;
	}

	public void setWinAmount(long winAmount)
	{
		this.winAmount = winAmount;
	}

	public String getGameCurrency()
	{
		return gameCurrency;
	}

	public void setGameCurrency(String gameCurrency)
	{
		this.gameCurrency = gameCurrency;
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * For example, bet 100, win 250, currency "EUR" and number 3 render as
	 * |MN-ResponseBetAndWinSummary|mN-3|bA-100|wA-250|gC-EUR.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		sb.append("|bA-").append(betAmount);

		sb.append("|wA-").append(winAmount);

		sb.append("|gC-").append(gameCurrency);

		return sb.toString();
	}
}
