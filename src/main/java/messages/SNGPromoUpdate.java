/*
 * Carries an availability flag for one promotion id together with a long timestamp. The class
 * stores the three values without checking them and renders them for logging.
 */
package messages;

import common.Message;

public class SNGPromoUpdate extends Message {

	private static final String MESSAGE_NAME = "SNGPromoUpdate";
	private boolean promoAvailable;
	private int promoId;
	/**
	 * The timestamp is kept as a raw long, and this class assigns it no unit or clock.
	 */
	private long timeStamp;

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public SNGPromoUpdate() {
		super();
	}

	public SNGPromoUpdate(int in_msgNumber, boolean in_promoAvailable, int in_promoId, long in_timeStamp) {
		super(in_msgNumber);
		promoAvailable = in_promoAvailable;
		promoId = in_promoId;
		timeStamp = in_timeStamp;
	}

	/**
	 * msgNumber is not passed on, so it stays at the value Message's no-argument constructor sets.
	 */
	public SNGPromoUpdate(boolean in_promoAvailable, int in_promoId, long in_timeStamp) {
		this.promoAvailable = in_promoAvailable;
		this.promoId = in_promoId;
		this.timeStamp = in_timeStamp;
	}

	public boolean getPromoAvailable() {
		return promoAvailable;
	}

	public void setPromoAvailable(boolean pA) {
		promoAvailable = pA;
	}

	public int getPromoId() {
		return promoId;
	}

	public void setPromoId(int pI) {
		promoId = pI;
	}

	public long getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(long tS) {
		timeStamp = tS;
	}

	public String toString() {
		// The boolean prints as "true" or "false". For example, message 1, available, promotion 4
		// and timestamp 1000 give "|MN-SNGPromoUpdate|mN-1|pA-true|pI-4|tS-1000".
		StringBuffer buffer = new StringBuffer("|MN-SNGPromoUpdate");
		buffer.append("|mN-");
		buffer.append(msgNumber);
		buffer.append("|pA-");
		buffer.append(promoAvailable);
		buffer.append("|pI-");
		buffer.append(promoId);
		buffer.append("|tS-");
		buffer.append(timeStamp);
		return buffer.toString();
	}
}
