/*
 * Request holding a single int targetSNGId with no checks on its value; toString prints it after
 * the name and msgNumber.
 */
package messages;

import common.Message;

public class RequestHUSNGRematchRejected extends Message {
	private static final String MESSAGE_NAME = "RequestHUSNGRematchRejected";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	private int targetSNGId;

	/**
	 * Constructs a new RequestHUSNGRematchRejected message object to be sent to
	 * the server
	 */
	public RequestHUSNGRematchRejected() {
		// targetSNGId remains 0 until set.
		super();
	}

	public RequestHUSNGRematchRejected(int msgNumber, int targetSNGId) {
		super(msgNumber);

		this.targetSNGId = targetSNGId;

	}

	public RequestHUSNGRematchRejected(int targetSNGId) {
		super();

		this.targetSNGId = targetSNGId;
	}

	public int getTargetSNGId() {
		return targetSNGId;
	}

	public void setTargetSNGId(int targetSNGId) {
		this.targetSNGId = targetSNGId;
	}

	/**
	 * Example: msgNumber 3 and targetSNGId 77 produce
	 * |MN-RequestHUSNGRematchRejected|mN-3|tSNGI-77.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-");
		buffer.append(MESSAGE_NAME);
		buffer.append("|");
		buffer.append("mN-");
		buffer.append(msgNumber);
		buffer.append("|");
		buffer.append("tSNGI-");
		buffer.append(targetSNGId);

		return buffer.toString();
	}

}
