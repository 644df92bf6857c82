/*
 * Holds one prize record as a Message: cash amount, a tooltip list, ticket type and amount,
 * position, and the counts of prizes remaining and to be paid. Both full constructors and every
 * setter copy values straight into fields without checks, so negatives and a null list are
 * accepted. toString then lists each field in declaration order.
 */
package messages;

import common.Message;

import java.util.List;

public class LSMysteryPrizeDetailsMessage extends Message {
	private transient final static String MESSAGE_NAME =
		"LSMysteryPrizeDetailsMessage";

	private int cashAmount;
	/**
	 * This is a raw List held by reference, never copied, so later changes the caller makes to it
	 * show through getTooltip and toString.
	 */
	private List tooltip;
	private byte ticketType;
	private int position;
	private int noOfPrizesRemaining;
	private int prizesToBePaid;
	private int ticketAmount;

	public final String _getMessageName () {
		return MESSAGE_NAME;
	}

	public LSMysteryPrizeDetailsMessage () {
	}

	/**
	 * Apart from t and tT every argument is an int, so swapping nOPR, pTBP or tA still compiles
	 * and quietly fills the wrong field.
	 */
	public LSMysteryPrizeDetailsMessage (int messageNumber, int cA, List t, byte tT, int p, int nOPR, int pTBP, int tA) {
		super (messageNumber);
		this.cashAmount = cA;
		this.tooltip = t;
		this.ticketType = tT;
		this.position = p;
		this.noOfPrizesRemaining = nOPR;
		this.prizesToBePaid = pTBP;
		this.ticketAmount = tA;
	}

	public LSMysteryPrizeDetailsMessage (int cA, List t, byte tT, int p, int nOPR, int pTBP, int tA) {
		this.cashAmount = cA;
		this.tooltip = t;
		this.ticketType = tT;
		this.position = p;
		this.noOfPrizesRemaining = nOPR;
		this.prizesToBePaid = pTBP;
		this.ticketAmount = tA;
	}

	public int getCashAmount () {
		return this.cashAmount;
	}

	public void setCashAmount (int cA) {
		this.cashAmount = cA;
	}

	public List getTooltip () {
		return this.tooltip;
	}

	public void setTooltip (List t) {
		this.tooltip = t;
	}

	public byte getTicketType () {
		return this.ticketType;
	}

	public void setTicketType (byte tT) {
		this.ticketType = tT;
	}

	public int getPosition () {
		return this.position;
	}

	public void setPosition (int p) {
		this.position = p;
	}

	public int getNoOfPrizesRemaining () {
		return this.noOfPrizesRemaining;
	}

	public void setNoOfPrizesRemaining (int nOPR) {
		this.noOfPrizesRemaining = nOPR;
	}

	public int getPrizesToBePaid () {
		return this.prizesToBePaid;
	}

	public void setPrizesToBePaid (int pTBP) {
		this.prizesToBePaid = pTBP;
	}

	public int getTicketAmount () {
		return this.ticketAmount;
	}

	public void setTicketAmount (int tA) {
		this.ticketAmount = tA;
	}

	public String toString () {
		StringBuffer sb = new StringBuffer("|MN-").append("LSMysteryPrizeDetailsMessage").append ("|");

		sb.append ("mN").append ("-").append (msgNumber).append ("|");
		sb.append ("cA").append ("-").append (cashAmount).append ("|");
		// A null tooltip prints as null; otherwise the list's own toString is used, for example
		// t-[a, b].
		sb.append ("t").append ("-").append (tooltip).append ("|");
		// StringBuffer has no byte overload, so the byte widens to int, and a ticket type of -1
		// prints as tT--1, not as a character.
		sb.append ("tT").append ("-").append (ticketType).append ("|");
		sb.append ("p").append ("-").append (position).append ("|");
		sb.append ("nOPR").append ("-").append (noOfPrizesRemaining).append ("|");
		sb.append ("pTBP").append ("-").append (prizesToBePaid).append ("|");
		sb.append ("tA").append ("-").append (ticketAmount);

    return sb.toString ();
	}
};
