/*
 * Carries a single observerCardId in a Message subclass; the constructors set it with or without a
 * message number, and toString prints it as |oCI-<id>, for example |oCI-42 for id 42.
 */
package messages;

import common.Message;

public class SNGJPInstanceCardDeleteEvent extends Message
{
	private static final String MESSAGE_NAME = "SNGJPInstanceCardDeleteEvent";
	
	private int observerCardId;
	
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
	
	public SNGJPInstanceCardDeleteEvent()
	{
		super();
	}
	
	public SNGJPInstanceCardDeleteEvent(int mNumber,int observerCardId)
	{
		super(mNumber);
		this.observerCardId = observerCardId;		
	}
	
	/**
	 * Without a number argument, the message number is left to Message's no-arg constructor, as in
	 * the empty constructor above.
	 */
	public SNGJPInstanceCardDeleteEvent(int observerCardId)
	{
		this.observerCardId = observerCardId;		
	}
	
	public int getObserverCardId()
	{
		return observerCardId;
	}

	public void setObserverCardId(int observerCardId)
	{
		this.observerCardId = observerCardId;
	}

	public String toString()
	{
		StringBuffer buffer = new StringBuffer("|MN-" + MESSAGE_NAME).append("|mN-").append(msgNumber);
		buffer.append("|oCI-").append(observerCardId);
		
		return buffer.toString();
	}

}
