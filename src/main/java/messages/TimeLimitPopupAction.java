/*
 * Message holding a single int, applicableLimits, which is set through either constructor or the
 * setter and shown by toString.
 */
package messages;

import common.Message;

public class TimeLimitPopupAction extends Message {

	private static final String MESSAGE_NAME = "TimeLimitPopupAction";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Stored as a plain int; the class gives its values no meaning and does no checks, and the
	 * no-arg constructor leaves it 0.
	 */
	private int applicableLimits;

	public TimeLimitPopupAction() {
	}

	public TimeLimitPopupAction(int anMsgNumber, int anApplicableLimits) {
		super(anMsgNumber);
		this.applicableLimits = anApplicableLimits;
	}

	/**
	 * Without a message number argument, msgNumber comes from Message's no-arg constructor.
	 */
	public TimeLimitPopupAction(int anApplicableLimits) {
		this.applicableLimits = anApplicableLimits;
	}

	public int getApplicableLimits() {
		return this.applicableLimits;
	}

	public void setApplicableLimits(int anApplicableLimits) {
		this.applicableLimits = anApplicableLimits;
	}

	public String toString() {
		StringBuffer buf = new StringBuffer("|MN-TimeLimitPopupAction|");
		buf.append("mN-").append(msgNumber).append('|');
		buf.append("aL-").append(applicableLimits);
		return buf.toString();
	}
}
