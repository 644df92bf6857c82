/*
 * Wraps one untyped list of winners in a message; the list is stored and returned by reference,
 * and toString prints it through the list's own toString.
 */
package messages;

import common.Message;

import java.util.List;

public class LSTourneyMysteryBountyWinners extends Message {

	private static final String MESSAGE_NAME = "LSTourneyMysteryBountyWinners";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	/**
	 * Raw List, so any element type can be stored; nothing here checks what the winners are.
	 */
	private List winners;

    public LSTourneyMysteryBountyWinners() {};
	
	public LSTourneyMysteryBountyWinners(int msgNumber, List winners) {
		super(msgNumber);
		this.winners = winners;
	}

	public LSTourneyMysteryBountyWinners( List winners ) {
		
		this.winners = winners;
	}
	
	public List getWinners() {
		return winners;
	}

	public void setWinners( List winners ) {
		this.winners = winners;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-LSTourneyMysteryBountyWinners|mN-");buffer.append(this.msgNumber);
		buffer.append("|w-").append(winners);
		return buffer.toString();
	}
}
