/*
 * Has no fields besides the inherited msgNumber, so the class type and its name are the whole
 * content of the message.
 */
package messages;

import common.Message;

public class ResponseValidationCodeSendFailed extends Message {

	private static final String MESSAGE_NAME = "ResponseValidationCodeSendFailed";


	public final String _getMessageName() {
		return MESSAGE_NAME;
	}


	/**
	 * Constructor
	 */
	public ResponseValidationCodeSendFailed() {
	}


	/**
	 * Constructor
	 */
	public ResponseValidationCodeSendFailed(int msgNumber) {
		super(msgNumber);
	}


	public String toString() {
		StringBuffer strBuff = new StringBuffer("|MN-ResponseValidationCodeSendFailed|mN-");
		// The output is only the prefix plus msgNumber, e.g.
		// |MN-ResponseValidationCodeSendFailed|mN-1.
		strBuff.append(msgNumber);
		return strBuff.toString();
	}

}
