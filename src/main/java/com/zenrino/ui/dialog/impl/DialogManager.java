package com.zenrino.ui.dialog.impl;

import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.core.ui.state.IActivityState;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.IDialogQueue;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.utils.ThreadUtils;

/**
 * Holds the global dialogs, shown on whichever state is on top. Each state's own queue is built
 * on the global one, so a global dialog shows over every state.
 */
public class DialogManager {

	private static final DialogPriorityQueue globalQueue = new DialogPriorityQueue(null);

	public static IDialogQueue createQueueWithGlobal() {
		return new DialogPriorityQueue(globalQueue);
	}

	public static void showGlobalPresenter(final IDialogPresenter presenter) {
		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				globalQueue.push(presenter);
				refreshTopState();
			}
		});
	}

	public static void removeAllGlobalPresenters() {
		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				globalQueue.clear();
				refreshTopState();
			}
		});
	}

	/** Lets the top state show what is now on top of its queue. */
	static void refreshTopState() {
		IActivityState top = ActivityStateStack.getTopState();
		if (top instanceof BaseActivityState) {
			((BaseActivityState) top).showPendingDialogs();
		}
	}
}
