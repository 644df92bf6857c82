/*
 * Carries a single card id as a Message under a fixed name, and toString prints the message number
 * and the id.
 */
package messages;

import common.Message;

public class OneClickTourneyUnregistrationCloseChange extends Message {

	private static final String MESSAGE_NAME = "OneClickTourneyUnregistrationCloseChange";

	private int cardId;

	public final String _getMessageName() {

		return MESSAGE_NAME;
	}

	public OneClickTourneyUnregistrationCloseChange() {
	}

	public OneClickTourneyUnregistrationCloseChange(int msgNumber, int cardId) {
		super(msgNumber);
		this.cardId = cardId;
	}

	/**
	 * Leaves the message number to Message's no-argument constructor, so only the card id is set
	 * here.
	 */
	public OneClickTourneyUnregistrationCloseChange(int cardId) {
		this.cardId = cardId;
	}

	public int getCardId() {
		return this.cardId;
	}

	public void setCardId(int cardId) {
		this.cardId = cardId;
	}

	/**
	 * Example: number 3 and card 9 give |MN-OneClickTourneyUnregistrationCloseChange|mN-3|cI-9.
	 */
	public String toString() {
		StringBuffer sbuf = new StringBuffer("|MN-OneClickTourneyUnregistrationCloseChange|mN-");
		sbuf.append(this.msgNumber);
		sbuf.append("|cI-").append(this.cardId);

		return sbuf.toString();
	}

}
