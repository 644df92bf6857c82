/*
 * Message pairing an int responseId with a long updatedPlayMoney, with the same fields and
 * toString tags as MorePlayMoneyGeneralResponse under its own name. The msgNumber constructor
 * hands the number to Message, and the other constructors leave it to the superclass default.
 */
package messages;

import common.Message;

public class MorePlayMoneyResponse extends Message
{
	private static final String MESSAGE_NAME = "MorePlayMoneyResponse";
	private int responseId;
	private long updatedPlayMoney;

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	public MorePlayMoneyResponse()
	{
	}

	public MorePlayMoneyResponse(int msgNumber, int responseId, long updatedPlayMoney)
	{
		super(msgNumber);
		this.responseId = responseId;
		this.updatedPlayMoney = updatedPlayMoney;
	}

	public MorePlayMoneyResponse(int responseId, long updatedPlayMoney)
	{
		this.responseId = responseId;
		this.updatedPlayMoney = updatedPlayMoney;
	}

	public int getResponseId()
	{
		return responseId;
	}

	public void setResponseId(int responseId)
	{
		this.responseId = responseId;
	}

	public long getUpdatedPlayMoney()
	{
		return updatedPlayMoney;
	}

	public void setUpdatedPlayMoney(long updatedPlayMoney)
	{
		this.updatedPlayMoney = updatedPlayMoney;
	}

	/**
	 * Output layout is
	 * |MN-MorePlayMoneyResponse|mN-<msgNumber>|rI-<responseId>|uPM-<updatedPlayMoney>; an instance
	 * from the no-argument constructor ends in |rI-0|uPM-0 because both fields default to zero.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer("|MN-");
		buffer.append("MorePlayMoneyResponse");
		buffer.append("|mN-");
		buffer.append(msgNumber);
		buffer.append("|rI-");
		buffer.append(responseId);
		buffer.append("|uPM-");
		buffer.append(updatedPlayMoney);
		return buffer.toString();
	}
}
