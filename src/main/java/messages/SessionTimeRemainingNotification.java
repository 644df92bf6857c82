/*
 * Wraps a single int reminder event type in a Message subtype. The mnS constructor also forwards
 * mnS to the superclass, while the one-int constructor and the setter touch only the event type.
 * The no-argument constructor leaves it at 0.
 */
package messages;

import common.Message;

public class SessionTimeRemainingNotification extends Message {

	private final static String MESSAGE_NAME = "SessionTimeRemainingNotification";
	private int reminderEventType;

	public final String _getMessageName() {
		return SessionTimeRemainingNotification.MESSAGE_NAME;
	}

	public SessionTimeRemainingNotification() {
	}

	public SessionTimeRemainingNotification(int mnS, int rET) {
		super(mnS);
		this.reminderEventType = rET;

	}

	public SessionTimeRemainingNotification(int rET) {
		this.reminderEventType = rET;
	}

	public int getReminderEventType() {
		return this.reminderEventType;
	}

	public void setReminderEventType(int rET) {
		this.reminderEventType = rET;
	}

	/**
	 * The output holds only the name, msgNumber and the rET- pair.
	 */
	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("|MN-SessionTimeRemainingNotification|mN-");
		result.append(this.msgNumber);
		result.append("|rET-");
		result.append(this.reminderEventType);
		return result.toString();
	}
}
