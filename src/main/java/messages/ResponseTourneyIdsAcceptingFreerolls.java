package messages;

import common.Message;

import java.util.List;

/**
 * Ids of the tourneys accepting freerolls.
 * 
 * if isFullUpdate is false, this is just a delta update and the ids should be
 * added to the existing list; if it is true, the list should be replaced with
 * these tourneyIds.
 */
public class ResponseTourneyIdsAcceptingFreerolls extends Message
{
	private static final String MESSAGE_NAME = "ResponseTourneyIdsAcceptingFreerolls";
	/**
	 * Other messages use "tI-" for a table id, so the prefix only has meaning together with the
	 * message name.
	 */
	private static final String PN_TOURNEY_IDS = "tI-";
	private static final String PN_IS_FULL_UPDATE = "iFU-";
	private List tourneyIds;
	private boolean isFullUpdate;

	/**
	 * returns the message name of this message
	 */
	@Override
	public final String _getMessageName() 
	{
		return MESSAGE_NAME;
	}
	
	/**
	 * Leaves tourneyIds null and isFullUpdate false, which under the class rule reads as a delta
	 * update.
	 */
	public ResponseTourneyIdsAcceptingFreerolls() 
	{
	}

	public ResponseTourneyIdsAcceptingFreerolls(int msgNumber, List tourneyIds, boolean isFullUpdate) 
	{
		super(msgNumber);
		// Stored by reference, not copied.
		this.tourneyIds = tourneyIds;
		this.isFullUpdate = isFullUpdate;
	}

	/**
	 * msgNumber is left to Message's no-arg constructor.
	 */
	public ResponseTourneyIdsAcceptingFreerolls(List tourneyIds, boolean isFullUpdate) 
	{
		this.tourneyIds = tourneyIds;
		this.isFullUpdate = isFullUpdate;
	}

	/**
	 * returns tourney ids
	 */
	public List getTourneyIds()
	{
		return tourneyIds;
	}

	/**
	 * @param tourneyIds The tourneyIds to set.
	 */
	public void setTourneyIds(List tourneyIds)
	{
		this.tourneyIds = tourneyIds;
	}

	/**
	 * returns if it is a full list update
	 */
	public boolean getIsFullUpdate()
	{
		return isFullUpdate;
	}

	/**
	 * @param isFullUpdate if it is a full list update
	 */
	public void setIsFullUpdate(boolean isFullUpdate)
	{
		this.isFullUpdate = isFullUpdate;
	}

	/**
	 * returns a string of this message.
	 */
	@Override
	public String toString() 
	{
		// Example: ids [3, 7] as a full update with msgNumber 2 give
		// "|MN-ResponseTourneyIdsAcceptingFreerolls|mN-2|tI-[3, 7]|iFU-true".
		StringBuffer sb = new StringBuffer("|");
		sb.append("MN-");
		sb.append(MESSAGE_NAME);
		sb.append("|");
		sb.append("mN-");
		sb.append(msgNumber);
		sb.append("|");
		sb.append(PN_TOURNEY_IDS);
		sb.append(tourneyIds);
		sb.append("|");
		sb.append(PN_IS_FULL_UPDATE);
		sb.append(isFullUpdate);
		return sb.toString();
	}

}
