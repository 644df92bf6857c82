package com.zenrino.core.ui.state;

/**
 * Keys an activity state may react to.
 */
public enum ActivityKeyCode {
	BACK,
	MENU,
	VOLUME_UP,
	VOLUME_DOWN,
	UNKNOWN
}
