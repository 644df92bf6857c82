package com.zenrino.core.notifications;

/**
 * Posted when the player's cashback changed; carries the target before the change.
 */
public class NotificationLoyaltyCashbackUpdate implements NotificationMessageCenter.MessageInterface {

	private final Double oldTarget;

	public NotificationLoyaltyCashbackUpdate(Double oldTarget) {
		this.oldTarget = oldTarget;
	}

	public Double getOldTarget() {
		return oldTarget;
	}
}
