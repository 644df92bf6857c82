package messages;

import common.Message;

/**
 * Carries one login id, stored as given and possibly null.
 */
public class ForgotPassword extends Message {

	private static final String MESSAGE_NAME = "ForgotPassword";

	/**
	 * The login id.
	 */
	private String loginId;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * A default constructor.
	 */
	public ForgotPassword() {

	}

	/**
	 * Creates a new instance.
	 * 
	 * @param messageNumber
	 *            The message number.
	 * @param loginId
	 *            The login id.
	 */
	public ForgotPassword(int messageNumber, String loginId) {
		// Sets the message number in Message, then the login id.
		super(messageNumber);
		this.loginId = loginId;
	}

	/**
	 * Creates a new instance.
	 * 
	 * @param loginId
	 *            The login id.
	 */
	public ForgotPassword(String loginId) {
		// Leaves the message number to Message's no-argument constructor.
		this.loginId = loginId;
	}

	/**
	 * Returns the login id.
	 * 
	 * @return loginId
	 */
	public String getLoginId() {
		return loginId;
	}

	/**
	 * Sets the login id.
	 * 
	 * @param loginId
	 *            The login id.
	 */
	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	/**
	 * Returns the string representation.
	 * 
	 * @return String
	 */
	public String toString() {
		// Writes the login id in full, so any log line made from this message contains it.
		StringBuffer buffer = new StringBuffer("|MN-ForgotPassword");
		buffer.append("|mN-");
		buffer.append(msgNumber);
		buffer.append("|lI-");
		buffer.append(loginId);

		return buffer.toString();
	}
}
