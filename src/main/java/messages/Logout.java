package messages;

import common.Message;

/**
 * No fields of its own; only msgNumber from Message is carried.
 */
public class Logout extends Message {
	private static final String MESSAGE_NAME="Logout";
	
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/** Default constructor */
	public Logout() {
		super();		
	}

	/**	
	 * Parameterized constructor
	 * @param mN Message Number
	 */
	public Logout(int mN) {
		super(mN);
	}
	
	/**
	 * Creates a human readable representation of the class 
	 */	
	public String toString() {
		StringBuffer sBuf = new StringBuffer("|MN-");
		// Output reads "|MN-Logout|mN-…".
		sBuf.append(MESSAGE_NAME);
		sBuf.append("|").append("mN-").append(msgNumber);
		return sBuf.toString();
	}
}
