/*
 * Carries one int player count as a Message; the count is set by a constructor or the setter and
 * printed by toString after the message name and number.
 */
package messages;

import common.Message;

public class LSTourneyPlayerCountChange extends Message
{
	private static final String MESSAGE_NAME = "LSTourneyPlayerCountChange";

	private int playerCount;
	
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
	
	/**
	 * Empty Constructor
	 */
	public LSTourneyPlayerCountChange()
	{
	}

	public LSTourneyPlayerCountChange(final int msgNumber, final int playerCount)
	{
		super(msgNumber);
		this.playerCount = playerCount;

	}

	/**
	 * Leaves msgNumber to Message's no-argument constructor, unlike the two-argument form above.
	 */
	public LSTourneyPlayerCountChange(final int playerCount)
	{
		this.playerCount = playerCount;

	}

	/**
	* @return int
	*/
	public int getPlayerCount()
	{
		return playerCount;
	}

	/**
	* @param playerCount
	*/
	public void setPlayerCount(final int playerCount)
	{
		this.playerCount = playerCount;
	}

	/**
	 * A count of 40 ends the line with |pC-40.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer("|MN-");
		buffer.append(MESSAGE_NAME);
		buffer.append("|mN-" );
		buffer.append(this.msgNumber);
		buffer.append("|pC-" );
		buffer.append(this.playerCount);
		return buffer.toString();
	}
}
