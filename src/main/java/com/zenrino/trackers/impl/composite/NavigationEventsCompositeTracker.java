/*
 * Broadcasts each navigation event to every INavigationEvents in its list: page and lobby visits,
 * update prompts, menu openings, notification clicks, popups and the split APK status. Each method
 * is a loop that calls the same-named method on each tracker with unchanged arguments, in the
 * order the list had when the composite was built. The only state is that copied list, and no
 * order of calls between methods is required. If a tracker throws, the loop stops for that event,
 * and the trackers after it in the list do not receive it.
 */
package com.zenrino.trackers.impl.composite;

import com.zenrino.trackers.events.INavigationEvents;
import com.zenrino.trackers.impl.TrackingEventSource;

import java.util.ArrayList;
import java.util.List;

public class NavigationEventsCompositeTracker implements INavigationEvents {

	/**
	 * The composite owns this private copy. Its order is the delivery order for every event, and
	 * the shown code never changes it after construction.
	 */
	private final List<INavigationEvents> trackers;

	public NavigationEventsCompositeTracker(List<INavigationEvents> trackers) {
		// Trackers added to or removed from the caller's list afterwards are not seen. A null list
		// makes this constructor throw, while a null element is copied and fails only when an
		// event reaches it.
		this.trackers = new ArrayList<>(trackers);
	}

	@Override
	public void trackAccessLoginPage() {
		// Every method here follows this pattern and has no guard for an empty list. With no
		// trackers the loop runs zero times and the event is silently dropped.
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessLoginPage();
		}
	}

	@Override
	public void trackAccessRegistrationPage() {
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessRegistrationPage();
		}
	}

	@Override
	public void trackAccessForgotPasswordPage() {
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessForgotPasswordPage();
		}
	}

	@Override
	public void trackAccessForcedUpdatePage() {
		// Forced updates, the update URL page and skipped optional updates each have their own
		// method, so trackers can tell them apart without extra arguments.
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessForcedUpdatePage();
		}
	}

	@Override
	public void trackAccessUpdateURLPage() {
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessUpdateURLPage();
		}
	}

	@Override
	public void trackOptionalUpdateSkipped() {
		for (INavigationEvents tracker : trackers) {
			tracker.trackOptionalUpdateSkipped();
		}
	}

	@Override
	public void trackAccessMainMenu() {
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessMainMenu();
		}
	}

	/**
	 * isRealMoney is forwarded as given. Whether the lobby is the real-money one is decided by
	 * the caller, the same for every lobby method below.
	 */
	@Override
	public void trackAccessCGLobby(boolean isRealMoney) {
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessCGLobby(isRealMoney);
		}
	}

	@Override
	public void trackAccessFFLobby(boolean isRealMoney) {
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessFFLobby(isRealMoney);
		}
	}

	@Override
	public void trackAccessTournamentLobby(boolean isRealMoney) {
		// Tournament, live tournament, free-play, SNG and SNGJP lobbies each have a separate
		// method. The composite never maps one onto another, so each tracker gets exactly the
		// method the caller picked.
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessTournamentLobby(isRealMoney);
		}
	}

	@Override
	public void trackAccessFreePlayLobby(boolean isRealMoney) {
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessFreePlayLobby(isRealMoney);
		}
	}

	@Override
	public void trackAccessTournamentLiveLobby(boolean isRealMoney) {
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessTournamentLiveLobby(isRealMoney);
		}
	}

	@Override
	public void trackAccessSNGLobby(boolean isRealMoney) {
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessSNGLobby(isRealMoney);
		}
	}

	@Override
	public void trackAccessSNGJPLobby(boolean isRealMoney) {
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessSNGJPLobby(isRealMoney);
		}
	}

	@Override
	public void trackAccessCasinoPage(TrackingEventSource source) {
		// The source is passed on by reference without being read, so a null source reaches every
		// tracker as null.
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessCasinoPage(source);
		}
	}

	@Override
	public void trackAccessAccountPage() {
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessAccountPage();
		}
	}

	@Override
	public void trackAccessSettingsPage() {
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessSettingsPage();
		}
	}

	@Override
	public void trackAccessCashierPage(TrackingEventSource source) {
		// Source is handled as for the casino page. The composite neither checks nor replaces it.
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessCashierPage(source);
		}
	}

	@Override
	public void trackAccessMyPokerPage() {
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessMyPokerPage();
		}
	}

	@Override
	public void trackAccessAccountSettingsPage() {
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessAccountSettingsPage();
		}
	}

	@Override
	public void trackAccessBonusesPage() {
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessBonusesPage();
		}
	}

	@Override
	public void trackAccessTransactionHistoryPage() {
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessTransactionHistoryPage();
		}
	}

	@Override
	public void trackAccessHelpPage() {
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessHelpPage();
		}
	}

	/**
	 * mtctId is forwarded untouched. This class gives the number no meaning.
	 */
	@Override
	public void trackAccessTournamentDetailsPage(int mtctId) {
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessTournamentDetailsPage(mtctId);
		}
	}

	@Override
	public void trackAccessSNGDetailsPage(int mtctId) {
		// This takes the same int as the tournament details method. The two visits stay apart only
		// by which method is called.
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessSNGDetailsPage(mtctId);
		}
	}

	@Override
	public void trackOpenInGameMenu() {
		for (INavigationEvents tracker : trackers) {
			tracker.trackOpenInGameMenu();
		}
	}

	@Override
	public void trackAccessMaintenance() {
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessMaintenance();
		}
	}

	@Override
	public void trackAccessMigration() {
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessMigration();
		}
	}

	@Override
	public void trackAccessPromotion() {
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessPromotion();
		}
	}

	@Override
	public void trackAccessCashbackPage() {
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessCashbackPage();
		}
	}

	@Override
	public void trackAccessSngJpInfoPage() {
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessSngJpInfoPage();
		}
	}

	@Override
	public void trackAccessMyTournaments() {
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessMyTournaments();
		}
	}

	@Override
	public void trackAccessContactUs() {
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessContactUs();
		}
	}

	@Override
	public void trackAccessGameCarePage() {
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessGameCarePage();
		}
	}

	@Override
	public void track18PlusPage() {
		for (INavigationEvents tracker : trackers) {
			// From here through the panic button page, the page methods take no arguments. Each
			// event is passed on by method name alone.
			tracker.track18PlusPage();
		}
	}

	@Override
	public void trackArjelPage() {
		for (INavigationEvents tracker : trackers) {
			tracker.trackArjelPage();
		}
	}

	@Override
	public void trackCrestPage() {
		for (INavigationEvents tracker : trackers) {
			tracker.trackCrestPage();
		}
	}

	@Override
	public void track21PlusPage() {
		for (INavigationEvents tracker : trackers) {
			tracker.track21PlusPage();
		}
	}

	@Override
	public void trackMdhhsPage() {
		for (INavigationEvents tracker : trackers) {
			tracker.trackMdhhsPage();
		}
	}

	@Override
	public void trackPanicButtonPage() {
		for (INavigationEvents tracker : trackers) {
			tracker.trackPanicButtonPage();
		}
	}

	@Override
	public void trackAccessGovernmentPage() {
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessGovernmentPage();
		}
	}

	@Override
	public void trackAccessResponsibleGamingPage() {
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessResponsibleGamingPage();
		}
	}

	@Override
	public void trackAccessImprintPage() {
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessImprintPage();
		}
	}

	@Override
	public void trackAccessTermsAndConditionsPage() {
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessTermsAndConditionsPage();
		}
	}

	@Override
	public void trackAccessInGameMenuSettingsPage() {
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessInGameMenuSettingsPage();
		}
	}

	@Override
	public void trackAccessCompanyPage() {
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessCompanyPage();
		}
	}

	@Override
	public void trackAccessGameRulesPage() {
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessGameRulesPage();
		}
	}

	@Override
	public void trackOpenGameSettings() {
		for (INavigationEvents tracker : trackers) {
			tracker.trackOpenGameSettings();
		}
	}

	@Override
	public void trackAccessFranceBlacklist() {
		for (INavigationEvents tracker : trackers) {
			tracker.trackAccessFranceBlacklist();
		}
	}

	@Override
	public void trackNotificationClicked(String notificationId) {
		for (INavigationEvents tracker : trackers) {
			// The notificationId is forwarded as the same String reference, null or empty
			// included. The composite does not check or trim it.
			tracker.trackNotificationClicked(notificationId);
		}
	}

	@Override
	public void trackCountryCodeReceived() {
		for (INavigationEvents tracker : trackers) {
			// Only the fact that a country code arrived is passed on. The code itself is not part
			// of this call.
			tracker.trackCountryCodeReceived();
		}
	}

	/**
	 * Argument order is kept, title first and then body. Swapping them here would swap them for
	 * every tracker.
	 */
	@Override
	public void trackPopupEvent(String title, String body) {
		for (INavigationEvents tracker : trackers) {
			tracker.trackPopupEvent(title, body);
		}
	}

	@Override
	public void trackAccessScreenLockToggleViewPage() {
		for (INavigationEvents tracker : trackers) {
			// No argument is passed. The toggle state is reported separately through the lobby
			// action events.
			tracker.trackAccessScreenLockToggleViewPage();
		}
	}

	/**
	 * deviceModel and message are forwarded as given and in that order.
	 */
	@Override
	public void trackSplitApkStatus(String deviceModel, String message) {
		for (INavigationEvents tracker : trackers) {
			tracker.trackSplitApkStatus(deviceModel, message);
		}
	}
}
