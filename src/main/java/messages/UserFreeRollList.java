/*
 * Ties a user name and a byte domain to a raw List of free-roll ids in one message. The list is
 * stored by reference, and toString prints it after the name and number.
 */
package messages;

import common.Message;

import java.util.List;

public class UserFreeRollList extends Message {

	private static final String MESSAGE_NAME = "UserFreeRollList";

	/**
	 * userName and domain have no initializer, so after the no-argument constructor they are null
	 * and 0.
	 */
	private String userName;
	/**
	 * A raw List, so its element type is not checked when it is stored or read.
	 */
	private List freeRollIds  = null;
	private byte domain;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public UserFreeRollList() {
		super();
	}

	public UserFreeRollList(int msgNumber, String userName, List freeRollIds, byte domain) {
		super(msgNumber);
		this.userName = userName;
		this.freeRollIds = freeRollIds;
		this.domain = domain;
	}

	public UserFreeRollList(String userName, List freeRollIds, byte domain) {
		super();
		this.userName = userName;
		this.freeRollIds = freeRollIds;
		this.domain = domain;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public List getFreeRollIds() {
		return freeRollIds;
	}

	public void setFreeRollIds (List freeRollIds) {
		this.freeRollIds = freeRollIds;
	}
	
	public byte getDomain() {
		return domain;
	}
	
	public void setDomain(byte domain) {
		this.domain = domain;
	}

	/**
	 * A null name or list prints as null. For example, (1, "ann", [4, 9], (byte)0) gives
	 * |MN-UserFreeRollList|mN-1|uN-ann|fRI-[4, 9]|d-0.
	 */
	public String toString() {

		StringBuffer ddh = new StringBuffer();

		ddh.append("|MN-");
		ddh.append(MESSAGE_NAME);
		ddh.append("|mN-");
		ddh.append(msgNumber);
		ddh.append("|uN-");
		ddh.append(userName);
		ddh.append("|fRI-");
		ddh.append(freeRollIds);
		ddh.append("|d-");
		ddh.append(domain);
		return ddh.toString();
	}
}
