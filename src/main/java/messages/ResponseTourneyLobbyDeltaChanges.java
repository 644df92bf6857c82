/*
 * Bundles a list of delta events for the tourney lobby keyed by mtctId, with accessors and a
 * pipe-delimited toString. Nothing here orders, filters or deduplicates the events; they are
 * printed in the list's own order.
 */
package messages;

import common.Message;

import java.util.List;

/**
 * contains a list of delta changes that is sent to players in a tourney lobby.
 */
public class ResponseTourneyLobbyDeltaChanges extends Message 
{
	private static final String MESSAGE_NAME = "ResponseTourneyLobbyDeltaChanges";
	private static final String PN_MTCT_ID = "mI-";
	private static final String PN_DELTA_EVENTS = "dE-";
	private int mtctId;
	/**
	 * Raw list held by reference; an empty list prints as "[]" and null as "null" in toString.
	 */
	private List deltaEvents;

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public ResponseTourneyLobbyDeltaChanges() 
	{
	}

	public ResponseTourneyLobbyDeltaChanges(int msgNumber, int mtctId, List deltaEvents) 
	{
		super(msgNumber);
		this.mtctId = mtctId;
		this.deltaEvents = deltaEvents;
	}

	/**
	 * Sets only mtctId and the events; the message number comes from Message's no-argument
	 * constructor.
	 */
	public ResponseTourneyLobbyDeltaChanges(int mtctId, List deltaEvents) 
	{
		this.mtctId = mtctId;
		this.deltaEvents = deltaEvents;
	}

	public int getMtctId()
	{
		return mtctId;
	}

	public void setMtctId(int mtctId)
	{
		this.mtctId = mtctId;
	}

	public List getDeltaEvents() 
	{
		return deltaEvents;
	}

	public void setDeltaEvents(List deltaEvents) 
	{
		this.deltaEvents = deltaEvents;
	}

	@Override
	public String toString() 
	{
		// For message 1, mtctId 5 and one event e the output is
		// "|MN-ResponseTourneyLobbyDeltaChanges|mN-1|mI-5|dE-[e]".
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
		sb.append(PN_DELTA_EVENTS);
		sb.append(deltaEvents);
		return sb.toString();
	}

}
