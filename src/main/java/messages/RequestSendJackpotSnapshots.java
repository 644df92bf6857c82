/*
 * Request message with no fields of its own; it carries only the inherited message number, which
 * toString prints after the tag |MN-RequestSendJackpotSnapshots|mN-.
 */
package messages;

import common.Message;

public class RequestSendJackpotSnapshots extends Message{
	
	private static final String MESSAGE_NAME = "RequestSendJackpotSnapshots";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	public RequestSendJackpotSnapshots() {
		super();
	}
	
	public RequestSendJackpotSnapshots(int msgNumber) {
		super(msgNumber);
	}
	
	public String toString() {
		return (new StringBuffer("|MN-RequestSendJackpotSnapshots|mN-").append(this.msgNumber)).toString();
	}

}
