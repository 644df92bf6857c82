/*
 * Carries one integer error code as a Message, with two constructors: one passes a msgNumber up to
 * Message and the other does not.
 */
package messages;

import common.Message;

public class ResponseUserBalanceInfoError extends Message {

	private static final String MESSAGE_NAME = "ResponseUserBalanceInfoError";


	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Stays 0 under the no-arg constructor until setErrorCode is called.
	 */
	private int errorCode;


	/**
	 * Constructor
	 */
	public ResponseUserBalanceInfoError() {
	}


	/**
	 * Constructor
	 */
	public ResponseUserBalanceInfoError(int msgNumber, int errorCode) {
		super(msgNumber);
		this.errorCode = errorCode;
	}

	/**
	 * Constructor
	 */
	public ResponseUserBalanceInfoError(int errorCode) {
		this.errorCode = errorCode;
	}


	public int getErrorCode() {
		return errorCode;
	}
	
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * e.g. msgNumber 3 and errorCode 5 give |MN-ResponseUserBalanceInfoError|mN-3|eC-5.
	 */
	public String toString() {
		StringBuffer strBuff = new StringBuffer("|MN-ResponseUserBalanceInfoError|mN-");
		strBuff.append(msgNumber);
		strBuff.append("|eC-").append(errorCode);
		return strBuff.toString();
	}

}
