/*
 * All state lives in static fields, so every activity sees the same holder, tags and consumed ids
 * until clearRtmsData empties them together.
 */
package com.zenrino.ui.container;

import android.view.View;

import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.core.ui.state.IActivityState;
import com.zenrino.ui.state.BaseActivityState;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the RTMS (real-time messages) overlay across activities: the holder view last shown, the
 * tags that are big-win messages, and the events the user already consumed.
 */
public class RtmsMessageManger {

	private static View rtmsContainer;
	private static final Set<String> bigWinTags = new HashSet<String>();
	private static final Set<String> consumedEvents = new HashSet<String>();

	public static void showRtmsNotification(Object payload, String activityTag) {
		// Only a top state that is a BaseActivityState can show the payload; otherwise it is
		// dropped.
		IActivityState top = ActivityStateStack.getTopState();
		if (top instanceof BaseActivityState) {
			((BaseActivityState) top).showRtmsNotifications(payload, activityTag, true);
		}
	}

	public static void addBigWinNotification(String activityTag) {
		bigWinTags.add(activityTag);
	}

	public static boolean isBigWinNotification(String message) {
		return message != null && bigWinTags.contains(message);
	}

	public static void saveRtmsContainer(View container) {
		rtmsContainer = container;
	}

	public static View getRtmsContainer() {
		return rtmsContainer;
	}

	public static boolean isPendingNotification() {
		// Pending means only that a holder view is saved; consumed events are not checked here.
		return rtmsContainer != null;
	}

	public static void removeRtmsNotification(String eventId) {
		// Removing an event also drops its consumed mark, so shouldShowNotification returns true
		// for that id again.
		consumedEvents.remove(eventId);
		// The holder is released only when its tag equals the event id; removing another event
		// leaves it pending.
		if (rtmsContainer != null && eventId != null && eventId.equals(rtmsContainer.getTag())) {
			rtmsContainer = null;
		}
	}

	public static void setNotificationConsumed(String eventId) {
		consumedEvents.add(eventId);
	}

	public static boolean shouldShowNotification(String eventId) {
		return !consumedEvents.contains(eventId);
	}

	public static void clearRtmsData() {
		rtmsContainer = null;
		bigWinTags.clear();
		consumedEvents.clear();
	}
}
