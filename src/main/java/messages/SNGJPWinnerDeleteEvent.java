/*
 * Carries a single feed id under a winner-delete message name. Its only behaviour is storing that
 * id and printing it.
 */
package messages;

import common.Message;

public class SNGJPWinnerDeleteEvent extends Message {
	
	private static final String MESSAGE_NAME = "SNGJPWinnerDeleteEvent";
	private int feedID;

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public SNGJPWinnerDeleteEvent() {
		super();
	}

	public SNGJPWinnerDeleteEvent(int in_msgNumber, int in_feedID) {
		super(in_msgNumber);
		feedID = in_feedID;
	}

	public SNGJPWinnerDeleteEvent(int in_feedID) {
		this.feedID = in_feedID;
	}

	public int getFeedID() {
		return feedID;
	}

	public void setFeedID(int fID) {
		feedID = fID;
	}

	public String toString() {
		// For example, new SNGJPWinnerDeleteEvent(7, 42) prints
		// "|MN-SNGJPWinnerDeleteEvent|mN-7|fID-42".
		StringBuffer buffer = new StringBuffer("|MN-SNGJPWinnerDeleteEvent");
		buffer.append("|mN-");
		buffer.append(msgNumber);
		buffer.append("|fID-");
		buffer.append(feedID);
		return buffer.toString();
	}
}
