/*
 * Request message with no payload beyond the inherited message number; the one-argument
 * constructor passes that number to Message, and toString prints it.
 */
package messages;

import common.Message;

public class RequestShowSitButtons extends Message {
	
	private static final String MESSAGE_NAME = "RequestShowSitButtons";
	
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	public RequestShowSitButtons() {
		super();
	}

	public RequestShowSitButtons(int msgNumber) {
		super(msgNumber);
	}
	
	public String toString() {
		return (new StringBuffer("|MN-RequestShowSitButtons|mN-").append(this.msgNumber)).toString();
	}

}
