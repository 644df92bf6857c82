/*
 * Carries a card id and a one-byte status as a Message, named by a fixed constant and dumped as
 * pipe-delimited text by toString.
 */
package messages;

import common.Message;

public class OneClickTourneyStatusChange extends Message {

	private static final String MESSAGE_NAME = "OneClickTourneyStatusChange";

	private int cardId;
	/**
	 * A byte, so status holds -128 to 127, and toString prints it as a signed decimal number.
	 */
	private byte status;

	public final String _getMessageName() {

		return MESSAGE_NAME;
	}

	public OneClickTourneyStatusChange() {
	}

	public OneClickTourneyStatusChange(int msgNumber, int cardId, byte status) {
		super(msgNumber);
		this.cardId = cardId;
		this.status = status;
	}

	/**
	 * Without a message number, Message's no-argument constructor sets it.
	 */
	public OneClickTourneyStatusChange(int cardId, byte status) {
		this.cardId = cardId;
		this.status = status;
	}

	public int getCardId() {
		return this.cardId;
	}

	public void setCardId(int cardId) {
		this.cardId = cardId;
	}

	public byte getStatus() {
		return this.status;
	}

	public void setStatus(byte status) {
		this.status = status;
	}

	public String toString() {
		StringBuffer sbuf = new StringBuffer("|MN-OneClickTourneyStatusChange|mN-");
		sbuf.append(this.msgNumber);
		sbuf.append("|cI-").append(this.cardId);
		sbuf.append("|s-").append(this.status);

		return sbuf.toString();
	}

}
