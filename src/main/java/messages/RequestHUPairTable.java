/*
 * Request carrying a single selected flag; toString appends it as s-true or s-false after the name
 * and msgNumber.
 */
package messages;

import common.Message;

public class RequestHUPairTable extends Message {
	private static final String MESSAGE_NAME = "RequestHUPairTable";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	private boolean selected;

	/**
	 * Constructs a new RequestHUPairTable message object to be sent to the
	 * server
	 */
	public RequestHUPairTable() {
		// selected stays false here until setSelected is called.
		super();
	}

	public RequestHUPairTable(int msgNumber, boolean selected) {
		super(msgNumber);

		this.selected = selected;

	}

	/**
	 * Same as the two-argument form, except that no msgNumber is passed to Message.
	 */
	public RequestHUPairTable(boolean selected) {
		super();

		this.selected = selected;
	}

	public boolean getSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-");
		buffer.append(MESSAGE_NAME);
		buffer.append("|");
		buffer.append("mN-");
		buffer.append(msgNumber);
		buffer.append("|");
		buffer.append("s-");
		buffer.append(selected);

		return buffer.toString();
	}

}
