/*
 * Carries one promotion id under a promotion-delete message name. Besides its constructors and
 * accessors, the class only prints that id in toString.
 */
package messages;

import common.Message;

public class SNGPromoDeleteEvent extends Message {

	private static final String MESSAGE_NAME = "SNGPromoDeleteEvent";
	private int promotionId;

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public SNGPromoDeleteEvent() {
		super();
	}

	public SNGPromoDeleteEvent(int in_msgNumber, int in_promotionId) {
		super(in_msgNumber);
		promotionId = in_promotionId;
	}

	/**
	 * Without a message number, msgNumber stays at the value Message's no-argument constructor
	 * gives it.
	 */
	public SNGPromoDeleteEvent(int in_promotionId) {
		this.promotionId = in_promotionId;
	}

	public int getPromotionId() {
		return promotionId;
	}

	public void setPromotionId(int pI) {
		promotionId = pI;
	}

	public String toString() {
		// For example, new SNGPromoDeleteEvent(3, 17) prints "|MN-SNGPromoDeleteEvent|mN-3|pI-17".
		StringBuffer buffer = new StringBuffer("|MN-SNGPromoDeleteEvent");
		buffer.append("|mN-");
		buffer.append(msgNumber);
		buffer.append("|pI-");
		buffer.append(promotionId);
		return buffer.toString();
	}
}
