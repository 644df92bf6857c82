/*
 * Carries a single int tournament status code as a message; the code is stored and printed as
 * given, with no range check or mapping to names.
 */
package messages;

import common.Message;

public class LSTourneyStatusChange extends Message {

	private final static String MESSAGE_NAME = "LSTourneyStatusChange";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public LSTourneyStatusChange() {
	}

	public LSTourneyStatusChange(int msgNumber, int status) {
		super(msgNumber);
		this.status = status;
	}

	public LSTourneyStatusChange(int status) {
		this.status = status;
	}

	private int status;

	public int getStatus() {
		return this.status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-LSTourneyStatusChange|mN-");
		sb.append(this.msgNumber);
		// For status 3 and message number 7, this yields |MN-LSTourneyStatusChange|mN-7|s-3.
		sb.append("|s-").append(this.status);
		return sb.toString();
	}
}
