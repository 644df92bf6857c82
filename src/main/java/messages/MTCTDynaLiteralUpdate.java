/*
 * Carries a long update id and a raw byte array payload as a message; the bytes are held exactly
 * as supplied and never parsed here.
 */
package messages;

import common.Message;


public class MTCTDynaLiteralUpdate extends Message
{
	private static final String MESSAGE_NAME = "MTCTDynaLiteralUpdate";
	

	final public String _getMessageName()
	{
		return "MTCTDynaLiteralUpdate";
	}
	
	private long mtctDynaUpdateId;

	/**
	 * The array is not copied: the constructor, setter and getter all share the caller's array, so
	 * writing into it after handing it over changes this message's contents.
	 */
	private byte[] dynaUpdates;

	public MTCTDynaLiteralUpdate()
	{
	}

	public MTCTDynaLiteralUpdate(int messageNumber, long mtctDynaUpdateId, byte[] dynaUpdates)
	{
		super(messageNumber);
		this.mtctDynaUpdateId = mtctDynaUpdateId;
		this.dynaUpdates = dynaUpdates;
	}

	/**
	 * Without super(int), the inherited message number is whatever Message's no-argument
	 * constructor sets.
	 */
	public MTCTDynaLiteralUpdate(long mtctDynaUpdateId, byte[] dynaUpdates)
	{
		this.mtctDynaUpdateId = mtctDynaUpdateId;
		this.dynaUpdates = dynaUpdates;
	}

	public long getMtctDynaUpdateId()
	{
		return mtctDynaUpdateId;
	}

	public void setMtctDynaUpdateId(long mtctDynaUpdateId)
	{
		this.mtctDynaUpdateId = mtctDynaUpdateId;
	}

	public byte[] getDynaUpdates()
	{
		return dynaUpdates;
	}

	public void setDynaUpdates(byte[] dynaUpdates)
	{
		this.dynaUpdates = dynaUpdates;
	}

	public String toString()
	{
		StringBuffer buff = new StringBuffer("|MN-MTCTDynaLiteralUpdate");
		buff.append("|mN-").append(msgNumber);
		buff.append("|mDUI-").append(mtctDynaUpdateId);
		buff.append("|dU-").append(dynaUpdates);
		return buff.toString();
	}
}
