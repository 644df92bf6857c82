/*
 * Sends a map of participant statuses for one tourney identified by mtctId and renders it after
 * the message name and number. The map is raw and stored by reference, so key and value types are
 * set only by the code that fills it.
 */
package messages;

import common.Message;

import java.util.Map;

/**
 * Status of the participants of a tournament.
 */
public class ResponseTourneyParticipantStatus extends Message 
{
	private static final String MESSAGE_NAME = "ResponseTourneyParticipantStatus";
	private static final String PN_MTCT_ID = "mI-";
	private static final String PN_PARTICIPANT_STATUS = "pS-";
	private int mtctId;
	/**
	 * Printed with the Map's own toString, e.g. "{a=1}"; entry order there depends on the Map
	 * implementation passed in.
	 */
	private Map participantStatus;

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public ResponseTourneyParticipantStatus() 
	{
	}

	/**
	 * Neither argument is checked, and a null map is accepted.
	 */
	public ResponseTourneyParticipantStatus(int msgNumber, int mtctId, Map participantStatus) 
	{
		super(msgNumber);
		this.mtctId = mtctId;
		this.participantStatus = participantStatus;
	}

	public ResponseTourneyParticipantStatus(int mtctId, Map participantStatus) 
	{
		this.mtctId = mtctId;
		this.participantStatus = participantStatus;
	}

	public int getMtctId()
	{
		return mtctId;
	}

	public void setMtctId(int mtctId)
	{
		this.mtctId = mtctId;
	}

	public Map getParticipantStatus() 
	{
		return participantStatus;
	}

	public void setParticipantStatus(Map participantStatus) 
	{
		this.participantStatus = participantStatus;
	}

	@Override
	public String toString() 
	{
		// For message 6, mtctId 2 and map {a=1} the result is
		// "|MN-ResponseTourneyParticipantStatus|mN-6|mI-2|pS-{a=1}".
		StringBuffer sb = new StringBuffer("|");
		sb.append("MN-");
		sb.append(MESSAGE_NAME);
		sb.append("|");
		sb.append("mN-");
		sb.append(msgNumber);
		sb.append("|");
		sb.append(PN_MTCT_ID);
		sb.append(mtctId);
		sb.append("|");
		sb.append(PN_PARTICIPANT_STATUS);
		sb.append(participantStatus);
		return sb.toString();
	}

}
