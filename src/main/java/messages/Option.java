/*
 * Holds one option as a Message: an int id, a title list and a long amount, with a fixed name and
 * a pipe-delimited toString.
 */
package messages;

import common.Message;

import java.util.List;

public class Option extends Message {

	private static final String MESSAGE_NAME = "Option";

	private int optionId;
	/**
	 * Kept as the caller's List reference, and its element type is not checked here.
	 */
	private List optionTitle;
	/**
	 * A long, so amount spans the full 64-bit signed range, with no bounds check in the setter or
	 * constructors.
	 */
	private long amount;

	public final String _getMessageName() {

		return MESSAGE_NAME;
	}

	public Option() {
	}

	public Option(int msgNumber, int optionId, List optionTitle, long amount) {
		super(msgNumber);
		this.optionId = optionId;
		this.optionTitle = optionTitle;
		this.amount = amount;
	}

	public Option(int optionId, List optionTitle, long amount) {
		this.optionId = optionId;
		this.optionTitle = optionTitle;
		this.amount = amount;
	}

	public int getOptionId() {
		return this.optionId;
	}

	public void setOptionId(int optionId) {
		this.optionId = optionId;
	}

	public List getOptionTitle() {
		return this.optionTitle;
	}

	public void setOptionTitle(List optionTitle) {
		this.optionTitle = optionTitle;
	}

	public long getAmount() {
		return this.amount;
	}

	public void setAmount(long amount) {
		this.amount = amount;
	}

	public String toString() {
		StringBuffer sbuf = new StringBuffer("|MN-Option|mN-");
		sbuf.append(this.msgNumber);
		sbuf.append("|oI-").append(this.optionId);
		// The list is appended through its own toString, or as null when unset.
		sbuf.append("|oT-").append(this.optionTitle);
		sbuf.append("|a-").append(this.amount);

		return sbuf.toString();
	}

}
