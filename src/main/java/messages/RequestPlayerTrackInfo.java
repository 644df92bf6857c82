/*
 * Request message pairing an mtct id with a tournament category, both plain ints with no range
 * checks. toString writes the fixed name and message number, then the two fields as |mI- and |tC-
 * tags.
 */
package messages;

import common.Message;

public class RequestPlayerTrackInfo extends Message
{
	private static final String MESSAGE_NAME = "RequestPlayerTrackInfo";

	private int mtctId;
	private int tournamentCategory;

	public RequestPlayerTrackInfo()
	{
	}

	public RequestPlayerTrackInfo(int msgNumber,int mtctId,int tournamentCategory)
	{
		super(msgNumber);
		this.mtctId=mtctId;
		this.tournamentCategory=tournamentCategory;
	}

	/**
	 * Leaves the message number to Message's no-argument constructor.
	 */
	public RequestPlayerTrackInfo(int mtctId,int tournamentCategory)
	{
		this.mtctId=mtctId;
		this.tournamentCategory=tournamentCategory;
	}

	@Override
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	public int getMtctId()
	{
		return mtctId;
	}

	public void setMtctId(int mtctId)
	{
		this.mtctId=mtctId;
	}

	public int getTournamentCategory()
	{
		return tournamentCategory;
	}

	public void setTournamentCategory(int tournamentCategory)
	{
		this.tournamentCategory=tournamentCategory;
	}

	public String toString()
	{
		// Example: msgNumber 4, mtctId 12 and category 1 give
		// |MN-RequestPlayerTrackInfo|mN-4|mI-12|tC-1.
		StringBuffer toStringBuffer=new StringBuffer("|MN-"+MESSAGE_NAME+"|mN-"+msgNumber);
		toStringBuffer.append("|mI-").append(mtctId);
		toStringBuffer.append("|tC-").append(tournamentCategory);
		return toStringBuffer.toString();
	}
}
