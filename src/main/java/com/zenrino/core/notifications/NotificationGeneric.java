/*
 * Keeps a listener list and calls each listener with this object and the change; subclasses call
 * notifyListeners.
 */
package com.zenrino.core.notifications;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An object others can listen to; subclasses call notifyListeners when they change.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class NotificationGeneric {

	private final CopyOnWriteArrayList<NotificationListener> listeners = new CopyOnWriteArrayList<NotificationListener>();

	public void addListener(NotificationListener listener) {
		// A listener added twice is kept once, so it is told once per change.
		listeners.addIfAbsent(listener);
	}

	public void removeListener(NotificationListener listener) {
		listeners.remove(listener);
	}

	protected void notifyListeners(Object what) {
		// Iterates a snapshot, so a listener that adds or removes listeners during the call
		// affects only later rounds.
		for (NotificationListener listener : listeners) {
			listener.onNotification(this, what);
		}
	}
}
