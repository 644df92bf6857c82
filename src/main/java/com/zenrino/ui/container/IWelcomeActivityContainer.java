package com.zenrino.ui.container;

/**
 * What the login (welcome) states ask of their container beyond the login form.
 */
public interface IWelcomeActivityContainer {

	/** Leaves the app (back on the welcome screen). */
	void exitApp();

	/** Remembers the time of the user's first login on this device. */
	void storeUserFirstLoginTime();
}
