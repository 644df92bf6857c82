/*
 * Reports four bounty figures as a Message: smallest, largest, remaining and average. The class
 * stores them without checking how they relate, so smallest need not be below largest. toString
 * writes them in that order for logging.
 */
package messages;

import common.Message;

public class TourneyBountyPrizeSummary extends Message
{
	private static final String MESSAGE_NAME = "TourneyBountyPrizeSummary";
	
	/**
	 * All four are int, so no figure above 2147483647 can be held.
	 */
	private int smallestBounty;
	private int largestBounty;
	private int remainingBounty;
	/**
	 * averageBounty is supplied by the caller, and nothing here derives it from the other three
	 * values.
	 */
	private int averageBounty;
		
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
	
	public TourneyBountyPrizeSummary()
	{
	}
	
	public TourneyBountyPrizeSummary(int msgNumber, int smallestBounty, int largestBounty, int remainingBounty, int averageBounty)
	{
		super( msgNumber );
		this.smallestBounty = smallestBounty;
		this.largestBounty = largestBounty;
		this.remainingBounty = remainingBounty;
		this.averageBounty = averageBounty;
	}
	
	/**
	 * Leaves msgNumber to Message's no-argument constructor.
	 */
	public TourneyBountyPrizeSummary(int smallestBounty, int largestBounty, int remainingBounty, int averageBounty)
	{
		this.smallestBounty = smallestBounty;
		this.largestBounty = largestBounty;
		this.remainingBounty = remainingBounty;
		this.averageBounty = averageBounty;
	}

	public int getSmallestBounty()
	{
		return smallestBounty;
	}
	
	public void setSmallestBounty(int smallestBounty)
	{
		this.smallestBounty = smallestBounty;
	}

	public int getLargestBounty()
	{
		return largestBounty;
	}
	
	public void setLargestBounty(int largestBounty)
	{
		this.largestBounty = largestBounty;
	}

	public int getRemainingBounty()
	{
		return remainingBounty;
	}
	
	public void setRemainingBounty(int remainingBounty)
	{
		this.remainingBounty = remainingBounty;
	}

	public int getAverageBounty()
	{
		return averageBounty;
	}
	
	public void setAverageBounty(int averageBounty)
	{
		this.averageBounty = averageBounty;
	}

	public String toString()
	{
		// Example: msgNumber 7 with bounties 10, 50, 200 and 25 gives
		// |MN-TourneyBountyPrizeSummary|mN-7|sB-10|lB-50|rB-200|aB-25.
		StringBuffer tmpLogBuffer = new StringBuffer("|MN-TourneyBountyPrizeSummary|mN-");
		tmpLogBuffer.append(msgNumber);
		tmpLogBuffer.append("|sB-");
		tmpLogBuffer.append(smallestBounty);
		tmpLogBuffer.append("|lB-");
		tmpLogBuffer.append(largestBounty);
		tmpLogBuffer.append("|rB-");
		tmpLogBuffer.append(remainingBounty);
		tmpLogBuffer.append("|aB-");
		tmpLogBuffer.append(averageBounty);
		
		return tmpLogBuffer.toString();
	}
}
