package com.zenrino.trackers.impl;

/**
 * Where the player opened a page from.
 */
public enum TrackingEventSource {
	MAIN_MENU,
	NATIVE_MENU
}
