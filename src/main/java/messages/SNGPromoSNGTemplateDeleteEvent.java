/*
 * Pairs a promotion id with an SNG template id under a delete-event message name. Both ints are
 * stored as given, and toString prints them after the message number.
 */
package messages;

import common.Message;

public class SNGPromoSNGTemplateDeleteEvent extends Message {

	private static final String MESSAGE_NAME = "SNGPromoSNGTemplateDeleteEvent";
	private int promotionId, sngTemplateId;

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public SNGPromoSNGTemplateDeleteEvent() {
		super();
	}

	public SNGPromoSNGTemplateDeleteEvent(int in_msgNumber, int in_promotionId, int in_sngTemplateId) {
		super(in_msgNumber);
		promotionId = in_promotionId;
		sngTemplateId = in_sngTemplateId;
	}

	/**
	 * This constructor leaves msgNumber to Message's no-argument constructor. Both ids are plain
	 * ints with no range check, so zero or negative values are accepted.
	 */
	public SNGPromoSNGTemplateDeleteEvent(int in_promotionId, int in_sngTemplateId) {
		this.promotionId = in_promotionId;
		this.sngTemplateId = in_sngTemplateId;
	}

	public int getPromotionId() {
		return promotionId;
	}

	public void setPromotionId(int pI) {
		promotionId = pI;
	}

	public int getSngTemplateId() {
		return sngTemplateId;
	}

	public void setSngTemplateId(int sTI) {
		sngTemplateId = sTI;
	}

	public String toString() {
		// The promotion id is printed before the template id. For example, message 2, promotion 9
		// and template 31 give "|MN-SNGPromoSNGTemplateDeleteEvent|mN-2|pI-9|sTI-31".
		StringBuffer buffer = new StringBuffer("|MN-SNGPromoSNGTemplateDeleteEvent");
		buffer.append("|mN-");
		buffer.append(msgNumber);
		buffer.append("|pI-");
		buffer.append(promotionId);
		buffer.append("|sTI-");
		buffer.append(sngTemplateId);
		return buffer.toString();
	}
}
