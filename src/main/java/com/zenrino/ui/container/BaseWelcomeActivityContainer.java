package com.zenrino.ui.container;

import com.zenrino.utlis.SharedPreferencesHelper;

/**
 * Base of the login (welcome) screens.
 */
public class BaseWelcomeActivityContainer extends AppActivityContainer implements IWelcomeActivityContainer {

	/** Back on the welcome screen leaves the app: every activity of the task is closed. */
	@Override
	public void exitApp() {
		finishAffinity();
	}

	/**
	 * Keeps the time of the first login since the credentials were saved; the splash screen
	 * erases the fingerprint credentials once that time is older than the configured limit.
	 */
	@Override
	public void storeUserFirstLoginTime() {
		SharedPreferencesHelper preferences = SharedPreferencesHelper.getInstance(getApplicationContext());
		if (preferences.getUserLoginTime() == -1L) {
			preferences.setUserLoginTime(System.currentTimeMillis());
		}
	}
}
