/*
 * Records one participant number and a prize position as a message object, with getters, setters
 * and a two-entry toString.
 */
package messages;

import common.Message;

public class LSTourneyMysteryBountySingleWinner extends Message {

	private static final String MESSAGE_NAME = "LSTourneyMysteryBountySingleWinner";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	/**
	 * Spelled participantno in lower case, so its accessors are getParticipantno and
	 * setParticipantno and its toString tag is p.
	 */
	private int	participantno;
	private int	prizePosition;

    public LSTourneyMysteryBountySingleWinner() {};
	
	/**
	 * Forwards msgNumber to Message; the two-argument constructor below leaves it to Message's
	 * no-argument constructor.
	 */
	public LSTourneyMysteryBountySingleWinner(int msgNumber, int participantno, int prizePosition) {
		super(msgNumber);
		this.participantno = participantno;
		this.prizePosition = prizePosition;
	}

	public LSTourneyMysteryBountySingleWinner( int participantno, int prizePosition ) {
		
		this.participantno = participantno;
		this.prizePosition = prizePosition;
	}
	
	public int	getParticipantno() {
		return participantno;
	}

	public void setParticipantno( int participantno ) {
		this.participantno = participantno;
	}
	public int	getPrizePosition() {
		return prizePosition;
	}

	public void setPrizePosition( int prizePosition ) {
		this.prizePosition = prizePosition;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-LSTourneyMysteryBountySingleWinner|mN-");buffer.append(this.msgNumber);
		buffer.append("|p-").append(participantno);
		buffer.append("|pP-").append(prizePosition);
		return buffer.toString();
	}
}
