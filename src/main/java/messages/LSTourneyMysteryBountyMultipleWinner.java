/*
 * Holds a list of participant numbers, a list of win amounts and one prize position as a message
 * object. Both lists are kept and returned by reference, and the class does not check that they
 * have the same length or any particular content.
 */
package messages;

import common.Message;

import java.util.List;

public class LSTourneyMysteryBountyMultipleWinner extends Message {

	private static final String MESSAGE_NAME = "LSTourneyMysteryBountyMultipleWinner";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	/**
	 * Raw List: element types are not checked at compile time, so anything can be stored and
	 * readers must cast each element.
	 */
	private List participantNos;
	private List participantWinAmounts;
	private int	prizePosition;

    public LSTourneyMysteryBountyMultipleWinner() {};
	
	public LSTourneyMysteryBountyMultipleWinner(int msgNumber, List participantNos, List participantWinAmounts, int prizePosition) {
		super(msgNumber);
		this.participantNos = participantNos;
		this.participantWinAmounts = participantWinAmounts;
		this.prizePosition = prizePosition;
	}

	/**
	 * Without a message number, msgNumber is left to Message's no-argument constructor.
	 */
	public LSTourneyMysteryBountyMultipleWinner( List participantNos, List participantWinAmounts, int prizePosition ) {
		
		this.participantNos = participantNos;
		this.participantWinAmounts = participantWinAmounts;
		this.prizePosition = prizePosition;
	}
	
	public List getParticipantNos() {
		return participantNos;
	}

	public void setParticipantNos( List participantNos ) {
		this.participantNos = participantNos;
	}
	public List getParticipantWinAmounts() {
		return participantWinAmounts;
	}

	public void setParticipantWinAmounts( List participantWinAmounts ) {
		this.participantWinAmounts = participantWinAmounts;
	}
	public int	getPrizePosition() {
		return prizePosition;
	}

	public void setPrizePosition( int prizePosition ) {
		this.prizePosition = prizePosition;
	}

	/**
	 * Prints both lists through their own toString, null if unset, followed by the prize position.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-LSTourneyMysteryBountyMultipleWinner|mN-");buffer.append(this.msgNumber);
		buffer.append("|pN-").append(participantNos);
		buffer.append("|pWA-").append(participantWinAmounts);
		buffer.append("|pP-").append(prizePosition);
		return buffer.toString();
	}
}
