/*
 * Holds a turn count and a raw list of per-player dealt cards as a message. One constructor stamps
 * a message number and the other does not. toString renders both fields after the name and number.
 */
package messages;

import common.Message;

import java.util.List;

public class DealCards extends Message {

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	private static final String MESSAGE_NAME="DealCards";
	
	private int numberOfTurns;
	private List playerDealCards;
	
	
	public DealCards() {

	}

	public DealCards(int msgNumber, int numberOfTurns, List playerDealCards) {
		super(msgNumber);
		this.numberOfTurns = numberOfTurns;
		this.playerDealCards = playerDealCards;
		
	}
	
	   /**
	    * Leaves msgNumber to Message's no-argument constructor.
	    */
	   public DealCards(int numberOfTurns, List playerDealCards ){
		   this.numberOfTurns = numberOfTurns;
		   this.playerDealCards = playerDealCards;
	   }
	
	//setters and getters
	public int getNumberOfTurns() {
		return numberOfTurns;
	}

	public void setNumberOfTurns(int numberOfTurns) {
		this.numberOfTurns = numberOfTurns;
	}
	public List getPlayerDealCards() {
		return playerDealCards;
	}

	public void setPlayerDealCards(List playerDealCards) {
		this.playerDealCards = playerDealCards;
	}
	// end setter getters	
	public String toString(){
		// The turn count prints as a decimal and a null list prints "null". For example, number 3,
		// two turns and an empty list give "|MN-DealCards|mN-3|nOT-2|pDC-[]".
		StringBuffer msgBuf = new StringBuffer("|MN-");
		msgBuf.append(MESSAGE_NAME);
		msgBuf.append("|mN-");
		msgBuf.append(super.msgNumber);
		msgBuf.append("|nOT-");
		msgBuf.append(this.numberOfTurns);
		msgBuf.append("|pDC-");
		msgBuf.append(this.playerDealCards);
		return msgBuf.toString();
	}
}
