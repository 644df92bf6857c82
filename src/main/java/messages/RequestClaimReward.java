/*
 * A request carrying an account name, a brand id and a challenge binding name as strings, plus the
 * inherited message number. Each field has its own getter and setter.
 */
package messages;

import common.Message;

public class RequestClaimReward extends Message
{
	private final static String MESSAGE_NAME = "RequestClaimReward";

	private String accountName;
	private String brandId;
	private String challengeBindingName;

	public RequestClaimReward()
	{
		super();
	}

	/**
	 * No argument is checked, so null or empty strings are stored exactly as given.
	 */
	public RequestClaimReward(int msgNumber, String accountName, String brandId, String challengeBindingName)
	{
		super(msgNumber);

		this.accountName = accountName;
		this.brandId = brandId;
		this.challengeBindingName = challengeBindingName;
	}

	/**
	 * Sets the three strings without a message number, leaving that to Message's default
	 * constructor.
	 */
	public RequestClaimReward(String accountName, String brandId, String challengeBindingName)
	{
		this.accountName = accountName;
		this.brandId = brandId;
		this.challengeBindingName = challengeBindingName;
	}

	public String getAccountName()
	{
		return this.accountName;
	}

	public void setAccountName(String accountName)
	{
		this.accountName = accountName;
	}

	public String getBrandId()
	{
		return this.brandId;
	}

	public void setBrandId(String brandId)
	{
		this.brandId = brandId;
	}

	public String getChallengeBindingName()
	{
		return this.challengeBindingName;
	}

	public void setChallengeBindingName(String challengeBindingName)
	{
		this.challengeBindingName = challengeBindingName;
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * Null fields print as "null". For example, msgNumber 2 with "ann", "b1" and "c9" gives
	 * "|MN-RequestClaimReward|mN-2|aN-ann|bI-b1|cBN-c9".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);
		sb.append("|aN-").append(accountName);
		sb.append("|bI-").append(brandId);
		sb.append("|cBN-").append(challengeBindingName);

		return sb.toString();
	}
}
