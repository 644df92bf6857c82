/*
 * Carries two int values, a position and a count of prizes remaining, as a Message. Either
 * constructor or the setters fill them, with no checks, and toString prints them after the
 * inherited message number.
 */
package messages;

import common.Message;

public class LSTourneyMysteryPrizeChange extends Message
{
	private static final String MESSAGE_NAME = "LSTourneyMysteryPrizeChange";

	private int position;
	private int noOfPrizesRemaining;
	
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
	
	/**
	 * Empty Constructor
	 */
	public LSTourneyMysteryPrizeChange()
	{
	}

	/**
	 * Sets the inherited message number before the two fields; the two-argument form below skips
	 * it and relies on Message's no-argument constructor.
	 */
	public LSTourneyMysteryPrizeChange(final int msgNumber, final int position, final int noOfPrizesRemaining)
	{
		super(msgNumber);
		this.position = position;
		this.noOfPrizesRemaining = noOfPrizesRemaining;

	}

	public LSTourneyMysteryPrizeChange(final int position, final int noOfPrizesRemaining)
	{
		this.position = position;
		this.noOfPrizesRemaining = noOfPrizesRemaining;

	}

	/**
	* @return int
	*/
	public int getPosition()
	{
		return position;
	}

	/**
	* @param position
	*/
	public void setPosition(final int position)
	{
		this.position = position;
	}

	/**
	* @return int
	*/
	public int getNoOfPrizesRemaining()
	{
		return noOfPrizesRemaining;
	}

	/**
	* @param noOfPrizesRemaining
	*/
	public void setNoOfPrizesRemaining(final int noOfPrizesRemaining)
	{
		this.noOfPrizesRemaining = noOfPrizesRemaining;
	}

	/**
	 * For position 3 with 5 prizes remaining, the line ends |p-3|nOPR-5.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer("|MN-");
		buffer.append(MESSAGE_NAME);
		buffer.append("|mN-" );
		buffer.append(this.msgNumber);
		buffer.append("|p-" );
		buffer.append(this.position);
		buffer.append("|nOPR-" );
		buffer.append(this.noOfPrizesRemaining);
		return buffer.toString();
	}
}
