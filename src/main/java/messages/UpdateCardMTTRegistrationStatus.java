/*
 * Packs a card id, a status code and a registration flag into one message, with a fixed name and a
 * tagged toString. Every field is set only through a constructor or a setter, and none of them is
 * checked.
 */
package messages;

import common.Message;

public class UpdateCardMTTRegistrationStatus extends Message {

	private static final String MESSAGE_NAME = "UpdateCardMTTRegistrationStatus";

	/**
	 * cardId and status are bytes here, so only -128..127 fits, and a caller holding an int id
	 * must cast it down.
	 */
	private byte cardId = 0;
	private byte status = 0;
	private boolean registrationStatus = false;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public UpdateCardMTTRegistrationStatus() {
		super();
	}

	/**
	 * The parameter status0 lands in the field status. The boolean comes last, so positional order
	 * matters when building one.
	 */
	public UpdateCardMTTRegistrationStatus(int msgNumber, byte cardId, byte status0, boolean registrationStatus) {
		super(msgNumber);

		this.cardId = cardId;
		this.status = status0;
		this.registrationStatus = registrationStatus;
	}

	public UpdateCardMTTRegistrationStatus(byte cardId, byte status0, boolean registrationStatus) {
		super();

		this.cardId = cardId;
		this.status = status0;
		this.registrationStatus = registrationStatus;
	}

	public byte getCardId() {
		return this.cardId;
	}

	public void setCardId (byte cardId) {
		this.cardId =  cardId;
	}
	
	public byte getStatus() {
		return this.status;
	}
	
	public void setStatus(byte status0) {
		this.status = status0;
	}

	public boolean getRegistrationStatus() {
		return this.registrationStatus;
	}
	
	public void setRegistrationStatus(boolean registrationStatus) {
		this.registrationStatus = registrationStatus;
	}

	/**
	 * The boolean prints as true or false. For example, (3, (byte)7, (byte)1, true) gives
	 * |MN-UpdateCardMTTRegistrationStatus|mN-3|cI-7|s-1|rS-true.
	 */
	public String toString() {
		StringBuffer ddh = new StringBuffer();
		ddh.append("|MN-");
		ddh.append(MESSAGE_NAME);
		ddh.append("|mN-");
		ddh.append(msgNumber);
		ddh.append("|cI-");
		ddh.append(cardId);
		ddh.append("|s-");
		ddh.append(status);
		ddh.append("|rS-");
		ddh.append(registrationStatus);
		return ddh.toString();
	}
}
