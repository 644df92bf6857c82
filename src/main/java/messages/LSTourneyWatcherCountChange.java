/*
 * Carries a tournament watcher count as a single int, stored and printed as given.
 */
package messages;

import common.Message;

public class LSTourneyWatcherCountChange extends Message {

	private final static String MESSAGE_NAME = "LSTourneyWatcherCountChange";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public LSTourneyWatcherCountChange() {
	}

	public LSTourneyWatcherCountChange(int msgNumber, int watchersCount) {
		super(msgNumber);
		this.watchersCount = watchersCount;
	}

	public LSTourneyWatcherCountChange(int watchersCount) {
		this.watchersCount = watchersCount;
	}

	/**
	 * No lower bound is enforced, so a negative count is kept and printed unchanged.
	 */
	private int watchersCount;

	public int getWatchersCount() {
		return this.watchersCount;
	}

	public void setWatchersCount(int watchersCount) {
		this.watchersCount = watchersCount;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-LSTourneyWatcherCountChange|mN-");
		sb.append(this.msgNumber);
		// A count of 42 with message number 1 gives |MN-LSTourneyWatcherCountChange|mN-1|wC-42.
		sb.append("|wC-").append(this.watchersCount);
		return sb.toString();
	}
}
