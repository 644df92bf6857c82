/*
 * Carries a position and a count of prizes remaining as a Message. It is built with or without a
 * message number, read and changed through plain accessors, and printed as tagged fields.
 */
package messages;

import common.Message;

public class MTCTMysteryBountyPrizeChange extends Message
{
	private int position;
	/**
	 * A plain int with no lower bound enforced, so zero or negative counts are stored as given.
	 */
	private int noOfPrizesRemaining;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	public MTCTMysteryBountyPrizeChange()
	{
	}
	/**
	 * Only this constructor forwards msgNumber to Message; the two-argument one below does not.
	 */
	public MTCTMysteryBountyPrizeChange (int msgNumber,int position,int noOfPrizesRemaining)
	{
		super(msgNumber); 
		this.position = position;
		this.noOfPrizesRemaining = noOfPrizesRemaining;
	}
	public MTCTMysteryBountyPrizeChange(int position,int noOfPrizesRemaining)
	{
		this.position = position;
		this.noOfPrizesRemaining = noOfPrizesRemaining;
	}
	public int getPosition() {
		return position;
	}
	public void setPosition(int position) {
		this.position = position;
	}
	
	public int getNoOfPrizesRemaining() {
		return noOfPrizesRemaining;
	}
	public void setNoOfPrizesRemaining(int noOfPrizesRemaining) {
		this.noOfPrizesRemaining = noOfPrizesRemaining;
	}
	/**
	 * With msgNumber 7, position 3 and noOfPrizesRemaining 0, this yields
	 * |MN-MTCTMysteryBountyPrizeChange|mN-7|p-3|nOPR-0.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);
		sb.append("|p-").append(position);
		sb.append("|nOPR-").append(noOfPrizesRemaining);
		return sb.toString();
	}

	private static final String MESSAGE_NAME = "MTCTMysteryBountyPrizeChange";
}
