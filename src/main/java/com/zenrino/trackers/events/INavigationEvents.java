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

	void trackAccessCGLobby(boolean isFirstVisit);

	void trackAccessFFLobby(boolean isFirstVisit);

	void trackAccessTournamentLobby(boolean isFirstVisit);

	void trackAccessFreePlayLobby(boolean isFirstVisit);

	void trackAccessTournamentLiveLobby(boolean isFirstVisit);

	void trackAccessSNGLobby(boolean isFirstVisit);

	void trackAccessSNGJPLobby(boolean isFirstVisit);

	void trackAccessCasinoPage(TrackingEventSource source);

	void trackAccessAccountPage();

	void trackAccessSettingsPage();

	void trackAccessCashierPage(TrackingEventSource source);

	void trackAccessMyPokerPage();

	void trackAccessAccountSettingsPage();

	void trackAccessBonusesPage();

	void trackAccessTransactionHistoryPage();

	void trackAccessHelpPage();

	void trackAccessTournamentDetailsPage(int accessMatrix);

	void trackAccessSNGDetailsPage(int accessMatrix);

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

	void trackNotificationClicked(String notificationId);

	void trackCountryCodeReceived();

	void trackPopupEvent(String pgKey, String name);

	void trackAccessScreenLockToggleViewPage();

	void trackSplitApkStatus(String status, String nameSplit);

}
