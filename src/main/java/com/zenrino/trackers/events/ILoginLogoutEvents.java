/*
 * Declares the login, registration and logout callbacks fed by Tracker's login list.
 * logRegistrationEvent is reached through Tracker.logRegistrationevent, whose spelling differs in
 * case; the rest are reached through same-named methods.
 */
package com.zenrino.trackers.events;

/**
 * Login, registration and logout events to be reported.
 */
public interface ILoginLogoutEvents {

	void trackLoginSuccess(String screenName, String accountId, String userCurrencyCode, String userCountry, String accountName);

	void trackLoginWorkflow(int step);

	void logRegistrationEvent(String registrationData);

	void trackRegistrationStart();

	void trackRegistrationComplete(String userName);

	void trackLoginFailed(String loginPoint, String reason, String errorCode);

	void trackBackendLoginFailed(String reason, String errorCode);

	void trackDanskespilLogin(String loginId, boolean isNewAccountRegistered);

	void trackTouchIdLoginSuccess();

	void trackLogout();

	void postLoginEvent(String message);

}
