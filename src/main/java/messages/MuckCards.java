/*
 * Message carrying one byte seat number, with constructors that either pass msgNumber to Message
 * or leave it to the superclass default, and a toString for logging.
 */
package messages;

import common.Message;

public class MuckCards extends Message
{
	private static final String MESSAGE_NAME = "MuckCards";
	private byte seatNo;

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	public MuckCards()
	{
	}

	public MuckCards(int msgNumber, byte seatNo)
	{
		super(msgNumber);
		this.seatNo = seatNo;
	}

	public MuckCards(byte seatNo)
	{
		this.seatNo = seatNo;
	}

	public byte getSeatNo()
	{
		return seatNo;
	}

	public void setSeatNo(byte seatNo)
	{
		this.seatNo = seatNo;
	}

	/**
	 * The byte widens to int when appended, so seat 3 prints |sN-3; a byte holds only -128 to 127.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer("|MN-");
		buffer.append("MuckCards");
		buffer.append("|mN-");
		buffer.append(msgNumber);
		buffer.append("|sN-");
		buffer.append(seatNo);
		return buffer.toString();
	}
}
