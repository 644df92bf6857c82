package messages;

import common.Message;

/**
 * Carries one int, timeLeft, whose unit is not stated here. No lower bound is checked, so zero or
 * negative values are kept as given.
 */
public class LoginSessionTimeoutIntimation extends Message {
	private static final String MESSAGE_NAME = "LoginSessionTimeoutIntimation";
	private int timeLeft;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/** Default constructor */
	public LoginSessionTimeoutIntimation() {
		super();
	}

	/**
	 * Parameterized constructor 
	 * 	
	 * @param mN Message Number
	 * @param tL Time Left
	 */
	public LoginSessionTimeoutIntimation(int mN,int tL) {
		super(mN);
		timeLeft = tL;
	}

	/**
	 * Parameterized constructor 
	 * 	
	 * @param tL Time Left
	 */
	public LoginSessionTimeoutIntimation(int tL) {
		super();
		timeLeft = tL;
	}

	/**
	 * @return int returns the timeLeft
	 */
	public int getTimeLeft() {
		return timeLeft;
	}

	/**
	 * @param tL sets the timeLeft
	 */
	public void setTimeLeft(int tL) {
		timeLeft = tL;
	}

	/**
	 * Creates human readable representation of the class
	 */
	public String toString() {

		StringBuffer sBuf = new StringBuffer("|MN-");
		// The literal name must be kept equal to MESSAGE_NAME by hand.
		sBuf.append("LoginSessionTimeoutIntimation");
		sBuf.append("|").append("mN-").append(msgNumber);
		sBuf.append("|").append("tL-").append(timeLeft);
		return sBuf.toString();
	}
}
