/*
 * Bundles a long average bounty, a raw list of prize messages and a long remaining bounty prize
 * pool into one Message. The list's element types are not declared, and its elements are whatever
 * the sender put in. All three values are stored as given by either constructor or the setters.
 * toString prints them after the message name and number.
 */
package messages;

import common.Message;

import java.util.List;

public class LSTourneyMysteryPrizeInfo extends Message
{
	private static final String MESSAGE_NAME = "LSTourneyMysteryPrizeInfo";

	private long averageBounty;
	/**
	 * Shared with the caller: the constructor, the setter and the getter all pass the same
	 * reference, so changing the list returned by getPrizeMessages changes this message.
	 */
	private List prizeMessages;
	private long remainingBountyPrizePool;
	
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
	
	/**
	 * Empty Constructor
	 */
	public LSTourneyMysteryPrizeInfo()
	{
	}

	/**
	 * Sets msgNumber through super before storing the fields; the three-argument overload leaves
	 * msgNumber to Message's no-argument constructor.
	 */
	public LSTourneyMysteryPrizeInfo(final int msgNumber, final long averageBounty, final List prizeMessages, final long remainingBountyPrizePool)
	{
		super(msgNumber);
		this.averageBounty = averageBounty;
		this.prizeMessages = prizeMessages;
		this.remainingBountyPrizePool = remainingBountyPrizePool;

	}

	public LSTourneyMysteryPrizeInfo(final long averageBounty, final List prizeMessages, final long remainingBountyPrizePool)
	{
		this.averageBounty = averageBounty;
		this.prizeMessages = prizeMessages;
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
	* @return List
	*/
	public List getPrizeMessages()
	{
		return prizeMessages;
	}

	/**
	* @param prizeMessages
	*/
	public void setPrizeMessages(final List prizeMessages)
	{
		this.prizeMessages = prizeMessages;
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

	public String toString()
	{
		StringBuffer buffer = new StringBuffer("|MN-");
		buffer.append(MESSAGE_NAME);
		buffer.append("|mN-" );
		buffer.append(this.msgNumber);
		buffer.append("|aB-" );
		buffer.append(this.averageBounty);
		buffer.append("|pM-" );
		// The list renders through its own toString, for example [x, y], or as null when it was
		// never set.
		buffer.append(this.prizeMessages);
		buffer.append("|rBPP-" );
		buffer.append(this.remainingBountyPrizePool);
		return buffer.toString();
	}
}
