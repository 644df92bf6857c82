/*
 * Pairs a StringEx message with a long entry id in a Message subclass. Values arrive through
 * either constructor or the setters, and toString prints them after the message number.
 */
package messages;

import common.Message;
import common.StringEx;

public class ResponseLossLimitExceed extends Message {

	private final static String MESSAGE_NAME = "ResponseLossLimitExceed";

	private StringEx message;

	private long entryId;

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public ResponseLossLimitExceed() {
		super();
	}

	/**
	 * The only constructor that sets msgNumber; the two-argument one leaves it to the base no-arg
	 * constructor.
	 */
	public ResponseLossLimitExceed(int msgNumber, StringEx message, long entryId) {
		super(msgNumber);
		this.message = message;
		this.entryId = entryId;
	}

	public ResponseLossLimitExceed(StringEx message, long entryId) {
		super();
		this.message = message;
		this.entryId = entryId;
	}

	public StringEx getMessage() {
		return message;
	}

	public void setMessage(StringEx message) {
		this.message = message;
	}

	public long getEntryId() {
		return entryId;
	}

	public void setEntryId(long entryId) {
		this.entryId = entryId;
	}

	@Override
	public String toString() {
		StringBuffer messageStringBuffer = new StringBuffer();
		messageStringBuffer.append("|MN-ResponseLossLimitExceed");
		messageStringBuffer.append("|mN-").append(msgNumber);
		// Appends the StringEx through its own toString, or the text null when unset.
		messageStringBuffer.append("|m-").append(message);
		messageStringBuffer.append("|eI-").append(entryId);
		return messageStringBuffer.toString();
	}
}
