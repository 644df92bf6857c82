/*
 * Carries the seat holding the high card plus a raw list of per-player dealt cards. toString
 * renders both in the shared pipe-tagged text.
 */
package messages;

import common.Message;

import java.util.List;

public class DealHighCards extends Message {

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	private static final String MESSAGE_NAME="DealHighCards";
	
	/**
	 * Stored as given. Nothing here checks it against the seats in playerDealCards.
	 */
	private byte highCardSeat;
	private List playerDealCards;


	public DealHighCards() {

	}

	public DealHighCards(int msgNumber, byte highCardSeat, List playerDealCards) {
		super(msgNumber);
		this.highCardSeat = highCardSeat;
		this.playerDealCards = playerDealCards;
	}

	/**
	 * The message number is left to Message's no-argument constructor.
	 */
	public DealHighCards(byte highCardSeat, List playerDealCards ) {
		this.highCardSeat = highCardSeat;
		this.playerDealCards = playerDealCards;
	}
	
	//setters and getters
	
	public byte getHighCardSeat() {
		return highCardSeat;
	}

	public void setHighCardSeat(byte highCardSeat) {
		this.highCardSeat = highCardSeat;
	}
	public List getPlayerDealCards() {
		return playerDealCards;
	}

	public void setPlayerDealCards(List playerDealCards) {
		this.playerDealCards = playerDealCards;
	}
	// end setter getters	
	public String toString(){
		// For example, seat 4, message number 7 and an empty list give
		// "|MN-DealHighCards|mN-7|hCS-4|pDC-[]".
		StringBuffer msgBuf = new StringBuffer("|MN-");
		msgBuf.append(MESSAGE_NAME);
		msgBuf.append("|mN-");
		msgBuf.append(super.msgNumber);
		msgBuf.append("|hCS-");
		msgBuf.append(this.highCardSeat);
		msgBuf.append("|pDC-");
		msgBuf.append(this.playerDealCards);
		return msgBuf.toString();
	}
}
