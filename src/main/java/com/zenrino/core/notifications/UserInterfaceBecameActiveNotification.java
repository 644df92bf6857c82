package com.zenrino.core.notifications;

/**
 * Posted by UserInteractionManager; carries how long the user had been inactive, in ms.
 */
public class UserInterfaceBecameActiveNotification implements NotificationMessageCenter.MessageInterface {

	private final long duration;

	public UserInterfaceBecameActiveNotification(long duration) {
		this.duration = duration;
	}

	public long getDuration() {
		return duration;
	}
}
