/*
 * Carries player game session limits as a Message subtype: an int max session limit, a long max
 * loss limit and an int break period, each stored as given with no range checks. The mnS
 * constructor forwards mnS to the Message superclass. The three-argument constructor sets only the
 * fields, leaving msgNumber to the superclass's no-argument constructor.
 */
package messages;

import common.Message;

public class SetPlayerGameSessionLimitsRequest extends Message {

	private final static String MESSAGE_NAME = "SetPlayerGameSessionLimitsRequest";
	private int maxSessionLimit;
	private long maxLossLimit;
	private int breakPeriod;

	public final String _getMessageName() {
		return SetPlayerGameSessionLimitsRequest.MESSAGE_NAME;
	}

	public SetPlayerGameSessionLimitsRequest() {
	}

	public SetPlayerGameSessionLimitsRequest(int mnS, int mSL, long mLL, int bP) {
		super(mnS);
		this.maxSessionLimit = mSL;
		this.maxLossLimit = mLL;
		this.breakPeriod = bP;

	}

	public SetPlayerGameSessionLimitsRequest(int mSL, long mLL, int bP) {
		this.maxSessionLimit = mSL;
		this.maxLossLimit = mLL;
		this.breakPeriod = bP;
	}

	public int getMaxSessionLimit() {
		return this.maxSessionLimit;
	}

	public void setMaxSessionLimit(int mSL) {
		this.maxSessionLimit = mSL;
	}

	public long getMaxLossLimit() {
		return this.maxLossLimit;
	}

	public void setMaxLossLimit(long mLL) {
		this.maxLossLimit = mLL;
	}

	public int getBreakPeriod() {
		return this.breakPeriod;
	}

	public void setBreakPeriod(int bP) {
		this.breakPeriod = bP;
	}

	/**
	 * Example: 120, 5000 and 15 give |mSL-120|mLL-5000|bP-15 after the name and msgNumber.
	 */
	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("|MN-SetPlayerGameSessionLimitsRequest|mN-");
		result.append(this.msgNumber);
		result.append("|mSL-");
		result.append(this.maxSessionLimit);
		result.append("|mLL-");
		result.append(this.maxLossLimit);
		result.append("|bP-");
		result.append(this.breakPeriod);
		return result.toString();
	}
}
