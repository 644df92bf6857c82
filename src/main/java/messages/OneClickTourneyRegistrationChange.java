/*
 * Carries a card id and a participant count as a Message, with a fixed name returned by
 * _getMessageName and a pipe-delimited dump from toString. The two constructors differ only in
 * whether they pass a message number to the Message constructor.
 */
package messages;

import common.Message;

public class OneClickTourneyRegistrationChange extends Message {

	private static final String MESSAGE_NAME = "OneClickTourneyRegistrationChange";

	private int cardId;
	private int noOfParticipants;

	public final String _getMessageName() {

		return MESSAGE_NAME;
	}

	public OneClickTourneyRegistrationChange() {
	}

	public OneClickTourneyRegistrationChange(int msgNumber, int cardId, int noOfParticipants) {
		super(msgNumber);
		this.cardId = cardId;
		this.noOfParticipants = noOfParticipants;
	}

	/**
	 * Leaves the message number to Message's no-argument constructor.
	 */
	public OneClickTourneyRegistrationChange(int cardId, int noOfParticipants) {
		this.cardId = cardId;
		this.noOfParticipants = noOfParticipants;
	}

	public int getCardId() {
		return this.cardId;
	}

	public void setCardId(int cardId) {
		this.cardId = cardId;
	}

	public int getNoOfParticipants() {
		return this.noOfParticipants;
	}

	public void setNoOfParticipants(int noOfParticipants) {
		this.noOfParticipants = noOfParticipants;
	}

	/**
	 * Example: number 7, card 12 and 4 participants print as
	 * |MN-OneClickTourneyRegistrationChange|mN-7|cI-12|nOP-4.
	 */
	public String toString() {
		StringBuffer sbuf = new StringBuffer("|MN-OneClickTourneyRegistrationChange|mN-");
		sbuf.append(this.msgNumber);
		sbuf.append("|cI-").append(this.cardId);
		sbuf.append("|nOP-").append(this.noOfParticipants);

		return sbuf.toString();
	}

}
