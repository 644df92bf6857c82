package com.zenrino.core.ui.utils;

/**
 * Where the installed app came from.
 */
public enum InstallationSource {
	PLAY_STORE,
	OTHER
}
