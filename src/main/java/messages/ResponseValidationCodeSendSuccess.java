/*
 * Has no payload: there is only the no-arg constructor and one that forwards msgNumber to Message.
 */
package messages;

import common.Message;

public class ResponseValidationCodeSendSuccess extends Message {

	private static final String MESSAGE_NAME = "ResponseValidationCodeSendSuccess";


	public final String _getMessageName() {
		return MESSAGE_NAME;
	}


	/**
	 * Constructor
	 */
	public ResponseValidationCodeSendSuccess() {
	}


	/**
	 * Constructor
	 */
	public ResponseValidationCodeSendSuccess(int msgNumber) {
		super(msgNumber);
	}


	public String toString() {
		StringBuffer strBuff = new StringBuffer("|MN-ResponseValidationCodeSendSuccess|mN-");
		// e.g. msgNumber 12 gives |MN-ResponseValidationCodeSendSuccess|mN-12.
		strBuff.append(msgNumber);
		return strBuff.toString();
	}

}
