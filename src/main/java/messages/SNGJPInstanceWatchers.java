/*
 * Carries a watcher count for one observer card and tournament as a Message subclass. Two
 * constructors set all three ints, and only one of them also passes a message number to Message.
 * Setters overwrite single values, and toString prints the values in the order observer card,
 * tournament, watchers.
 */
package messages;

import common.Message;

public class SNGJPInstanceWatchers extends Message
{
	private static final String MESSAGE_NAME = "SNGJPInstanceWatchers";
	
	private int observerCardId;
	private int tournamentID;
	/**
	 * A plain int with no range check; a negative count is stored and printed unchanged.
	 */
	private int watchersCount;
	
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
	
	public SNGJPInstanceWatchers()
	{
		super();
	}
	
	public SNGJPInstanceWatchers(int mNumber,int observerCardId,int tournamentID,int watchersCount)
	{
		super(mNumber);
		this.observerCardId = observerCardId;
		this.tournamentID = tournamentID;
		this.watchersCount = watchersCount;
	}
	
	public SNGJPInstanceWatchers(int observerCardId,int tournamentID,int watchersCount)
	{
		this.observerCardId = observerCardId;
		this.tournamentID = tournamentID;
		this.watchersCount = watchersCount;
	}
	
	public int getObserverCardId()
	{
		return observerCardId;
	}

	public void setObserverCardId(int observerCardId)
	{
		this.observerCardId = observerCardId;
	}

	public int getTournamentID() 
	{
	    return tournamentID;
	}
	
	public void setTournamentID(int tournamentID) 
	{
	    this.tournamentID = tournamentID;
	}
	
	public int getWatchersCount() 
	{
		return watchersCount;
	}
	
	public void setWatchersCount(int watchersCount) 
	{
	    this.watchersCount = watchersCount;
	}
	

	/**
	 * Example: observerCardId 7, tournamentID 300 and watchersCount 12 give the tail
	 * |oCI-7|tID-300|wC-12 after the name and message number.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer("|MN-" + MESSAGE_NAME).append("|mN-").append(msgNumber);
		buffer.append("|oCI-").append(observerCardId);
		buffer.append("|tID-").append(tournamentID);
		buffer.append("|wC-").append(watchersCount);

		return buffer.toString();
	}

	

}
