/*
 * Request message with no fields of its own: it carries only the inherited message number, names
 * itself RequestRegainPlayer, and reports itself as privileged through isPrivileged.
 */
package messages;

import common.Message;

public class RequestRegainPlayer extends Message {

	private static final String MESSAGE_NAME = "RequestRegainPlayer";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	public RequestRegainPlayer() {
		super();
	}
	
	public RequestRegainPlayer(int msgNumber) {
		super(msgNumber);
	}
	
	public String toString() {
		return (new StringBuffer("|MN-RequestRegainPlayer|mN-").append(this.msgNumber)).toString();
	}
	
	public boolean isPrivileged() {
    	return true;
    }
}
