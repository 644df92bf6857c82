package com.zenrino.trackers;

import com.zenrino.context.AppContext;

/**
 * Routes the app's events to its trackers; set up again after each app config update.
 */
public interface ITrackerPortal {

	void setup(AppContext appContext);
}
