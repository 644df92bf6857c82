/*
 * Carries one int count in a Message subclass, set by a constructor or the setter and printed by
 * toString after the message number.
 */
package messages;

import common.Message;

public class ResponseMyTicketsCount extends Message {

	private final static String MESSAGE_NAME = "ResponseMyTicketsCount";

	/**
	 * 0 after the no-arg constructor; any int, including a negative one, is stored unchanged.
	 */
	private int count;

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public ResponseMyTicketsCount() {
		super();
	}

	public ResponseMyTicketsCount(int msgNumber, int count) {
		super(msgNumber);
		this.count = count;
	}

	public ResponseMyTicketsCount(int count) {
		super();
		this.count = count;
	}

	//getters and Setters
	
	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	@Override
	public String toString() {
		StringBuffer messageStringBuffer = new StringBuffer();
		messageStringBuffer.append("|MN-ResponseMyTicketsCount");
		messageStringBuffer.append("|mN-").append(msgNumber);
		// A count of 5 appends |c-5.
		messageStringBuffer.append("|c-").append(count);
		return messageStringBuffer.toString();
	}
}
