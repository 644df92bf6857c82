/*
 * Carries six add-on values as a Message: buy-in, chip count, account balance, dialog time, fee,
 * and whether the cost already includes the fee. It offers two constructors, plain accessors and a
 * tagged log string.
 */
package messages;

import common.Message;

public class TournamentShowAddonPopup extends Message
{
	private static final String MESSAGE_NAME = "TournamentShowAddonPopup";
	
	private int buyIn;
	private int chipCount;
	/**
	 * accountBalance is long while buyIn and fee are int, so comparing them widens the ints and
	 * needs no cast in that direction.
	 */
	private long accountBalance;
	private int dialogTime;
	private int fee;
	/**
	 * This is only a flag: nothing here adds fee to buyIn or subtracts it, so any total must be
	 * worked out by whoever reads the flag.
	 */
	private boolean costIncludesFee;
		
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
	
	public TournamentShowAddonPopup()
	{
	}
	
	public TournamentShowAddonPopup(int msgNumber, int buyIn, int chipCount, long accountBalance, int dialogTime, int fee, boolean costIncludesFee)
	{
		super( msgNumber );
		this.buyIn = buyIn;
		this.chipCount = chipCount;
		this.accountBalance = accountBalance;
		this.dialogTime = dialogTime;
		this.fee = fee;
		this.costIncludesFee = costIncludesFee;
	}
	
	/**
	 * Leaves msgNumber to Message's no-argument constructor.
	 */
	public TournamentShowAddonPopup(int buyIn, int chipCount, long accountBalance, int dialogTime, int fee, boolean costIncludesFee)
	{
		this.buyIn = buyIn;
		this.chipCount = chipCount;
		this.accountBalance = accountBalance;
		this.dialogTime = dialogTime;
		this.fee = fee;
		this.costIncludesFee = costIncludesFee;
	}

	public int getBuyIn()
	{
		return buyIn;
	}
	
	public void setBuyIn(int buyIn)
	{
		this.buyIn = buyIn;
	}

	public int getChipCount()
	{
		return chipCount;
	}
	
	public void setChipCount(int chipCount)
	{
		this.chipCount = chipCount;
	}

	public long getAccountBalance()
	{
		return accountBalance;
	}
	
	public void setAccountBalance(long accountBalance)
	{
		this.accountBalance = accountBalance;
	}

	public int getDialogTime()
	{
		return dialogTime;
	}
	
	public void setDialogTime(int dialogTime)
	{
		this.dialogTime = dialogTime;
	}

	public int getFee()
	{
		return fee;
	}
	
	public void setFee(int fee)
	{
		this.fee = fee;
	}

	public boolean getCostIncludesFee()
	{
		return costIncludesFee;
	}
	
	public void setCostIncludesFee(boolean costIncludesFee)
	{
		this.costIncludesFee = costIncludesFee;
	}

	public String toString()
	{
		StringBuffer tmpLogBuffer = new StringBuffer("|MN-TournamentShowAddonPopup|mN-");
		tmpLogBuffer.append(msgNumber);
		tmpLogBuffer.append("|bI-");
		tmpLogBuffer.append(buyIn);
		tmpLogBuffer.append("|cC-");
		tmpLogBuffer.append(chipCount);
		tmpLogBuffer.append("|aB-");
		tmpLogBuffer.append(accountBalance);
		tmpLogBuffer.append("|dT-");
		tmpLogBuffer.append(dialogTime);
		tmpLogBuffer.append("|f-");
		tmpLogBuffer.append(fee);
		tmpLogBuffer.append("|cIF-");
		// The boolean prints as true or false, for example ...|f-50|cIF-true.
		tmpLogBuffer.append(costIncludesFee);
		
		return tmpLogBuffer.toString();
	}
}
