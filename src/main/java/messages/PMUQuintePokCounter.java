/*
 * Carries an int mtctid, a long championship amount and a byte counter status as a Message under a
 * fixed name. The constructors set all three fields, and toString prints them in that order after
 * the message number.
 */
package messages;

import common.Message;

public class PMUQuintePokCounter extends Message {

	private static final String MESSAGE_NAME = "PMUQuintePokCounter";

	private int mtctid;
	/**
	 * A long, so the amount has the full 64-bit signed range, and nothing here rejects negative
	 * values.
	 */
	private long championshipAmount;
	/**
	 * A byte from -128 to 127, which toString prints as a signed decimal.
	 */
	private byte counterStatus;

	public final String _getMessageName() {

		return MESSAGE_NAME;
	}

	public PMUQuintePokCounter() {
	}

	public PMUQuintePokCounter(int msgNumber, int mtctid, long championshipAmount, byte counterStatus) {
		super(msgNumber);
		this.mtctid = mtctid;
		this.championshipAmount = championshipAmount;
		this.counterStatus = counterStatus;
	}

	public PMUQuintePokCounter(int mtctid, long championshipAmount, byte counterStatus) {
		this.mtctid = mtctid;
		this.championshipAmount = championshipAmount;
		this.counterStatus = counterStatus;
	}

	public int getMtctid() {
		return this.mtctid;
	}

	public void setMtctid(int mtctid) {
		this.mtctid = mtctid;
	}

	public long getChampionshipAmount() {
		return this.championshipAmount;
	}

	public void setChampionshipAmount(long championshipAmount) {
		this.championshipAmount = championshipAmount;
	}

	public byte getCounterStatus() {
		return this.counterStatus;
	}

	public void setCounterStatus(byte counterStatus) {
		this.counterStatus = counterStatus;
	}

	/**
	 * Example: number 8, mtctid 3, amount 1000 and status 1 give
	 * |MN-PMUQuintePokCounter|mN-8|m-3|cA-1000|cS-1.
	 */
	public String toString() {
		StringBuffer sbuf = new StringBuffer("|MN-PMUQuintePokCounter|mN-");
		sbuf.append(this.msgNumber);
		sbuf.append("|m-").append(this.mtctid);
		sbuf.append("|cA-").append(this.championshipAmount);
		sbuf.append("|cS-").append(this.counterStatus);

		return sbuf.toString();
	}

}
