/*
 * Pairs an int card id with a byte tag and a lastPlayed flag in one message. Constructors and
 * setters store the values as given, and toString lists them after the name and number.
 */
package messages;

import common.Message;

public class UpdateCardTag extends Message {

	private static final String MESSAGE_NAME = "UpdateCardTag";

	private int cardId = 0;
	/**
	 * The tag is a byte, so any value outside -128..127 has to be cast by the caller before it is
	 * stored.
	 */
	private byte tag = 0;
	private boolean lastPlayed = false;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public UpdateCardTag() {
		super();
	}

	public UpdateCardTag(int msgNumber, int cardId, byte tag, boolean lastPlayed) {
		super(msgNumber);

		this.cardId = cardId;
		this.tag = tag;
		this.lastPlayed = lastPlayed;
	}

	public UpdateCardTag(int cardId, byte tag, boolean lastPlayed) {
		super();

		this.cardId = cardId;
		this.tag = tag;
		this.lastPlayed = lastPlayed;
	}

	public int getCardId() {
		return this.cardId;
	}

	public void setCardId (int cardId) {
		this.cardId =  cardId;
	}
	
	public byte getTag() {
		return this.tag;
	}
	
	public void setTag(byte tag) {
		this.tag = tag;
	}

	public boolean getLastPlayed() {
		return this.lastPlayed;
	}
	
	public void setLastPlayed(boolean lastPlayed) {
		this.lastPlayed = lastPlayed;
	}

	/**
	 * For example, (9, 100, (byte)2, false) renders as |MN-UpdateCardTag|mN-9|cI-100|t-2|lP-false.
	 */
	public String toString() {
		StringBuffer ddh = new StringBuffer();
		ddh.append("|MN-");
		ddh.append(MESSAGE_NAME);
		ddh.append("|mN-");
		ddh.append(msgNumber);
		ddh.append("|cI-");
		ddh.append(cardId);
		ddh.append("|t-");
		ddh.append(tag);
		ddh.append("|lP-");
		ddh.append(lastPlayed);
		return ddh.toString();
	}
}
