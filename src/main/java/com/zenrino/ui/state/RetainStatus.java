package com.zenrino.ui.state;

/**
 * Whether opening a fragment state keeps the fragment states before it (RETAIN) or clears them.
 */
public enum RetainStatus {
	CLEAR_ALL,
	RETAIN
}
