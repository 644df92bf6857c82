/*
 * Carries one int error code in a Message subclass; a constructor or setErrorCode sets it, and
 * toString prints it after the message number.
 */
package messages;

import common.Message;

public class ResponseNetUserBalanceInfoError extends Message {

	private final static String MESSAGE_NAME = "ResponseNetUserBalanceInfoError";

	/**
	 * 0 after the no-arg constructor; the value is stored as passed, with no range check.
	 */
	private int errorCode;

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public ResponseNetUserBalanceInfoError() {
		super();
	}

	public ResponseNetUserBalanceInfoError(int msgNumber, int errorCode) {
		super(msgNumber);
		this.errorCode = errorCode;
	}
	
	public ResponseNetUserBalanceInfoError(int errorCode) {
		super();
		this.errorCode = errorCode;
	}

	//getters and Setters 
	
	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	@Override
	public String toString() {
		StringBuffer messageStringBuffer = new StringBuffer();
		messageStringBuffer.append("|MN-ResponseNetUserBalanceInfoError");
		messageStringBuffer.append("|mN-").append(msgNumber);
		// Example: msgNumber 5 and errorCode 12 give
		// |MN-ResponseNetUserBalanceInfoError|mN-5|eC-12.
		messageStringBuffer.append("|eC-").append(errorCode);
		return messageStringBuffer.toString();
	}

}
