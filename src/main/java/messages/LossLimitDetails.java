/*
 * Carries one loss-limit record as a message: a currency code, three long amounts and a limit
 * type. Values come in through either constructor or the setters. Nothing here checks the amounts
 * or relates them to one another, so any ordering between the pending, limit and total-loss
 * amounts must be kept by callers. toString flattens every field into a pipe-delimited trace line
 * headed by the message name.
 */
package messages;

import common.Message;


public class LossLimitDetails extends Message
{
	private static final String MESSAGE_NAME = "LossLimitDetails";
	

	/**
	 * Final, so subclasses cannot change the name; it returns the same literal as MESSAGE_NAME, so
	 * a rename must update both.
	 */
	final public String _getMessageName()
	{
		return "LossLimitDetails";
	}
	
	private String currency;

	private long pendingAmt;

	private long playerLimitAmt;

	private long totalLossAmt;

	private String limitType;

	public LossLimitDetails()
	{
	}

	public LossLimitDetails(int messageNumber, String currency, long pendingAmt, long playerLimitAmt,
	long totalLossAmt, String limitType)
	{
		super(messageNumber);
		this.currency = currency;
		this.pendingAmt = pendingAmt;
		this.playerLimitAmt = playerLimitAmt;
		this.totalLossAmt = totalLossAmt;
		this.limitType = limitType;
	}

	/**
	 * Skips super(int), so the inherited message number is whatever Message's no-argument
	 * constructor leaves.
	 */
	public LossLimitDetails(String currency, long pendingAmt, long playerLimitAmt, long totalLossAmt,
	String limitType)
	{
		this.currency = currency;
		this.pendingAmt = pendingAmt;
		this.playerLimitAmt = playerLimitAmt;
		this.totalLossAmt = totalLossAmt;
		this.limitType = limitType;
	}

	public String getCurrency()
	{
		return currency;
	}

	public void setCurrency(String currency)
	{
		this.currency = currency;
	}

	public long getPendingAmt()
	{
		return pendingAmt;
	}

	public void setPendingAmt(long pendingAmt)
	{
		this.pendingAmt = pendingAmt;
	}

	public long getPlayerLimitAmt()
	{
		return playerLimitAmt;
	}

	public void setPlayerLimitAmt(long playerLimitAmt)
	{
		this.playerLimitAmt = playerLimitAmt;
	}

	public long getTotalLossAmt()
	{
		return totalLossAmt;
	}

	public void setTotalLossAmt(long totalLossAmt)
	{
		this.totalLossAmt = totalLossAmt;
	}

	public String getLimitType()
	{
		return limitType;
	}

	public void setLimitType(String limitType)
	{
		this.limitType = limitType;
	}

	/**
	 * Each value follows a short tag, and a null currency or limit type prints as "null"; for
	 * example, currency "EUR", amounts 5, 100 and 40, and type "DAILY" end the line with
	 * |c-EUR|pA-5|pLA-100|tLA-40|lT-DAILY.
	 */
	public String toString()
	{
		StringBuffer buff = new StringBuffer("|MN-LossLimitDetails");
		buff.append("|mN-").append(msgNumber);
		buff.append("|c-").append(currency);
		buff.append("|pA-").append(pendingAmt);
		buff.append("|pLA-").append(playerLimitAmt);
		buff.append("|tLA-").append(totalLossAmt);
		buff.append("|lT-").append(limitType);
		return buff.toString();
	}
}
