/*
 * Payload-free request message: only the inherited message number travels with it, toString prints
 * that number, and isPrivileged reports the message as privileged.
 */
package messages;

import common.Message;

public class RequestSendValidationCode extends Message {
	
	private static final String MESSAGE_NAME = "RequestSendValidationCode";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	public RequestSendValidationCode() {
		super();
	}
	
	public RequestSendValidationCode(int msgNumber) {
		super(msgNumber);
	}
	
	public String toString() {
		return (new StringBuffer("|MN-RequestSendValidationCode|mN-").append(this.msgNumber)).toString();
	}
	
	/**
	 * Always true, whatever the message number.
	 */
	public boolean isPrivileged() {
    	return true;
    }

}
