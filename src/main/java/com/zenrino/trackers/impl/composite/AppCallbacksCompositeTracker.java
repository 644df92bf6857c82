/*
 * Forwards the app's resume and pause callbacks, with the same state object, to each tracker in a
 * list fixed at construction, in list order.
 */
package com.zenrino.trackers.impl.composite;

import com.zenrino.trackers.events.IAppLifecycleEvents;
import com.zenrino.ui.state.PokerActivityState;

import java.util.ArrayList;
import java.util.List;

public class AppCallbacksCompositeTracker implements IAppLifecycleEvents {

	private final List<IAppLifecycleEvents> trackers;

	public AppCallbacksCompositeTracker(List<IAppLifecycleEvents> trackers) {
		// The list is copied, so later edits to the caller's list do not change who is called. A
		// null list throws here.
		this.trackers = new ArrayList<>(trackers);
	}

	@Override
	public void onResume(PokerActivityState state) {
		for (IAppLifecycleEvents tracker : trackers) {
			tracker.onResume(state);
		}
	}

	@Override
	public void onPause(PokerActivityState state) {
		for (IAppLifecycleEvents tracker : trackers) {
			tracker.onPause(state);
		}
	}
}
