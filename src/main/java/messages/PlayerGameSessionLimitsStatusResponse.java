/*
 * Response message carrying an int status plus two more values, an int and a long, whose meaning
 * the code does not fix. Both constructors set all three fields, and only the four-argument one
 * forwards a message number to Message.
 */
package messages;

import common.Message;

public class PlayerGameSessionLimitsStatusResponse extends Message {
	private static final String MESSAGE_NAME = "PlayerGameSessionLimitsStatusResponse";
	/** field containing the status */
	private int status;
	/** Value1 */
	private int value1;
	/** Value2 */
	private long value2;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public PlayerGameSessionLimitsStatusResponse() {}

	public PlayerGameSessionLimitsStatusResponse(int msgNumber, int inp_status, int inp_value1, long inp_value2) {
		super(msgNumber);
		status = inp_status;
		value1 = inp_value1;
		value2 = inp_value2;
	}

	/**
	 * Leaves the message number to the implicit Message() call.
	 */
	public PlayerGameSessionLimitsStatusResponse(int inp_status, int inp_value1, long inp_value2) {
		status = inp_status;
		value1 = inp_value1;
		value2 = inp_value2;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int inp_status) {
		status = inp_status;
	}

	public int getValue1() {
		return value1;
	}

	public void setValue1(int inp_value1) {
		value1 = inp_value1;
	}

	public long getValue2() {
		return value2;
	}

	public void setValue2(long inp_value2) {
		value2 = inp_value2;
	}

	/**
	 * Both values print under the same v- label, so in logs only their order tells them apart,
	 * value1 first. Example: |MN-PlayerGameSessionLimitsStatusResponse|mN-2|s-0|v-5|v-120.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-PlayerGameSessionLimitsStatusResponse|");
		sb.append("mN-").append(msgNumber);
		sb.append("|s-").append(status);
		sb.append("|v-").append(value1);
		sb.append("|v-").append(value2);
		return sb.toString();
	}
}
