/*
 * Carries two standard action times, one for pre-flop and one for flop, as ints; this class fixes
 * no unit for either. Both values are stored as given and printed by toString.
 */
package messages;

import common.Message;

public class LSTourneyTimeToAct extends Message {

	private final static String MESSAGE_NAME = "LSTourneyTimeToAct";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public LSTourneyTimeToAct() {
	}

	/**
	 * Both arguments are ints of the same kind, so their order must be preFlopStandardTime then
	 * flopStandardTime; a swapped call still compiles.
	 */
	public LSTourneyTimeToAct(int msgNumber, int preFlopStandardTime, int flopStandardTime) {
		super(msgNumber);
		this.preFlopStandardTime = preFlopStandardTime;
		this.flopStandardTime = flopStandardTime;
	}

	public LSTourneyTimeToAct(int preFlopStandardTime, int flopStandardTime) {
		this.preFlopStandardTime = preFlopStandardTime;
		this.flopStandardTime = flopStandardTime;
	}

	private int preFlopStandardTime;

	public int getPreFlopStandardTime() {
		return this.preFlopStandardTime;
	}

	public void setPreFlopStandardTime(int preFlopStandardTime) {
		this.preFlopStandardTime = preFlopStandardTime;
	}

	private int flopStandardTime;

	public int getFlopStandardTime() {
		return this.flopStandardTime;
	}

	public void setFlopStandardTime(int flopStandardTime) {
		this.flopStandardTime = flopStandardTime;
	}

	/**
	 * With 20 and 15, the text after the message number is |pFST-20|fST-15.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-LSTourneyTimeToAct|mN-");
		sb.append(this.msgNumber);
		sb.append("|pFST-").append(this.preFlopStandardTime);
		sb.append("|fST-").append(this.flopStandardTime);
		return sb.toString();
	}
}
