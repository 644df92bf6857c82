/*
 * Carries one StringEx text as a Message. The value is stored as given and printed through its own
 * toString.
 */
package messages;

import common.Message;
import common.StringEx;

public class ResponseValidateCodeFail extends Message {

	private static final String MESSAGE_NAME = "ResponseValidateCodeFail";


	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Null under the no-arg constructor until setMsg is called, and toString then prints "null".
	 */
	private StringEx msg;


	/**
	 * Constructor
	 */
	public ResponseValidateCodeFail() {
	}


	/**
	 * Constructor
	 */
	public ResponseValidateCodeFail(int msgNumber, StringEx msg) {
		super(msgNumber);
		this.msg = msg;
	}

	/**
	 * Constructor
	 */
	public ResponseValidateCodeFail(StringEx msg) {
		this.msg = msg;
	}


	public StringEx getMsg() {
		return msg;
	}
	
	public void setMsg(StringEx msg) {
		this.msg = msg;
	}

	public String toString() {
		StringBuffer strBuff = new StringBuffer("|MN-ResponseValidateCodeFail|mN-");
		// e.g. msgNumber 4 gives |MN-ResponseValidateCodeFail|mN-4|m- followed by msg's text.
		strBuff.append(msgNumber);
		strBuff.append("|m-").append(msg);
		return strBuff.toString();
	}

}
