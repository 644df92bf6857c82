/*
 * Carries one code string under a fixed message name and reports itself as privileged.
 */
package messages;

import common.Message;

public class ValidateEmail extends Message {

	private static final String MESSAGE_NAME = "ValidateEmail";

	/**
	 * Stays null with the no-argument constructor, and toString then prints null.
	 */
	private String code;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	public ValidateEmail() {
		super();
	}
	
	public ValidateEmail(int msgNumber,String code) {
		super(msgNumber);
		
		this.code = code;
	}
	
	public ValidateEmail(String code) {
		super();
		
		this.code = code;
	}
	
	public String getCode() {
		return code;
	}
	
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * For example, (7, "ab12") renders as |MN-ValidateEmail|mN-7|c-ab12.
	 */
	public String toString() {
		StringBuffer ddh = new StringBuffer();
		ddh.append("|MN-");
		ddh.append(MESSAGE_NAME);
		ddh.append("|mN-");
		ddh.append(msgNumber);
		ddh.append("|c-");
		ddh.append(code);
		return ddh.toString();
	}
	
	/**
	 * Returns true for every instance, whatever the code holds.
	 */
	public boolean isPrivileged() {
		return true;
	}

}
