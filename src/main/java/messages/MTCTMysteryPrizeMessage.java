/*
 * Carries one mystery prize result as a Message, holding seven values that either constructor or
 * the setters fill and the getters read back. The toString method renders them as a pipe-delimited
 * line. The two constructors differ only in whether the message number is passed to Message. The
 * List and the numbers are stored exactly as given, with no checks and no copying, so a caller
 * still holding the same List sees any later change to it.
 */
package messages;

import common.Message;

import java.util.List;

public class MTCTMysteryPrizeMessage extends Message
{
	private static final String MESSAGE_NAME = "MTCTMysteryPrizeMessage";
	
	/**
	 * Returns the fixed name constant, the same text that toString writes after its first MN- tag.
	 */
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
	
	public MTCTMysteryPrizeMessage()
	{
	}
	
	/**
	 * Hands theMsgNumber to Message before storing the seven values; theP is kept as position.
	 */
	public MTCTMysteryPrizeMessage(int theMsgNumber, int theCashAmount, List theTooltip, byte theTicketType, int theP, int theNoOfPrizesRemaining, int thePrizesToBePaid, int theTicketAmount)
	{
		super( theMsgNumber );
		cashAmount= theCashAmount;
		tooltip= theTooltip;
		ticketType= theTicketType;
		position= theP;
		noOfPrizesRemaining= theNoOfPrizesRemaining;
		prizesToBePaid= thePrizesToBePaid;
		ticketAmount= theTicketAmount;
	}
	
	/**
	 * Passes no message number, so msgNumber keeps whatever Message's no-argument constructor
	 * gives it.
	 */
	public MTCTMysteryPrizeMessage(int theCashAmount, List theTooltip, byte theTicketType, int theP, int theNoOfPrizesRemaining, int thePrizesToBePaid, int theTicketAmount)
	{
		cashAmount= theCashAmount;
		tooltip= theTooltip;
		ticketType= theTicketType;
		position= theP;
		noOfPrizesRemaining= theNoOfPrizesRemaining;
		prizesToBePaid= thePrizesToBePaid;
		ticketAmount= theTicketAmount;
	}
	
	public int getCashAmount()
	{
		return this.cashAmount;
	}
	public void setCashAmount(int theCashAmount)
	{
		cashAmount= theCashAmount;
	}
	public List getTooltip()
	{
		return this.tooltip;
	}
	/**
	 * Keeps the caller's list reference itself; null is accepted and later prints as null in
	 * toString.
	 */
	public void setTooltip(List theTooltip)
	{
		tooltip= theTooltip;
	}
	public byte getTicketType()
	{
		return this.ticketType;
	}
	public void setTicketType(byte theTicketType)
	{
		ticketType= theTicketType;
	}
	public int getPosition()
	{
		return this.position;
	}
	public void setPosition(int theP)
	{
		position= theP;
	}
	public int getNoOfPrizesRemaining()
	{
		return this.noOfPrizesRemaining;
	}
	public void setNoOfPrizesRemaining(int theNoOfPrizesRemaining)
	{
		noOfPrizesRemaining= theNoOfPrizesRemaining;
	}
	public int getPrizesToBePaid()
	{
		return this.prizesToBePaid;
	}
	public void setPrizesToBePaid(int thePrizesToBePaid)
	{
		prizesToBePaid= thePrizesToBePaid;
	}
	public int getTicketAmount()
	{
		return this.ticketAmount;
	}
	public void setTicketAmount(int theTicketAmount)
	{
		ticketAmount= theTicketAmount;
	}
	
	private int	cashAmount;
	private List tooltip;
	/**
	 * Held as a byte, so only -128 to 127 fit; toString prints it as a decimal number.
	 */
	private byte	ticketType;
	private int	position;
	private int	noOfPrizesRemaining;
	private int	prizesToBePaid;
	private int	ticketAmount;
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		// Writes each field as a short tag followed by its value; with msgNumber 3, cashAmount 500
		// and a null tooltip the output starts |MN-MTCTMysteryPrizeMessage|mN-3|cA-500|t-null.
		StringBuffer		sb	= new StringBuffer();
		
		sb.append( "|MN-MTCTMysteryPrizeMessage" );
		sb.append( "|mN-" );
		sb.append( msgNumber );
		sb.append( "|cA-" );
		sb.append( cashAmount );
		sb.append( "|t-" );
		sb.append( tooltip );
		sb.append( "|tT-" );
		sb.append( ticketType );
		sb.append( "|p-" );
		sb.append( position );
		sb.append( "|nOPR-" );
		sb.append( noOfPrizesRemaining );
		sb.append( "|pTBP-" );
		sb.append( prizesToBePaid );
		sb.append( "|tA-" );
		sb.append( ticketAmount );
		
		return sb.toString();
	}
}
