/*
 * Carries an account's session and deposit limits, each daily, weekly and monthly, plus a maximum
 * credit balance and an account name, as a Message with plain accessors. All eight values are
 * stored exactly as given. No check ties the daily, weekly and monthly values to each other, and
 * zero or negative values pass through unchanged. toString lists them in a fixed tag order for
 * logs.
 */
package messages;

import common.Message;

/**
 * Class ResponseSessionLimitsData
 */
public class ResponseSessionLimitsData extends Message
{
	private static final String MESSAGE_NAME = "ResponseSessionLimitsData";
	@Override
	public final String _getMessageName()	{return MESSAGE_NAME;}

	private int dailySessionLimit;
	private int monthlySessionLimit;
	private int weeklySessionLimit;
	private int dailyDepositLimit;
	private int monthlyDepositLimit;
	private int weeklyDepositLimit;
	/**
	 * Stored as an int like the limits; the code fixes no unit for it.
	 */
	private int maximumCreditBal;
	private String accountName;
	
	// Constructors

	public ResponseSessionLimitsData()
	{
	}
	
	/**
	 * Parameter order is daily, monthly, weekly for both groups, not daily, weekly, monthly.
	 * Because every one is an int, swapping two arguments still compiles and silently stores the
	 * wrong limit.
	 */
	public ResponseSessionLimitsData(int msgNumber,
									 int dailySessionLimit,
									 int monthlySessionLimit,
									 int weeklySessionLimit,
									 int dailyDepositLimit,
									 int monthlyDepositLimit,
									 int weeklyDepositLimit,
									 int maximumCreditBal,
									 String accountName)
	{
		super(msgNumber);
		this.dailySessionLimit = dailySessionLimit;
		this.monthlySessionLimit = monthlySessionLimit;
		this.weeklySessionLimit = weeklySessionLimit;
		this.dailyDepositLimit = dailyDepositLimit;
		this.monthlyDepositLimit = monthlyDepositLimit;
		this.weeklyDepositLimit = weeklyDepositLimit;
		this.maximumCreditBal = maximumCreditBal;
		this.accountName = accountName;
	}

	/**
	 * Same eight fields without the message number, which stays at what Message's no-argument
	 * constructor sets.
	 */
	public ResponseSessionLimitsData(int dailySessionLimit,
			 						 int monthlySessionLimit,
			 						 int weeklySessionLimit,
			 						 int dailyDepositLimit,
			 						 int monthlyDepositLimit,
			 						 int weeklyDepositLimit,
			 						 int maximumCreditBal,
			 						 String accountName)
	{
		this.dailySessionLimit = dailySessionLimit;
		this.monthlySessionLimit = monthlySessionLimit;
		this.weeklySessionLimit = weeklySessionLimit;
		this.dailyDepositLimit = dailyDepositLimit;
		this.monthlyDepositLimit = monthlyDepositLimit;
		this.weeklyDepositLimit = weeklyDepositLimit;
		this.maximumCreditBal = maximumCreditBal;
		this.accountName = accountName;
	}


	// Accessors

	public int getDailySessionLimit()
	{
		return dailySessionLimit;
	}
	
	public void setDailySessionLimit(int dailySessionLimit)
	{
		this.dailySessionLimit = dailySessionLimit;
	}
	
	
	public int getMonthlySessionLimit()
	{
		return monthlySessionLimit;
	}
	
	public void setMonthlySessionLimit(int monthlySessionLimit)
	{
		this.monthlySessionLimit = monthlySessionLimit;
	}
	
	
	public int getWeeklySessionLimit()
	{
		return weeklySessionLimit;
	}
	
	public void setWeeklySessionLimit(int weeklySessionLimit)
	{
		this.weeklySessionLimit = weeklySessionLimit;
	}
	
	
	public int getDailyDepositLimit()
	{
		return dailyDepositLimit;
	}
	
	public void setDailyDepositLimit(int dailyDepositLimit)
	{
		this.dailyDepositLimit = dailyDepositLimit;
	}
	
	
	public int getMonthlyDepositLimit()
	{
		return monthlyDepositLimit;
	}
	
	public void setMonthlyDepositLimit(int monthlyDepositLimit)
	{
		this.monthlyDepositLimit = monthlyDepositLimit;
	}
	
	
	public int getWeeklyDepositLimit()
	{
		return weeklyDepositLimit;
	}
	
	public void setWeeklyDepositLimit(int weeklyDepositLimit)
	{
		this.weeklyDepositLimit = weeklyDepositLimit;
	}
	
	
	public int getMaximumCreditBal()
	{
		return maximumCreditBal;
	}
	
	public void setMaximumCreditBal(int maximumCreditBal)
	{
		this.maximumCreditBal = maximumCreditBal;
	}
	
	
	public String getAccountName()
	{
		return accountName;
	}
	
	public void setAccountName(String accountName)
	{
		this.accountName = accountName;
	}
	
	/**
	 * To String Method.
	 */
	public String toString()
	{
		// Output order matches the constructor parameters: dSL, mSL, wSL, then dDL, mDL, wDL, then
		// mCB and aN. For example, session limits 100, 3000 and 700 print as
		// "|dSL-100|mSL-3000|wSL-700", and a null accountName prints as "null".
		StringBuffer buffer = new StringBuffer("|MN-");
		buffer.append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|dSL-").append(dailySessionLimit);
		buffer.append("|mSL-").append(monthlySessionLimit);
		buffer.append("|wSL-").append(weeklySessionLimit);
		buffer.append("|dDL-").append(dailyDepositLimit);
		buffer.append("|mDL-").append(monthlyDepositLimit);
		buffer.append("|wDL-").append(weeklyDepositLimit);
		buffer.append("|mCB-").append(maximumCreditBal);
		buffer.append("|aN-").append(accountName);
		return buffer.toString();
	}
}
