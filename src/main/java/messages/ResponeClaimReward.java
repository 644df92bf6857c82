/*
 * A reply message carrying the outcome of a reward claim: a binding name, an int response code, a
 * reward type and a reward message, beside the inherited message number. The fields are plain
 * settable state with no checks, and toString lists them in declaration order after the name and
 * number.
 */
package messages;

import common.Message;

public class ResponeClaimReward extends Message {

	private static final String MESSAGE_NAME = "ResponeClaimReward" ;

	private String challengeBindingName;

	private int responseCode;

	private String rewardType;

	private String rewardMessage;

	public ResponeClaimReward()
	{
		super();
	}

	/**
	 * Sets all four fields and hands the message number to the superclass; the four-argument form
	 * below sets the same fields without passing a number.
	 */
	public ResponeClaimReward(int msgNumber, String challengeBindingName, int responseCode, String rewardType, String rewardMessage)
	{
		super(msgNumber);
		this.challengeBindingName = challengeBindingName;
		this.responseCode = responseCode;
		this.rewardType = rewardType;
		this.rewardMessage = rewardMessage;
	}

	public ResponeClaimReward(String challengeBindingName, int responseCode, String rewardType, String rewardMessage)
	{
		super();
		this.challengeBindingName = challengeBindingName;
		this.responseCode = responseCode;
		this.rewardType = rewardType;
		this.rewardMessage = rewardMessage;
	}

	public String getChallengeBindingName()
	{
		return challengeBindingName;
	}

	public void setChallengeBindingName(String challengeBindingName)
	{
		this.challengeBindingName = challengeBindingName;
	}

	public int getResponseCode()
	{
		return responseCode;
	}

	public void setResponseCode(int responseCode)
	{
		this.responseCode = responseCode;
	}

	public String getRewardType()
	{
		return rewardType;
	}

	public void setRewardType(String rewardType)
	{
		this.rewardType = rewardType;
	}

	public String getRewardMessage()
	{
		return rewardMessage;
	}

	public void setRewardMessage(String rewardMessage)
	{
		this.rewardMessage = rewardMessage;
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * String fields that are null print as the text null, so a claim built with the empty
	 * constructor renders as |cBN-null|rC-0|rT-null|rM-null after the header.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		sb.append("|cBN-").append(challengeBindingName);

		sb.append("|rC-").append(responseCode);

		sb.append("|rT-").append(rewardType);

		sb.append("|rM-").append(rewardMessage);

		return sb.toString();
	}
}
