/*
 * A Message with no fields of its own: it supplies only a fixed name and a toString holding the
 * message number, e.g. |MN-PCLClientLogoutMessage|mN-4.
 */
package messages;

import common.Message;

public class PCLClientLogoutMessage extends Message {

	private static final String MESSAGE_NAME = "PCLClientLogoutMessage";

	public final String _getMessageName() {

		return MESSAGE_NAME;
	}

	public PCLClientLogoutMessage() {
	}

	public PCLClientLogoutMessage(int msgNumber) {
		super(msgNumber);
	}

	public String toString() {
		StringBuffer sbuf = new StringBuffer("|MN-PCLClientLogoutMessage|mN-");
		sbuf.append(this.msgNumber);

		return sbuf.toString();
	}

}
