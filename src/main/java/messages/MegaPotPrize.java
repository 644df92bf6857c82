/*
 * Message holding a single long prize amount, set by a constructor or the setter and shown by
 * toString; only the two-argument constructor forwards msgNumber to Message.
 */
package messages;

import common.Message;

public class MegaPotPrize extends Message
{
	private static final String MESSAGE_NAME = "MegaPotPrize";
	private long megaPotPrize;

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	public MegaPotPrize()
	{
	}

	public MegaPotPrize(int msgNumber, long megaPotPrize)
	{
		super(msgNumber);
		this.megaPotPrize = megaPotPrize;
	}

	public MegaPotPrize(long megaPotPrize)
	{
		this.megaPotPrize = megaPotPrize;
	}

	public long getMegaPotPrize()
	{
		return megaPotPrize;
	}

	public void setMegaPotPrize(long megaPotPrize)
	{
		this.megaPotPrize = megaPotPrize;
	}

	/**
	 * The long is appended in decimal, so a prize of 1500000 yields
	 * |MN-MegaPotPrize|mN-<msgNumber>|mPP-1500000.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer("|MN-");
		buffer.append("MegaPotPrize");
		buffer.append("|mN-");
		buffer.append(msgNumber);
		buffer.append("|mPP-");
		buffer.append(megaPotPrize);
		return buffer.toString();
	}
}
