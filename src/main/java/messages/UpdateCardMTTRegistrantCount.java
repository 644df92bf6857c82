/*
 * Carries a card id and a registrant count as a single message. _getMessageName always returns the
 * fixed name, and toString renders the message number and both ints as pipe-delimited tags. The
 * two value constructors differ only in whether a message number is handed to the superclass.
 */
package messages;

import common.Message;

public class UpdateCardMTTRegistrantCount extends Message {

	private static final String MESSAGE_NAME = "UpdateCardMTTRegistrantCount";

	private int cardId = 0;
	private int registrantCount = 0;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public UpdateCardMTTRegistrantCount() {
		super();
	}

	/**
	 * msgNumber goes to the Message constructor. The two-argument form below instead relies on
	 * whatever the no-argument superclass constructor sets.
	 */
	public UpdateCardMTTRegistrantCount(int msgNumber, int cardId, int registrantCount) {
		super(msgNumber);

		this.cardId = cardId;
		this.registrantCount = registrantCount;
	}

	public UpdateCardMTTRegistrantCount(int cardId, int registrantCount) {
		super();

		this.cardId = cardId;
		this.registrantCount = registrantCount;
	}
	
	public int getCardId() {
		return this.cardId;
	}
	
	public void setCardId(int cardId) {
		this.cardId = cardId;
	}
	
	public int getRegistrantCount() {
		return this.registrantCount;
	}
	
	public void setRegistrantCount(int registrantCount) {
		this.registrantCount = registrantCount;
	}

	/**
	 * For example, (5, 42, 17) renders as |MN-UpdateCardMTTRegistrantCount|mN-5|cI-42|rC-17.
	 */
	public String toString() {
		StringBuffer ddh = new StringBuffer();
		ddh.append("|MN-");
		ddh.append(MESSAGE_NAME);
		ddh.append("|mN-");
		ddh.append(msgNumber);
		ddh.append("|cI-");
		ddh.append(cardId);
		ddh.append("|rC-");
		ddh.append(registrantCount);
		return ddh.toString();
	}
}
