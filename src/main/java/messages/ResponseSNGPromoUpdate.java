/*
 * Carries an update of templates: a list of templates, a list of deleted template ids, a promotion
 * name as StringEx, a promotion id, a snapshot time and a full-update flag, plus Message's
 * msgNumber. It is the only message in this group that imports StringEx, used for promoName.
 * Values come in through either constructor or the setters and are stored unchanged. toString lays
 * them out in declaration order.
 */
package messages;

import common.Message;
import common.StringEx;

import java.util.List;

public class ResponseSNGPromoUpdate extends Message {
	private static final String MESSAGE_NAME = "ResponseSNGPromoUpdate";

	private List promoSNGTemplates;
	private List deletedSNGTemplateIds;
	/**
	 * A StringEx from common, appended in toString through its own toString, or as null when
	 * unset.
	 */
	private StringEx promoName;
	/**
	 * An int id held alongside the name. Nothing here links the two or checks either one.
	 */
	private int promotionId;
	private long lastSnapShotTimeInNanos;
	private boolean isFullUpdate;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public ResponseSNGPromoUpdate() {

	}

	/**
	 * Argument order matches field order. The first two parameters are both List, so a caller can
	 * swap them without a compile error.
	 */
	public ResponseSNGPromoUpdate(int msgNumber, List promoSNGTemplates, List deletedSNGTemplateIds, StringEx promoName, int promotionId, long lastSnapShotTimeInNanos, boolean isFullUpdate) {
		super(msgNumber);
		this.promoSNGTemplates = promoSNGTemplates;
		this.deletedSNGTemplateIds = deletedSNGTemplateIds;
		this.promoName = promoName;
		this.promotionId = promotionId;
		this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
		this.isFullUpdate = isFullUpdate;
	}

	public ResponseSNGPromoUpdate(List promoSNGTemplates, List deletedSNGTemplateIds, StringEx promoName, int promotionId, long lastSnapShotTimeInNanos, boolean isFullUpdate) {
		this.promoSNGTemplates = promoSNGTemplates;
		this.deletedSNGTemplateIds = deletedSNGTemplateIds;
		this.promoName = promoName;
		this.promotionId = promotionId;
		this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
		this.isFullUpdate = isFullUpdate;
	}

	public List getPromoSNGTemplates() {
		return promoSNGTemplates;
	}

	public void setPromoSNGTemplates(List promoSNGTemplates) {
		this.promoSNGTemplates = promoSNGTemplates;
	}

	public List getDeletedSNGTemplateIds() {
		return deletedSNGTemplateIds;
	}

	public void setDeletedSNGTemplateIds(List deletedSNGTemplateIds) {
		this.deletedSNGTemplateIds = deletedSNGTemplateIds;
	}

	public StringEx getPromoName() {
		return promoName;
	}

	public void setPromoName(StringEx promoName) {
		this.promoName = promoName;
	}

	public int getPromotionId() {
		return promotionId;
	}

	public void setPromotionId(int promotionId) {
		this.promotionId = promotionId;
	}

	public long getLastSnapShotTimeInNanos() {
		return lastSnapShotTimeInNanos;
	}

	public void setLastSnapShotTimeInNanos(long lastSnapShotTimeInNanos) {
		this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
	}

	public boolean getIsFullUpdate() {
		return isFullUpdate;
	}

	public void setIsFullUpdate(boolean isFullUpdate) {
		this.isFullUpdate = isFullUpdate;
	}

	public String toString() {
		// Output starts with |MN-ResponseSNGPromoUpdate|mN- and the message number, then one
		// |tag-value pair per field.
		StringBuffer buffer = new StringBuffer("|MN-ResponseSNGPromoUpdate|mN-");
		buffer.append(msgNumber);
		buffer.append("|pSNGT-").append(promoSNGTemplates);
		buffer.append("|dSNGTI-").append(deletedSNGTemplateIds);
		buffer.append("|pN-").append(promoName);
		buffer.append("|pI-").append(promotionId);
		buffer.append("|lSSTIN-").append(lastSnapShotTimeInNanos);
		buffer.append("|iFU-").append(isFullUpdate);
		return buffer.toString();
	}
}
