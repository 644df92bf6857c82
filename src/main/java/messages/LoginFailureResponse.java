package messages;

import common.Message;

/**
 * Carries no data beyond the message number inherited from Message.
 */
public class LoginFailureResponse extends Message {
	private static final String MESSAGE_NAME = "LoginFailureResponse";
	
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	/** Default constructor */
	public LoginFailureResponse() {
		super();
	}

	/**
	 * Parameterized constructor 
	 * 	
	 * @param mN Message Number
	 */
	public LoginFailureResponse(int mN) {
		super(mN);
	}
	
	/**
	 * Creates human readable representation of the class
	 */
	public String toString() {

		StringBuffer sBuf = new StringBuffer("|MN-");
		// Output reads "|MN-LoginFailureResponse|mN-…".
		sBuf.append(MESSAGE_NAME);
		sBuf.append("|").append("mN-").append(msgNumber);
		return sBuf.toString();
	}
}
