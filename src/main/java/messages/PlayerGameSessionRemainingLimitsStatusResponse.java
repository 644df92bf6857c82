/*
 * Response message pairing a long limit balance with an int session balance. Both constructors set
 * the two fields, and only the first forwards a message number to Message.
 */
package messages;

import common.Message;

public class PlayerGameSessionRemainingLimitsStatusResponse extends Message {
	/**
	 * The name ends in a space, and the toString header carries the same space, so any code
	 * matching on this name must compare the exact string.
	 */
	private static final String MESSAGE_NAME = "PlayerGameSessionRemainingLimitsStatusResponse ";
	/** field containing the limit balance */
	private long limitBalance;
	/** session balance */
	private int sessionBalance;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public PlayerGameSessionRemainingLimitsStatusResponse() {}

	public PlayerGameSessionRemainingLimitsStatusResponse(int msgNumber, long inp_limitBalance, int inp_sessionBalance) {
		super(msgNumber);
		limitBalance = inp_limitBalance;
		sessionBalance = inp_sessionBalance;
	}

	public PlayerGameSessionRemainingLimitsStatusResponse(long inp_limitBalance, int inp_sessionBalance) {
		limitBalance = inp_limitBalance;
		sessionBalance = inp_sessionBalance;
	}

	public long getLimitBalance() {
		return limitBalance;
	}

	public void setLimitBalance(long inp_limitBalance) {
		limitBalance = inp_limitBalance;
	}

	public int getSessionBalance() {
		return sessionBalance;
	}

	public void setSessionBalance(int inp_sessionBalance) {
		sessionBalance = inp_sessionBalance;
	}

	/**
	 * Example: message number 3, limit balance 1000 and session balance 250 give
	 * |MN-PlayerGameSessionRemainingLimitsStatusResponse |mN-3|lB-1000|sB-250.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-PlayerGameSessionRemainingLimitsStatusResponse |");
		sb.append("mN-").append(msgNumber);
		sb.append("|lB-").append(limitBalance);
		sb.append("|sB-").append(sessionBalance);
		return sb.toString();
	}
}
