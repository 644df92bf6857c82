package messages;

import common.Message;

/**
 * Holds one long login time; no unit or range is checked here.
 */
public class LastLoginTime extends Message {
	private static final String MESSAGE_NAME = "LastLoginTime";
	private long lastLoginTime;

	/**
	 * Final, so subclasses cannot change the reported name.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/** Default constructor */
	public LastLoginTime() {
		super();
	}

	/**
	 * Parameterized constructor 
	 * 	
	 * @param mN Message Number
	 * @param lLT Last Login Time
	 */
	public LastLoginTime(int mN,long lLT) {
		super(mN);
		lastLoginTime = lLT;
	}

	/**
	 * Parameterized constructor 
	 * 	
	 * @param lLT Last Login Time
	 */
	public LastLoginTime(long lLT) {
		super();
		lastLoginTime = lLT;
	}

	/**
	 * @return long returns the lastLoginTime
	 */
	public long getLastLoginTime() {
		return lastLoginTime;
	}

	/**
	 * @param lT sets the lastLoginTime
	 */
	public void setLastLoginTime(long lT) {
		lastLoginTime = lT;
	}

	/**
	 * Creates human readable representation of the class
	 */
	public String toString() {

		// Yields "|MN-LastLoginTime|mN-…|lLT-…"; the literal name must be kept equal to
		// MESSAGE_NAME by hand.
		StringBuffer sBuf = new StringBuffer("|MN-");
		sBuf.append("LastLoginTime");
		sBuf.append("|").append("mN-").append(msgNumber);
		sBuf.append("|").append("lLT-").append(lastLoginTime);
		return sBuf.toString();
	}
}
