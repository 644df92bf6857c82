/*
 * Carries a single int count under a fixed message name, with a getter, a setter and a tagged
 * toString.
 */
package messages;

import common.Message;

public class ValidFreeRolls extends Message {

	private static final String MESSAGE_NAME = "ValidFreeRolls";

	/**
	 * There is no initializer, so the count is 0 until it is set.
	 */
	private int count;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	public ValidFreeRolls() {
		super();
	}
	
	public ValidFreeRolls(int msgNumber,int count) {
		super(msgNumber);
		
		this.count = count;
	}
	
	public ValidFreeRolls(int count) {
		super();
		
		this.count = count;
	}
	
	public int getCount() {
		return count;
	}
	
	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * For example, (3, 5) renders as |MN-ValidFreeRolls|mN-3|c-5.
	 */
	public String toString() {
		StringBuffer ddh = new StringBuffer();
		ddh.append("|MN-");
		ddh.append(MESSAGE_NAME);
		ddh.append("|mN-");
		ddh.append(msgNumber);
		ddh.append("|c-");
		ddh.append(count);
		return ddh.toString();
	}
}
