/*
 * Payload-free request message: it carries only the inherited message number, set through either
 * constructor, which toString appends after |MN-RequestSessionLimitsData|mN-.
 */
package messages;

import common.Message;

public class RequestSessionLimitsData extends Message {
	
	private static final String MESSAGE_NAME = "RequestSessionLimitsData";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	public RequestSessionLimitsData() {
		super();
	}
	
	public RequestSessionLimitsData(int msgNumber) {
		super(msgNumber);
	}
	
	public String toString() {
		return (new StringBuffer("|MN-RequestSessionLimitsData|mN-").append(this.msgNumber)).toString();
	}
	
}
