/*
 * Carries a login id and a success flag as a Message under a fixed name, sharing the loginId field
 * and its |lI- key with PLSAuthenticationRequest.
 */
package messages;

import common.Message;

public class PLSAuthenticationResponse extends Message {

	private static final String MESSAGE_NAME = "PLSAuthenticationResponse";

	private String loginId;
	/**
	 * Defaults to false with the no-argument constructor, so an unset response reads as not
	 * successful.
	 */
	private boolean isAuthSuccess;

	public final String _getMessageName() {

		return MESSAGE_NAME;
	}

	public PLSAuthenticationResponse() {
	}

	public PLSAuthenticationResponse(int msgNumber, String loginId, boolean isAuthSuccess) {
		super(msgNumber);
		this.loginId = loginId;
		this.isAuthSuccess = isAuthSuccess;
	}

	public PLSAuthenticationResponse(String loginId, boolean isAuthSuccess) {
		this.loginId = loginId;
		this.isAuthSuccess = isAuthSuccess;
	}

	public String getLoginId() {
		return this.loginId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public boolean getIsAuthSuccess() {
		return this.isAuthSuccess;
	}

	public void setIsAuthSuccess(boolean isAuthSuccess) {
		this.isAuthSuccess = isAuthSuccess;
	}

	/**
	 * The flag prints as true or false, e.g. |iAS-true.
	 */
	public String toString() {
		StringBuffer sbuf = new StringBuffer("|MN-PLSAuthenticationResponse|mN-");
		sbuf.append(this.msgNumber);
		sbuf.append("|lI-").append(this.loginId);
		sbuf.append("|iAS-").append(this.isAuthSuccess);

		return sbuf.toString();
	}

}
