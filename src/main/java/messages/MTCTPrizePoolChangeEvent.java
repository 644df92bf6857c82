/*
 * Reports a new total prize pool for one mtctId as a Message. It holds the id and a long total,
 * set by a constructor or the setters and printed by toString.
 */
package messages;

import common.Message;

public class MTCTPrizePoolChangeEvent extends Message {
	private static final String MESSAGE_NAME = "MTCTPrizePoolChangeEvent";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public MTCTPrizePoolChangeEvent() {
	}

	public MTCTPrizePoolChangeEvent(int theMsgNumber, int theMtctId, long theTotalPrizePool) {
		super(theMsgNumber);
		mtctId = theMtctId;
		totalPrizePool = theTotalPrizePool;
	}

	/**
	 * Leaves msgNumber to Message's default constructor.
	 */
	public MTCTPrizePoolChangeEvent(int theMtctId, long theTotalPrizePool) {
		mtctId = theMtctId;
		totalPrizePool = theTotalPrizePool;
	}

	public int getMtctId() {
		return this.mtctId;
	}

	public void setMtctId(int theMtctId) {
		mtctId = theMtctId;
	}

	public long getTotalPrizePool() {
		return this.totalPrizePool;
	}

	public void setTotalPrizePool(long theTotalPrizePool) {
		totalPrizePool = theTotalPrizePool;
	}

	private int mtctId;
	/**
	 * A long, so totals past the int maximum of 2147483647 fit, unlike mtctId.
	 */
	private long totalPrizePool;

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// With msgNumber 6, mtctId 7 and totalPrizePool 3000000000 the output is
		// |MN-MTCTPrizePoolChangeEvent|mN-6|mI-7|tPP-3000000000.
		StringBuffer sb = new StringBuffer();

		sb.append("|MN-MTCTPrizePoolChangeEvent");
		sb.append("|mN-");
		sb.append(msgNumber);
		sb.append("|mI-");
		sb.append(mtctId);
		sb.append("|tPP-");
		sb.append(totalPrizePool);

		return sb.toString();
	}
}
