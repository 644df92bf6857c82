package com.zenrino.ui.inapppush.impl;

import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.core.ui.state.IActivityState;
import com.zenrino.ui.inapppush.IInAppNotificationPresenter;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Queue of in-app notifications; the first one is shown on the top state.
 */
public class InAppNotificationManager {

	private static final List<IInAppNotificationPresenter> notifications = new ArrayList<IInAppNotificationPresenter>();

	public static IInAppNotificationPresenter getTopNotification() {
		return notifications.isEmpty() ? null : notifications.get(0);
	}

	public static void showInAppNotification(final IInAppNotificationPresenter presenter) {
		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				notifications.add(presenter);
				refreshTopState();
			}
		});
	}

	/** Takes a notification off the queue; the top state then shows the next one, if any. */
	public static void removeInAppNotification(IInAppNotificationPresenter presenter) {
		notifications.remove(presenter);
		refreshTopState();
	}

	private static void refreshTopState() {
		IActivityState top = ActivityStateStack.getTopState();
		if (top instanceof BaseActivityState) {
			((BaseActivityState) top).showPendingInAppNotifications();
		}
	}
}
