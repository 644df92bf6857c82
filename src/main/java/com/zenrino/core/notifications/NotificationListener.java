package com.zenrino.core.notifications;

/**
 * Told when an object it listens to changes: who sent it and what changed.
 */
public interface NotificationListener<T> {
	void onNotification(T who, Object what);
}
