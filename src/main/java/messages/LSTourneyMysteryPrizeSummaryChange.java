/*
 * Carries only the two long summary figures, average bounty and remaining bounty prize pool,
 * without the prize message list that LSTourneyMysteryPrizeInfo adds. The figures are filled by a
 * constructor or the setters and printed by toString. toString uses the same aB and rBPP tags as
 * that class, so log lines from both can be matched on those tags.
 */
package messages;

import common.Message;

public class LSTourneyMysteryPrizeSummaryChange extends Message
{
	private static final String MESSAGE_NAME = "LSTourneyMysteryPrizeSummaryChange";

	private long averageBounty;
	private long remainingBountyPrizePool;
	
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
	
	/**
	 * Empty Constructor
	 */
	public LSTourneyMysteryPrizeSummaryChange()
	{
	}

	/**
	 * The two longs are adjacent and of the same type, so swapping averageBounty and
	 * remainingBountyPrizePool at a call site compiles and stores them reversed.
	 */
	public LSTourneyMysteryPrizeSummaryChange(final int msgNumber, final long averageBounty, final long remainingBountyPrizePool)
	{
		super(msgNumber);
		this.averageBounty = averageBounty;
		this.remainingBountyPrizePool = remainingBountyPrizePool;

	}

	/**
	 * Omits msgNumber, so its value comes from Message's no-argument constructor.
	 */
	public LSTourneyMysteryPrizeSummaryChange(final long averageBounty, final long remainingBountyPrizePool)
	{
		this.averageBounty = averageBounty;
		this.remainingBountyPrizePool = remainingBountyPrizePool;

	}

	/**
	* @return long
	*/
	public long getAverageBounty()
	{
		return averageBounty;
	}

	/**
	* @param averageBounty
	*/
	public void setAverageBounty(final long averageBounty)
	{
		this.averageBounty = averageBounty;
	}

	/**
	* @return long
	*/
	public long getRemainingBountyPrizePool()
	{
		return remainingBountyPrizePool;
	}

	/**
	* @param remainingBountyPrizePool
	*/
	public void setRemainingBountyPrizePool(final long remainingBountyPrizePool)
	{
		this.remainingBountyPrizePool = remainingBountyPrizePool;
	}

	/**
	 * With averageBounty 250 and a pool of 10000, the line ends |aB-250|rBPP-10000.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer("|MN-");
		buffer.append(MESSAGE_NAME);
		buffer.append("|mN-" );
		buffer.append(this.msgNumber);
		buffer.append("|aB-" );
		buffer.append(this.averageBounty);
		buffer.append("|rBPP-" );
		buffer.append(this.remainingBountyPrizePool);
		return buffer.toString();
	}
}
