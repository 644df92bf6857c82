/*
 * Message holding a single byte, requestType, beside the message number inherited from Message.
 * toString renders it as |MN-CanSitOut|mN-<number>|rT-<type>, so msgNumber 7 with type 3 gives
 * |MN-CanSitOut|mN-7|rT-3.
 */
package messages;

import common.Message;

public class CanSitOut extends Message
{
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	private static final String MESSAGE_NAME = "CanSitOut";

	public CanSitOut()
	{

	}

	/**
	 * Passes mN to the Message constructor; the one-argument form below leaves msgNumber to
	 * Message's default.
	 */
	public CanSitOut(int mN, byte requestType)
	{
		super(mN);
		this.requestType = requestType;
	}

	public CanSitOut(byte requestType)
	{
		this.requestType = requestType;
	}

	public byte getRequestType()
	{
		return requestType;
	}

	public void setRequestType(byte requestType)
	{
		this.requestType = requestType;
	}

	public String toString()
	{
		StringBuffer strBuff = new StringBuffer();
		strBuff.append("|");
		strBuff.append("MN");
		strBuff.append("-");
		strBuff.append(MESSAGE_NAME);
		strBuff.append("|");
		strBuff.append("mN");
		strBuff.append("-");
		strBuff.append(msgNumber);
		strBuff.append("|");
		strBuff.append("rT");
		strBuff.append("-");
		strBuff.append(requestType);
		return strBuff.toString();
	}

	private byte requestType;
}
