/*
 * A Message subtype with no fields of its own, carrying only its name and msgNumber, which is all
 * toString prints. Only the mnS constructor forwards a number to the superclass.
 */
package messages;

import common.Message;

public class SessionReset extends Message {

	private final static String MESSAGE_NAME = "SessionReset";

	public final String _getMessageName() {
		return SessionReset.MESSAGE_NAME;
	}

	public SessionReset() {
	}

	public SessionReset(int mnS) {
		super(mnS);
	}

	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("|MN-SessionReset|mN-");
		result.append(this.msgNumber);
		return result.toString();
	}
}
