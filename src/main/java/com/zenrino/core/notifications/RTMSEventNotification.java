package com.zenrino.core.notifications;

import com.zenrino.ui.view.PlpNavEvents;

/**
 * Posted when the user taps a real-time message: where it leads and the event's name.
 */
public class RTMSEventNotification implements NotificationMessageCenter.MessageInterface {

	private final PlpNavEvents navEvent;
	private final String eventName;

	public RTMSEventNotification(PlpNavEvents navEvent, String eventName) {
		this.navEvent = navEvent;
		this.eventName = eventName;
	}
}
