/*
 * Signals removal of the entry identified by mtctId, carrying only that id plus the inherited
 * message number.
 */
package messages;

import common.Message;

public class MTCTDeleteEvent extends Message
{
	private static final String MESSAGE_NAME = "MTCTDeleteEvent";
	

	final public String _getMessageName()
	{
		return "MTCTDeleteEvent";
	}

	private int mtctId;

	public MTCTDeleteEvent()
	{
	}

	public MTCTDeleteEvent(int messageNumber, int mtctId)
	{
		super(messageNumber);
		this.mtctId = mtctId;
	}

	/**
	 * Leaves the message number to Message's no-argument constructor; the two-argument form passes
	 * it through super(messageNumber) instead.
	 */
	public MTCTDeleteEvent(int mtctId)
	{
		this.mtctId = mtctId;
	}

	public int getMtctId()
	{
		return mtctId;
	}

	public void setMtctId(int mtctId)
	{
		this.mtctId = mtctId;
	}

	public String toString()
	{
		StringBuffer buff = new StringBuffer("|MN-MTCTDeleteEvent");
		buff.append("|mN-").append(msgNumber);
		buff.append("|mI-").append(mtctId);
		return buff.toString();
	}
}
