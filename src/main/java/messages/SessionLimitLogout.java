/*
 * A Message subtype with no fields of its own, so its only content is its name and msgNumber. Only
 * the mnS constructor forwards a number to the superclass.
 */
package messages;

import common.Message;

public class SessionLimitLogout extends Message {

	private final static String MESSAGE_NAME = "SessionLimitLogout";

	public final String _getMessageName() {
		return SessionLimitLogout.MESSAGE_NAME;
	}

	public SessionLimitLogout() {
	}

	public SessionLimitLogout(int mnS) {
		super(mnS);
	}

	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("|MN-SessionLimitLogout|mN-");
		result.append(this.msgNumber);
		return result.toString();
	}
}
