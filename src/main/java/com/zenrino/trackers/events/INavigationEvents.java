/*
 * Declares the page and screen callbacks a usage tracker implements to hear where the player goes.
 * Tracker.setup lists every enabled implementer, and Tracker's navigation methods forward to that
 * list in order. Most of these methods take no arguments, so the call itself is the whole event.
 */
package com.zenrino.trackers.events;

import com.zenrino.trackers.impl.TrackingEventSource;

/**
 * Screens and pages the player opens, to be reported.
 */
public interface INavigationEvents {

	void trackAccessLoginPage();

	void trackAccessRegistrationPage();

	void trackAccessForgotPasswordPage();

	void trackAccessForcedUpdatePage();

	void trackAccessUpdateURLPage();

	void trackOptionalUpdateSkipped();

	void trackAccessMainMenu();

	void trackAccessCGLobby(boolean isRealMoney);

	void trackAccessFFLobby(boolean isRealMoney);

	void trackAccessTournamentLobby(boolean isRealMoney);

	void trackAccessFreePlayLobby(boolean isRealMoney);

	void trackAccessTournamentLiveLobby(boolean isRealMoney);

	void trackAccessSNGLobby(boolean isRealMoney);

	void trackAccessSNGJPLobby(boolean isRealMoney);

	/**
	 * source is passed through unchanged, as it is for trackAccessCashierPage, which takes the
	 * same TrackingEventSource type.
	 */
	void trackAccessCasinoPage(TrackingEventSource source);

	void trackAccessAccountPage();

	void trackAccessSettingsPage();

	void trackAccessCashierPage(TrackingEventSource source);

	void trackAccessMyPokerPage();

	void trackAccessAccountSettingsPage();

	void trackAccessBonusesPage();

	void trackAccessTransactionHistoryPage();

	void trackAccessHelpPage();

	void trackAccessTournamentDetailsPage(int mtctId);

	void trackAccessSNGDetailsPage(int mtctId);

	void trackOpenInGameMenu();

	void trackAccessMaintenance();

	void trackAccessMigration();

	void trackAccessPromotion();

	void trackAccessCashbackPage();

	void trackAccessSngJpInfoPage();

	void trackAccessMyTournaments();

	void trackAccessContactUs();

	void trackAccessGameCarePage();

	void track18PlusPage();

	void trackArjelPage();

	void trackCrestPage();

	void track21PlusPage();

	void trackMdhhsPage();

	void trackPanicButtonPage();

	void trackAccessGovernmentPage();

	void trackAccessResponsibleGamingPage();

	void trackAccessImprintPage();

	void trackAccessTermsAndConditionsPage();

	void trackAccessInGameMenuSettingsPage();

	void trackAccessCompanyPage();

	void trackAccessGameRulesPage();

	void trackOpenGameSettings();

	void trackAccessFranceBlacklist();

	/**
	 * Reached through Tracker.trackAccessNotificationClicked rather than a same-named method.
	 */
	void trackNotificationClicked(String notificationId);

	void trackCountryCodeReceived();

	/**
	 * Reached through Tracker.TrackPopupEvent; title and body come as the caller gave them.
	 */
	void trackPopupEvent(String title, String body);

	/**
	 * Reached through Tracker.TrackOpenScreenLockToggleViewPage, whose name differs from this one.
	 */
	void trackAccessScreenLockToggleViewPage();

	void trackSplitApkStatus(String deviceModel, String message);

}
