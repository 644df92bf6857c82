package com.zenrino.core.notifications;

/**
 * The session time to show (null clears it) and its colour.
 */
public class WhiteLabelNotificationUpdateTime extends NotificationUpdateTime {

	public WhiteLabelNotificationUpdateTime(Long updatedTime, TimerColor timerColor) {
		super(updatedTime, timerColor);
	}
}
