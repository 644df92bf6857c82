/*
 * Wraps a single raw Map of participant status values in a Message. Its key and value types are
 * not declared, so readers must know what the sender put in. The map is kept by reference and
 * printed through its own toString.
 */
package messages;

import common.Message;

import java.util.Map;

public class LSTourneyParticipantStatus extends Message
{
	private static final String MESSAGE_NAME = "LSTourneyParticipantStatus";

	/**
	 * Shared with whoever supplied it, so changes made to that map after construction are visible
	 * through getParticipantStatus and in toString.
	 */
	private Map participantStatus;
	
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
	
	/**
	 * Empty Constructor
	 */
	public LSTourneyParticipantStatus()
	{
	}

	public LSTourneyParticipantStatus(final int msgNumber, final Map participantStatus)
	{
		super(msgNumber);
		this.participantStatus = participantStatus;

	}

	public LSTourneyParticipantStatus(final Map participantStatus)
	{
		this.participantStatus = participantStatus;

	}

	/**
	* @return Map
	*/
	public Map getParticipantStatus()
	{
		return participantStatus;
	}

	/**
	* @param participantStatus
	*/
	public void setParticipantStatus(final Map participantStatus)
	{
		this.participantStatus = participantStatus;
	}

	public String toString()
	{
		StringBuffer buffer = new StringBuffer("|MN-");
		buffer.append(MESSAGE_NAME);
		buffer.append("|mN-" );
		buffer.append(this.msgNumber);
		buffer.append("|pS-" );
		// A HashMap prints as {key=value, ...}, for example {1=2} for one entry; an unset map
		// prints as null.
		buffer.append(this.participantStatus);
		return buffer.toString();
	}
}
