package com.zenrino.trackers.impl;

import com.zenrino.context.AppContext;

/**
 * A usage tracker the app state keeps. It sets itself up from each new app config and tells
 * whether it takes events.
 */
public interface IAppUsageTracker {

	void onConfigUpdated(AppContext appContext);

	boolean isEnabled();
}
