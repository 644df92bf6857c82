/*
 * Holds one StringEx text as a Message. It is laid out like ResponseValidateCodeFail and differs
 * only in its reported name and its toString prefix.
 */
package messages;

import common.Message;
import common.StringEx;

public class ResponseValidateCodeSuccess extends Message {

	private static final String MESSAGE_NAME = "ResponseValidateCodeSuccess";


	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Stays null with the no-arg constructor until setMsg fills it.
	 */
	private StringEx msg;


	/**
	 * Constructor
	 */
	public ResponseValidateCodeSuccess() {
	}


	/**
	 * Constructor
	 */
	public ResponseValidateCodeSuccess(int msgNumber, StringEx msg) {
		super(msgNumber);
		this.msg = msg;
	}

	/**
	 * Constructor
	 */
	public ResponseValidateCodeSuccess(StringEx msg) {
		this.msg = msg;
	}


	public StringEx getMsg() {
		return msg;
	}
	
	public void setMsg(StringEx msg) {
		this.msg = msg;
	}

	public String toString() {
		StringBuffer strBuff = new StringBuffer("|MN-ResponseValidateCodeSuccess|mN-");
		strBuff.append(msgNumber);
		// A null msg prints as "null" because append takes it as an Object.
		strBuff.append("|m-").append(msg);
		return strBuff.toString();
	}

}
