/*
 * Message pairing a login id string with an int token code; it stores, returns and prints both
 * without checks.
 */
package messages;

import common.Message;

public class TokenVerificationRequest extends Message {

	private static final String MESSAGE_NAME = "TokenVerificationRequest";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	private String loginId;
	/**
	 * Held as an int, so a code entered as the digits 012345 is stored and printed as 12345.
	 */
	private int tokenCode;

	public TokenVerificationRequest() {
	}

	public TokenVerificationRequest(int anMsgNumber, String aLoginId, int aTokenCode) {
		super(anMsgNumber);
		this.loginId = aLoginId;
		this.tokenCode = aTokenCode;
	}

	/**
	 * msgNumber is left to Message's no-arg constructor.
	 */
	public TokenVerificationRequest(String aLoginId, int aTokenCode) {
		this.loginId = aLoginId;
		this.tokenCode = aTokenCode;
	}

	public String getLoginId() {
		return this.loginId;
	}

	public void setLoginId(String aLoginId) {
		this.loginId = aLoginId;
	}

	public int getTokenCode() {
		return this.tokenCode;
	}

	public void setTokenCode(int aTokenCode) {
		this.tokenCode = aTokenCode;
	}

	public String toString() {
		StringBuffer buf = new StringBuffer("|MN-TokenVerificationRequest|");
		buf.append("mN-").append(msgNumber).append('|');
		// A null login id prints as "null".
		buf.append("lI-").append(loginId).append('|');
		buf.append("tC-").append(tokenCode);
		return buf.toString();
	}
}
