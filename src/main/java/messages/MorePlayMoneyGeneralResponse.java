/*
 * Message pairing an int responseId with a long updatedPlayMoney, filled by a constructor or the
 * setters and logged by toString. Its fields, tags and layout match MorePlayMoneyResponse, so the
 * two are told apart only by _getMessageName, the class itself and the name written at the start
 * of toString.
 */
package messages;

import common.Message;

public class MorePlayMoneyGeneralResponse extends Message
{
	private static final String MESSAGE_NAME = "MorePlayMoneyGeneralResponse";
	private int responseId;
	private long updatedPlayMoney;

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	public MorePlayMoneyGeneralResponse()
	{
	}

	public MorePlayMoneyGeneralResponse(int msgNumber, int responseId, long updatedPlayMoney)
	{
		super(msgNumber);
		this.responseId = responseId;
		this.updatedPlayMoney = updatedPlayMoney;
	}

	public MorePlayMoneyGeneralResponse(int responseId, long updatedPlayMoney)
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
	 * For responseId 2 and updatedPlayMoney 10000 this yields
	 * |MN-MorePlayMoneyGeneralResponse|mN-<msgNumber>|rI-2|uPM-10000.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer("|MN-");
		buffer.append("MorePlayMoneyGeneralResponse");
		buffer.append("|mN-");
		buffer.append(msgNumber);
		buffer.append("|rI-");
		buffer.append(responseId);
		buffer.append("|uPM-");
		buffer.append(updatedPlayMoney);
		return buffer.toString();
	}
}
