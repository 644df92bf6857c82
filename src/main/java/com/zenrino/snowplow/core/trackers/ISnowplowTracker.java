/*
 * Widens the common app-usage tracker with the lifecycle, login, money, gameplay, navigation,
 * lobby and location event groups, then adds six calls of its own. Each of the six takes the user
 * name and a timestamp as strings, so callers format the time themselves.
 */
package com.zenrino.snowplow.core.trackers;

import com.zenrino.trackers.events.IAppLifecycleEvents;
import com.zenrino.trackers.events.IGamePlayEvents;
import com.zenrino.trackers.events.ILobbyActionEvents;
import com.zenrino.trackers.events.ILocationEvent;
import com.zenrino.trackers.events.ILoginLogoutEvents;
import com.zenrino.trackers.events.IMoneyFlowEvents;
import com.zenrino.trackers.events.INavigationEvents;
import com.zenrino.trackers.impl.IAppUsageTracker;

/**
 * A tracker that takes every event group, plus the game-server connection events.
 */
public interface ISnowplowTracker extends IAppUsageTracker, IAppLifecycleEvents, ILoginLogoutEvents, IMoneyFlowEvents, IGamePlayEvents, INavigationEvents, ILobbyActionEvents, ILocationEvent {

	/**
	 * The three connection-state calls also take a domain string; trackLoggedIn, trackLoggedOut
	 * and trackPlayMoneyConnectionEstablished do not.
	 */
	void trackBadConnectionStatus(String userName, String domain, String timestamp);

	void trackConnectionRestored(String userName, String domain, String timestamp);

	void trackDisconnected(String userName, String domain, String timestamp);

	void trackLoggedIn(String userName, String timestamp);

	void trackLoggedOut(String userName, String timestamp);

	void trackPlayMoneyConnectionEstablished(String userName, String timestamp);

}
