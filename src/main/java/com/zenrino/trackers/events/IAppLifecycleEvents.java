package com.zenrino.trackers.events;

import com.zenrino.ui.state.PokerActivityState;

/**
 * Screens coming to the front and leaving it.
 */
public interface IAppLifecycleEvents {

	void onResume(PokerActivityState state);

	void onPause(PokerActivityState state);

}
