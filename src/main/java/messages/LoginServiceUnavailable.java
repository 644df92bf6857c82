package messages;

import common.Message;

/**
 * A message with no fields of its own; its only state is the message number inherited from
 * Message.
 */
public class LoginServiceUnavailable extends Message {
	private static final String MESSAGE_NAME = "LoginServiceUnavailable";
	
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	/** Default constructor */
	public LoginServiceUnavailable() {
		super();
	}

	/**
	 * Parameterized constructor 
	 * 	
	 * @param mN Message Number
	 */
	public LoginServiceUnavailable(int mN) {
		super(mN);
	}
	
	/**
	 * Creates human readable representation of the class
	 */
	public String toString() {

		StringBuffer sBuf = new StringBuffer("|MN-");
		// Output reads "|MN-LoginServiceUnavailable|mN-…".
		sBuf.append(MESSAGE_NAME);
		sBuf.append("|").append("mN-").append(msgNumber);
		return sBuf.toString();
	}
}
