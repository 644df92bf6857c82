/*
 * Request message with no fields of its own; toString gives |MN-RequestServerClosckReSync|mN-
 * followed by the inherited message number, for example mN-8.
 */
package messages;

import common.Message;

public class RequestServerClosckReSync extends Message{
	
	private static final String MESSAGE_NAME = "RequestServerClosckReSync";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	public RequestServerClosckReSync() {
		super();
	}
	
	public RequestServerClosckReSync(int msgNumber) {
		super(msgNumber);
	}
	
	public String toString() {
		return (new StringBuffer("|MN-RequestServerClosckReSync|mN-").append(this.msgNumber)).toString();
	}

}
