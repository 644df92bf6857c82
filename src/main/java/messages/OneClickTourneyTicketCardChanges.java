/*
 * Carries a list of card ids as a Message under a fixed name, and toString prints the list after
 * the message number.
 */
package messages;

import common.Message;

import java.util.List;

public class OneClickTourneyTicketCardChanges extends Message {

	private static final String MESSAGE_NAME = "OneClickTourneyTicketCardChanges";

	/**
	 * A raw List kept by reference: the constructors and setter store the caller's list and the
	 * getter hands the same list back, so edits on either side show in both.
	 */
	private List cardIds;

	public final String _getMessageName() {

		return MESSAGE_NAME;
	}

	public OneClickTourneyTicketCardChanges() {
	}

	public OneClickTourneyTicketCardChanges(int msgNumber, List cardIds) {
		super(msgNumber);
		this.cardIds = cardIds;
	}

	public OneClickTourneyTicketCardChanges(List cardIds) {
		this.cardIds = cardIds;
	}

	public List getCardIds() {
		return this.cardIds;
	}

	public void setCardIds(List cardIds) {
		this.cardIds = cardIds;
	}

	public String toString() {
		StringBuffer sbuf = new StringBuffer("|MN-OneClickTourneyTicketCardChanges|mN-");
		sbuf.append(this.msgNumber);
		sbuf.append("|cI-").append(this.cardIds);

		return sbuf.toString();
	}

}
