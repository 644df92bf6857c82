/*
 * Pairs an option set id with a client-server clock value as a Message under a fixed name, and
 * toString prints both after the message number.
 */
package messages;

import common.Message;

public class OptionSetAck extends Message {

	private static final String MESSAGE_NAME = "OptionSetAck";

	/**
	 * A long like OptionSet's own optionSetId, so the two can hold the same values without
	 * narrowing.
	 */
	private long optionSetId;
	private long clientServerClock;

	public final String _getMessageName() {

		return MESSAGE_NAME;
	}

	public OptionSetAck() {
	}

	public OptionSetAck(int msgNumber, long optionSetId, long clientServerClock) {
		super(msgNumber);
		this.optionSetId = optionSetId;
		this.clientServerClock = clientServerClock;
	}

	public OptionSetAck(long optionSetId, long clientServerClock) {
		this.optionSetId = optionSetId;
		this.clientServerClock = clientServerClock;
	}

	public long getOptionSetId() {
		return this.optionSetId;
	}

	public void setOptionSetId(long optionSetId) {
		this.optionSetId = optionSetId;
	}

	public long getClientServerClock() {
		return this.clientServerClock;
	}

	public void setClientServerClock(long clientServerClock) {
		this.clientServerClock = clientServerClock;
	}

	/**
	 * Example: number 2, id 10 and clock 500 print |MN-OptionSetAck|mN-2|oSI-10|cSC-500.
	 */
	public String toString() {
		StringBuffer sbuf = new StringBuffer("|MN-OptionSetAck|mN-");
		sbuf.append(this.msgNumber);
		sbuf.append("|oSI-").append(this.optionSetId);
		sbuf.append("|cSC-").append(this.clientServerClock);

		return sbuf.toString();
	}

}
