package com.zenrino.core.notifications;

/**
 * Posted when the server allows or stops the "I am back" button at the tables.
 */
public class DisableIAMButtonNotification implements NotificationMessageCenter.MessageInterface {

	private final boolean removeIAMBackButton;

	public DisableIAMButtonNotification(boolean removeIAMBackButton) {
		this.removeIAMBackButton = removeIAMBackButton;
	}

	public boolean shouldRemoveIAMBackButton() {
		return removeIAMBackButton;
	}
}
