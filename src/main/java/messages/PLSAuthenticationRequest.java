/*
 * Carries two strings, gtid and loginId, as a Message under a fixed name, and toString prints both
 * after the message number.
 */
package messages;

import common.Message;

public class PLSAuthenticationRequest extends Message {

	private static final String MESSAGE_NAME = "PLSAuthenticationRequest";

	private String gtid;
	private String loginId;

	public final String _getMessageName() {

		return MESSAGE_NAME;
	}

	/**
	 * Both strings stay null until they are set.
	 */
	public PLSAuthenticationRequest() {
	}

	public PLSAuthenticationRequest(int msgNumber, String gtid, String loginId) {
		super(msgNumber);
		this.gtid = gtid;
		this.loginId = loginId;
	}

	/**
	 * Leaves the message number to Message's no-argument constructor.
	 */
	public PLSAuthenticationRequest(String gtid, String loginId) {
		this.gtid = gtid;
		this.loginId = loginId;
	}

	public String getGtid() {
		return this.gtid;
	}

	public void setGtid(String gtid) {
		this.gtid = gtid;
	}

	public String getLoginId() {
		return this.loginId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	/**
	 * Example: number 5 with gtid g1 and login u1 prints
	 * |MN-PLSAuthenticationRequest|mN-5|g-g1|lI-u1.
	 */
	public String toString() {
		StringBuffer sbuf = new StringBuffer("|MN-PLSAuthenticationRequest|mN-");
		sbuf.append(this.msgNumber);
		sbuf.append("|g-").append(this.gtid);
		sbuf.append("|lI-").append(this.loginId);

		return sbuf.toString();
	}

}
