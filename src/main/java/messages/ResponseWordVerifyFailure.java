/*
 * Carries one StringEx description as a Message. One constructor forwards msgNumber to Message and
 * the other leaves it alone.
 */
package messages;

import common.Message;
import common.StringEx;

public class ResponseWordVerifyFailure extends Message {

	private static final String MESSAGE_NAME = "ResponseWordVerifyFailure";


	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Null until set when the no-arg constructor is used.
	 */
	private StringEx desc;


	/**
	 * Constructor
	 */
	public ResponseWordVerifyFailure() {
	}


	/**
	 * Constructor
	 */
	public ResponseWordVerifyFailure(int msgNumber, StringEx desc) {
		super(msgNumber);
		this.desc = desc;
	}

	/**
	 * Constructor
	 */
	public ResponseWordVerifyFailure(StringEx desc) {
		this.desc = desc;
	}


	public StringEx getDesc() {
		return desc;
	}
	
	public void setDesc(StringEx desc) {
		this.desc = desc;
	}

	public String toString() {
		StringBuffer strBuff = new StringBuffer("|MN-ResponseWordVerifyFailure|mN-");
		strBuff.append(msgNumber);
		// Printed under the tag d- through desc's own toString, or as "null" when unset.
		strBuff.append("|d-").append(desc);
		return strBuff.toString();
	}

}
