/*
 * Carries a tournament's late-registration close time, remaining late-registration time and start
 * timestamp as a Message. One constructor also sets the message number through the superclass, and
 * toString renders all three values as a pipe-separated log line.
 */
package messages;

import common.Message;

public class TournamentLateRegistrationDetails extends Message
{
	private static final String MESSAGE_NAME = "TournamentLateRegistrationDetails";
	
	private long lrCloseTime;
	private long remainingLRTime;
	private java.sql.Timestamp tourneyStartTime;
		
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
	
	public TournamentLateRegistrationDetails()
	{
	}
	
	/**
	 * Passes msgNumber to Message before copying the three values, and stores the Timestamp
	 * reference as given rather than a copy.
	 */
	public TournamentLateRegistrationDetails(int msgNumber, long lrCloseTime, long remainingLRTime, java.sql.Timestamp tourneyStartTime)
	{
		super( msgNumber );
		this.lrCloseTime = lrCloseTime;
		this.remainingLRTime = remainingLRTime;
		this.tourneyStartTime = tourneyStartTime;
	}
	
	/**
	 * Leaves the message number to Message's no-argument constructor.
	 */
	public TournamentLateRegistrationDetails(long lrCloseTime, long remainingLRTime, java.sql.Timestamp tourneyStartTime)
	{
		this.lrCloseTime = lrCloseTime;
		this.remainingLRTime = remainingLRTime;
		this.tourneyStartTime = tourneyStartTime;
	}

	public long getLrCloseTime()
	{
		return lrCloseTime;
	}
	
	public void setLrCloseTime(long lrCloseTime)
	{
		this.lrCloseTime = lrCloseTime;
	}

	public long getRemainingLRTime()
	{
		return remainingLRTime;
	}
	
	public void setRemainingLRTime(long remainingLRTime)
	{
		this.remainingLRTime = remainingLRTime;
	}

	public java.sql.Timestamp getTourneyStartTime()
	{
		return tourneyStartTime;
	}
	
	public void setTourneyStartTime(java.sql.Timestamp tourneyStartTime)
	{
		this.tourneyStartTime = tourneyStartTime;
	}

	public String toString()
	{
		StringBuffer tmpLogBuffer = new StringBuffer("|MN-TournamentLateRegistrationDetails|mN-");
		tmpLogBuffer.append(msgNumber);
		tmpLogBuffer.append("|lCT-");
		tmpLogBuffer.append(lrCloseTime);
		tmpLogBuffer.append("|rLRT-");
		tmpLogBuffer.append(remainingLRTime);
		tmpLogBuffer.append("|tST-");
		// The Timestamp goes through String.valueOf, so a null start time prints as null rather
		// than throwing.
		tmpLogBuffer.append(tourneyStartTime);
		
		return tmpLogBuffer.toString();
	}
}
