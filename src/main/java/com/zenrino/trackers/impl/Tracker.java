/*
 * Fans app events out to pluggable trackers through static methods, so callers need no instance.
 * setup() rebuilds eight static lists, one per event group, from the app state's tracker list.
 * Every other method except the last three loops over one of those lists and makes the matching
 * call on each member, in list order, on the caller's thread. A tracker that implements several
 * event interfaces sits in several lists and receives each of those groups. The last three methods
 * touch no list and only log.
 */
package com.zenrino.trackers.impl;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.poker.fastforward.manager.PoolGameTableEntry;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.poker.vo.PokerAutoOption;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.snowplow.core.trackers.ISnowplowTracker;
import com.zenrino.trackers.ITrackerPortal;
import com.zenrino.trackers.events.IAppLifecycleEvents;
import com.zenrino.trackers.events.IGamePlayEvents;
import com.zenrino.trackers.events.ILobbyActionEvents;
import com.zenrino.trackers.events.ILocationEvent;
import com.zenrino.trackers.events.ILoginLogoutEvents;
import com.zenrino.trackers.events.IMoneyFlowEvents;
import com.zenrino.trackers.events.INavigationEvents;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The one place the app reports events to. As a tracker portal, setup() takes the enabled trackers
 * of the app state and sorts them by the event groups they take; each static method then hands its
 * event to the trackers of its group. Before the first setup (no config yet) events reach nobody.
 */
public class Tracker implements ITrackerPortal {

	/**
	 * Each list holds the enabled trackers of one event group. They start empty, so any event sent
	 * before the first setup() loops zero times and is dropped without error. setup() replaces
	 * these references rather than adding to the lists.
	 */
	private static List<ILoginLogoutEvents> loginTrackers = new ArrayList<>();
	private static List<ILocationEvent> locationTrackers = new ArrayList<>();
	private static List<IMoneyFlowEvents> moneyFlowTrackers = new ArrayList<>();
	private static List<IGamePlayEvents> gamePlayTrackers = new ArrayList<>();
	private static List<INavigationEvents> navigationTrackers = new ArrayList<>();
	private static List<IAppLifecycleEvents> lifecycleTrackers = new ArrayList<>();
	private static List<ILobbyActionEvents> lobbyActionTrackers = new ArrayList<>();
	/**
	 * This group is keyed by the imported core tracker interface rather than one of the events
	 * interfaces. It feeds the bad-connection, restored, disconnected, logged-in, logged-out and
	 * play-money-connection methods.
	 */
	private static List<ISnowplowTracker> connectionTrackers = new ArrayList<>();

	/**
	 * Enabled flags and the tracker list are read only here. A tracker enabled or disabled later
	 * keeps its old routing until setup() runs again.
	 */
	@Override
	public void setup(AppContext appContext) {
		// The new lists are filled as locals and assigned only after the loop. As a result, a
		// published list is never modified afterwards. If the loop throws partway, for example
		// from isEnabled(), all eight fields keep the previous routing.
		List<ILoginLogoutEvents> loginTrackersNew = new ArrayList<>();
		List<ILocationEvent> locationTrackersNew = new ArrayList<>();
		List<IMoneyFlowEvents> moneyFlowTrackersNew = new ArrayList<>();
		List<IGamePlayEvents> gamePlayTrackersNew = new ArrayList<>();
		List<INavigationEvents> navigationTrackersNew = new ArrayList<>();
		List<IAppLifecycleEvents> lifecycleTrackersNew = new ArrayList<>();
		List<ILobbyActionEvents> lobbyActionTrackersNew = new ArrayList<>();
		List<ISnowplowTracker> connectionTrackersNew = new ArrayList<>();
		// Example: with trackers A (enabled, implements login and navigation events), B (disabled)
		// and C (enabled, gameplay events only), the result is loginTrackers [A],
		// navigationTrackers [A], gamePlayTrackers [C] and the other five lists empty. A null
		// appContext, app state or tracker list ends in a NullPointerException here. An empty
		// tracker list empties every group.
		for (IAppUsageTracker tracker : appContext.appState().trackersList()) {
			// A disabled tracker joins no group at all, whatever interfaces it implements.
			if (!tracker.isEnabled()) {
				continue;
			}
			// These are independent ifs, not else-if, so one object lands in every list it
			// qualifies for. List order follows the app state's order. The same object appearing
			// twice in that list would be added twice and receive each event twice.
			if (tracker instanceof ILoginLogoutEvents) {
				loginTrackersNew.add((ILoginLogoutEvents) tracker);
			}
			if (tracker instanceof ILocationEvent) {
				locationTrackersNew.add((ILocationEvent) tracker);
			}
			if (tracker instanceof IMoneyFlowEvents) {
				moneyFlowTrackersNew.add((IMoneyFlowEvents) tracker);
			}
			if (tracker instanceof IGamePlayEvents) {
				gamePlayTrackersNew.add((IGamePlayEvents) tracker);
			}
			if (tracker instanceof INavigationEvents) {
				navigationTrackersNew.add((INavigationEvents) tracker);
			}
			if (tracker instanceof IAppLifecycleEvents) {
				lifecycleTrackersNew.add((IAppLifecycleEvents) tracker);
			}
			if (tracker instanceof ILobbyActionEvents) {
				lobbyActionTrackersNew.add((ILobbyActionEvents) tracker);
			}
			// The connection group is matched on the imported core tracker type, so a tracker
			// reaches the connection methods only by implementing that type.
			if (tracker instanceof ISnowplowTracker) {
				connectionTrackersNew.add((ISnowplowTracker) tracker);
			}
		}
		// All eight fields are reassigned together. The old lists are simply dropped, and no
		// tracker is told that it left a group.
		loginTrackers = loginTrackersNew;
		locationTrackers = locationTrackersNew;
		moneyFlowTrackers = moneyFlowTrackersNew;
		gamePlayTrackers = gamePlayTrackersNew;
		navigationTrackers = navigationTrackersNew;
		lifecycleTrackers = lifecycleTrackersNew;
		lobbyActionTrackers = lobbyActionTrackersNew;
		connectionTrackers = connectionTrackersNew;
	}

	/**
	 * Every dispatch method below has this shape: it iterates the current group list and passes
	 * its arguments unchanged, with no null checks or filtering. If a tracker throws, the loop
	 * stops, later trackers in the list miss the event, and the exception reaches the caller.
	 */
	public static void trackLoginSuccess(String screenName, String accountId, String userCurrencyCode, String userCountry, String accountName) {
		for (ILoginLogoutEvents tracker : loginTrackers) {
			tracker.trackLoginSuccess(screenName, accountId, userCurrencyCode, userCountry, accountName);
		}
	}

	/**
	 * step is forwarded as is. Tracker keeps no record of earlier steps and does not check their
	 * order.
	 */
	public static void trackLoginWorkflow(int step) {
		for (ILoginLogoutEvents tracker : loginTrackers) {
			tracker.trackLoginWorkflow(step);
		}
	}

	/**
	 * This name has a lower-case 'e', unlike the interface method logRegistrationEvent that it
	 * calls, so callers must use this spelling.
	 */
	public static void logRegistrationevent(String registrationData) {
		for (ILoginLogoutEvents tracker : loginTrackers) {
			tracker.logRegistrationEvent(registrationData);
		}
	}

	/**
	 * Registration start and complete are separate calls; nothing here checks that a complete
	 * follows a start.
	 */
	public static void trackRegistrationStart() {
		for (ILoginLogoutEvents tracker : loginTrackers) {
			tracker.trackRegistrationStart();
		}
	}

	public static void trackRegistrationComplete(String userName) {
		for (ILoginLogoutEvents tracker : loginTrackers) {
			tracker.trackRegistrationComplete(userName);
		}
	}

	/**
	 * loginPoint, reason and errorCode are all Strings passed through as given.
	 * trackBackendLoginFailed below has no loginPoint argument.
	 */
	public static void trackLoginFailed(String loginPoint, String reason, String errorCode) {
		for (ILoginLogoutEvents tracker : loginTrackers) {
			tracker.trackLoginFailed(loginPoint, reason, errorCode);
		}
	}

	public static void trackBackendLoginFailed(String reason, String errorCode) {
		for (ILoginLogoutEvents tracker : loginTrackers) {
			tracker.trackBackendLoginFailed(reason, errorCode);
		}
	}

	/**
	 * isNewAccountRegistered is the caller's flag and is passed straight through; Tracker does not
	 * derive it.
	 */
	public static void trackDanskespilLogin(String loginId, boolean isNewAccountRegistered) {
		for (ILoginLogoutEvents tracker : loginTrackers) {
			tracker.trackDanskespilLogin(loginId, isNewAccountRegistered);
		}
	}

	/**
	 * A touch-ID login is its own event and does not also call trackLoginSuccess, so a caller that
	 * wants both must make both calls.
	 */
	public static void trackTouchIdLoginSuccess() {
		for (ILoginLogoutEvents tracker : loginTrackers) {
			tracker.trackTouchIdLoginSuccess();
		}
	}

	/**
	 * Only the login group hears this. trackLoggedOut further down is a separate event that goes
	 * to the connection group with a user name and timestamp.
	 */
	public static void trackLogout() {
		for (ILoginLogoutEvents tracker : loginTrackers) {
			tracker.trackLogout();
		}
	}

	public static void postLoginEvent(String message) {
		for (ILoginLogoutEvents tracker : loginTrackers) {
			tracker.postLoginEvent(message);
		}
	}

	/**
	 * Location events reach only trackers that implement the location interface; a tracker that is
	 * only in the login group never sees them.
	 */
	public static void triggerGeolocationEvent() {
		for (ILocationEvent tracker : locationTrackers) {
			tracker.triggerGeolocationEvent();
		}
	}

	/**
	 * retryCount and the exception text are forwarded as received; Tracker neither counts retries
	 * nor formats the exception.
	 */
	public static void onGeolocationFailedEvent(int retryCount, String exception) {
		for (ILocationEvent tracker : locationTrackers) {
			tracker.onGeolocationFailedEvent(retryCount, exception);
		}
	}

	public static void triggerOnComponentStateTimeOutEvent(String componentId) {
		for (ILocationEvent tracker : locationTrackers) {
			tracker.triggerOnComponentStateTimeOutEvent(componentId);
		}
	}

	/**
	 * errorCode is an int here, unlike the String error codes of the login and join-failure
	 * events.
	 */
	public static void onPosLocationRequestFailed(int errorCode, String message) {
		for (ILocationEvent tracker : locationTrackers) {
			tracker.onPosLocationRequestFailed(errorCode, message);
		}
	}

	public static void onPosLocationGeoLocationOnIpChange() {
		for (ILocationEvent tracker : locationTrackers) {
			tracker.onPosLocationGeoLocationOnIpChange();
		}
	}

	/**
	 * response is forwarded as the raw String, and Tracker does not parse it.
	 */
	public static void onPosLocationSuccessResponse(String response) {
		for (ILocationEvent tracker : locationTrackers) {
			tracker.onPosLocationSuccessResponse(response);
		}
	}

	public static void onPosLocationGeoLocationOnIpChangeException(String message) {
		for (ILocationEvent tracker : locationTrackers) {
			tracker.onPosLocationGeoLocationOnIpChangeException(message);
		}
	}

	public static void triggerGeolocationExceptionEvent(String message) {
		for (ILocationEvent tracker : locationTrackers) {
			tracker.triggerGeolocationExceptionEvent(message);
		}
	}

	public static void onPosLocationExceptionResponse(String message) {
		for (ILocationEvent tracker : locationTrackers) {
			tracker.onPosLocationExceptionResponse(message);
		}
	}

	/**
	 * amount reaches the money-flow group as the caller's String, while the buy-in methods below
	 * pass long amounts; no parsing happens here.
	 */
	public static void trackDeposit(String amount, String currency, String type, boolean isFirstDeposit) {
		for (IMoneyFlowEvents tracker : moneyFlowTrackers) {
			tracker.trackDeposit(amount, currency, type, isFirstDeposit);
		}
	}

	/**
	 * buyInValue keeps the caller's units, and currencyCode and moneyType travel beside it
	 * unchanged.
	 */
	public static void trackBuyInSuccess(long buyInValue, String currencyCode, PokerGameMoneyType moneyType) {
		for (IMoneyFlowEvents tracker : moneyFlowTrackers) {
			tracker.trackBuyInSuccess(buyInValue, currencyCode, moneyType);
		}
	}

	/**
	 * Pool and cash buy-ins pass their table object plus the amount, whereas trackBuyInSuccess
	 * carries currency and money type explicitly.
	 */
	public static void trackPoolBuyInSuccess(PoolGameTableEntry entry, long buyInAmount) {
		for (IMoneyFlowEvents tracker : moneyFlowTrackers) {
			tracker.trackPoolBuyInSuccess(entry, buyInAmount);
		}
	}

	public static void trackCashGameBuyInSuccess(CashTableInfo cashTableInfo, long buyInAmount) {
		for (IMoneyFlowEvents tracker : moneyFlowTrackers) {
			tracker.trackCashGameBuyInSuccess(cashTableInfo, buyInAmount);
		}
	}

	/**
	 * Gameplay events go to gamePlayTrackers. The lobby entry is passed by reference, so a tracker
	 * reads it as it is at call time.
	 */
	public static void trackTournamentRegistered(PGMtctLobbyEntry entry) {
		for (IGamePlayEvents tracker : gamePlayTrackers) {
			tracker.trackTournamentRegistered(entry);
		}
	}

	/**
	 * Unregistering passes only entryId and category, not the full lobby entry that registering
	 * uses.
	 */
	public static void trackTournamentUnRegistered(int entryId, MtctCategory category) {
		for (IGamePlayEvents tracker : gamePlayTrackers) {
			tracker.trackTournamentUnRegistered(entryId, category);
		}
	}

	/**
	 * place is forwarded as given, with no range check.
	 */
	public static void trackTournamentFinished(MtctCategory category, int mtctId, int place) {
		for (IGamePlayEvents tracker : gamePlayTrackers) {
			tracker.trackTournamentFinished(category, mtctId, place);
		}
	}

	public static void trackMtctBuyInClicked(PGMtctLobbyEntry entry, boolean isSNG) {
		for (IGamePlayEvents tracker : gamePlayTrackers) {
			tracker.trackMtctBuyInClicked(entry, isSNG);
		}
	}

	/**
	 * These PGSngJpLobbyEntry events mirror the tournament ones above but use their own entry
	 * type, and an int id for unregistering.
	 */
	public static void trackSngJpRegistered(PGSngJpLobbyEntry entry) {
		for (IGamePlayEvents tracker : gamePlayTrackers) {
			tracker.trackSngJpRegistered(entry);
		}
	}

	public static void trackSngJpUnRegistered(int entryId) {
		for (IGamePlayEvents tracker : gamePlayTrackers) {
			tracker.trackSngJpUnRegistered(entryId);
		}
	}

	public static void trackSngJpPlayNowClicked(PGSngJpLobbyEntry entry) {
		for (IGamePlayEvents tracker : gamePlayTrackers) {
			tracker.trackSngJpPlayNowClicked(entry);
		}
	}

	public static void trackSngJpReplayConfirm(PGSngJpLobbyEntry entry) {
		for (IGamePlayEvents tracker : gamePlayTrackers) {
			tracker.trackSngJpReplayConfirm(entry);
		}
	}

	/**
	 * Calls the interface method of exactly this spelling, so the two names must change together.
	 */
	public static void trackSngJpReplayDeclime() {
		for (IGamePlayEvents tracker : gamePlayTrackers) {
			tracker.trackSngJpReplayDeclime();
		}
	}

	public static void trackPoolSitHereClicked(PGPoolLobbyEntry entry) {
		for (IGamePlayEvents tracker : gamePlayTrackers) {
			tracker.trackPoolSitHereClicked(entry);
		}
	}

	/**
	 * poolId is a long and reason is free text; trackFailedToJoinTable below adds an errorCode.
	 */
	public static void trackFailedToJoinPool(long poolId, String reason) {
		for (IGamePlayEvents tracker : gamePlayTrackers) {
			tracker.trackFailedToJoinPool(poolId, reason);
		}
	}

	/**
	 * A sit-here click and trackSeatedAtTable are separate calls, and no seat is recorded here.
	 */
	public static void trackCashSitHereClicked(CashTableInfo cashTableInfo) {
		for (IGamePlayEvents tracker : gamePlayTrackers) {
			tracker.trackCashSitHereClicked(cashTableInfo);
		}
	}

	public static void trackSeatedAtTable(AppConsts.GameMode gameMode) {
		for (IGamePlayEvents tracker : gamePlayTrackers) {
			tracker.trackSeatedAtTable(gameMode);
		}
	}

	public static void trackFailedToJoinTable(long tableId, String reason, String errorCode) {
		for (IGamePlayEvents tracker : gamePlayTrackers) {
			tracker.trackFailedToJoinTable(tableId, reason, errorCode);
		}
	}

	public static void trackLobbyMoneyTypeChanged(PokerGameMoneyType moneyType) {
		for (IGamePlayEvents tracker : gamePlayTrackers) {
			tracker.trackLobbyMoneyTypeChanged(moneyType);
		}
	}

	public static void trackPreSelectionButtonsSelected(PokerAutoOption option) {
		for (IGamePlayEvents tracker : gamePlayTrackers) {
			tracker.trackPreSelectionButtonsSelected(option);
		}
	}

	/**
	 * actionType and betSize go out unconverted. Nothing checks that betSize fits the action, so
	 * zero or any long value is passed along.
	 */
	public static void trackBet(ActionType actionType, String currencyCode, long betSize, PokerGameMoneyType moneyType) {
		for (IGamePlayEvents tracker : gamePlayTrackers) {
			tracker.trackBet(actionType, currencyCode, betSize, moneyType);
		}
	}

	/**
	 * Replay confirm carries the buy-in type, value and count, while its decline counterpart below
	 * carries nothing.
	 */
	public static void trackReplayConfirm(MtctBuyInType buyInType, long buyInValue, int buyInCount, PokerGameMoneyType moneyType) {
		for (IGamePlayEvents tracker : gamePlayTrackers) {
			tracker.trackReplayConfirm(buyInType, buyInValue, buyInCount, moneyType);
		}
	}

	public static void trackReplayDecline() {
		for (IGamePlayEvents tracker : gamePlayTrackers) {
			tracker.trackReplayDecline();
		}
	}

	public static void trackReentryConfirm(int mtctId) {
		for (IGamePlayEvents tracker : gamePlayTrackers) {
			tracker.trackReentryConfirm(mtctId);
		}
	}

	/**
	 * Each decline method has no arguments, so trackers cannot tell from this call alone which
	 * tournament was declined.
	 */
	public static void trackReentryDecline() {
		for (IGamePlayEvents tracker : gamePlayTrackers) {
			tracker.trackReentryDecline();
		}
	}

	/**
	 * The currency code comes last here, after the money type, whereas trackBet takes it second.
	 * Arguments must keep the interface's order exactly.
	 */
	public static void trackRematchConfirm(int mtctId, long buyInValue, PokerGameMoneyType moneyType, String gameCurrencyCode) {
		for (IGamePlayEvents tracker : gamePlayTrackers) {
			tracker.trackRematchConfirm(mtctId, buyInValue, moneyType, gameCurrencyCode);
		}
	}

	public static void trackRematchDecline() {
		for (IGamePlayEvents tracker : gamePlayTrackers) {
			tracker.trackRematchDecline();
		}
	}

	/**
	 * subCode comes before code in this signature, and callers must pass them in that order,
	 * because both are plain ints and a swap would not be caught.
	 */
	public static void trackSitFailed(String errorMessage, String errorTitle, Map<String, String> actionsMap, int subCode, int code) {
		for (IGamePlayEvents tracker : gamePlayTrackers) {
			tracker.trackSitFailed(errorMessage, errorTitle, actionsMap, subCode, code);
		}
	}

	/**
	 * The trackSet... methods each forward one new setting value to the gameplay group. They
	 * report the change and store nothing.
	 */
	public static void trackSetSound(boolean isSoundOn) {
		for (IGamePlayEvents tracker : gamePlayTrackers) {
			tracker.trackSetSound(isSoundOn);
		}
	}

	public static void trackSetVibrate(boolean isVibrationEnabled) {
		for (IGamePlayEvents tracker : gamePlayTrackers) {
			tracker.trackSetVibrate(isVibrationEnabled);
		}
	}

	public static void trackSetAutoMuck(boolean isAutoMuck) {
		for (IGamePlayEvents tracker : gamePlayTrackers) {
			tracker.trackSetAutoMuck(isAutoMuck);
		}
	}

	public static void trackSetBetSliderTapToIncrement(boolean isSingleIncrement) {
		for (IGamePlayEvents tracker : gamePlayTrackers) {
			tracker.trackSetBetSliderTapToIncrement(isSingleIncrement);
		}
	}

	public static void trackSetAutopostblinds(boolean isAutoPostblinds) {
		for (IGamePlayEvents tracker : gamePlayTrackers) {
			tracker.trackSetAutopostblinds(isAutoPostblinds);
		}
	}

	public static void trackSetTableAutoFocus(boolean isAutoFocus) {
		for (IGamePlayEvents tracker : gamePlayTrackers) {
			tracker.trackSetTableAutoFocus(isAutoFocus);
		}
	}

	public static void trackSetFourColorDeck(boolean isFourColorDeckOn) {
		for (IGamePlayEvents tracker : gamePlayTrackers) {
			tracker.trackSetFourColorDeck(isFourColorDeckOn);
		}
	}

	/**
	 * Navigation events go to navigationTrackers. Most of these methods take no arguments, so the
	 * call itself is the whole event.
	 */
	public static void trackAccessLoginPage() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessLoginPage();
		}
	}

	public static void trackAccessRegistrationPage() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessRegistrationPage();
		}
	}

	public static void trackAccessForgotPasswordPage() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessForgotPasswordPage();
		}
	}

	public static void trackAccessForcedUpdatePage() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessForcedUpdatePage();
		}
	}

	public static void trackAccessUpdateURLPage() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessUpdateURLPage();
		}
	}

	public static void trackOptionalUpdateSkipped() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackOptionalUpdateSkipped();
		}
	}

	public static void trackAccessMainMenu() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessMainMenu();
		}
	}

	/**
	 * isRealMoney is the caller's flag for the lobby's money mode; this method and the six lobby
	 * methods after it each carry it.
	 */
	public static void trackAccessCGLobby(boolean isRealMoney) {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessCGLobby(isRealMoney);
		}
	}

	public static void trackAccessFFLobby(boolean isRealMoney) {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessFFLobby(isRealMoney);
		}
	}

	public static void trackAccessTournamentLobby(boolean isRealMoney) {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessTournamentLobby(isRealMoney);
		}
	}

	public static void trackAccessFreePlayLobby(boolean isRealMoney) {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessFreePlayLobby(isRealMoney);
		}
	}

	public static void trackAccessTournamentLiveLobby(boolean isRealMoney) {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessTournamentLiveLobby(isRealMoney);
		}
	}

	public static void trackAccessSNGLobby(boolean isRealMoney) {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessSNGLobby(isRealMoney);
		}
	}

	public static void trackAccessSNGJPLobby(boolean isRealMoney) {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessSNGJPLobby(isRealMoney);
		}
	}

	/**
	 * source is forwarded unchanged; trackAccessCashierPage below takes the same
	 * TrackingEventSource type.
	 */
	public static void trackAccessCasinoPage(TrackingEventSource source) {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessCasinoPage(source);
		}
	}

	public static void trackAccessAccountPage() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessAccountPage();
		}
	}

	public static void trackAccessSettingsPage() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessSettingsPage();
		}
	}

	public static void trackAccessCashierPage(TrackingEventSource source) {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessCashierPage(source);
		}
	}

	public static void trackAccessMyPokerPage() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessMyPokerPage();
		}
	}

	public static void trackAccessAccountSettingsPage() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessAccountSettingsPage();
		}
	}

	public static void trackAccessBonusesPage() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessBonusesPage();
		}
	}

	public static void trackAccessTransactionHistoryPage() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessTransactionHistoryPage();
		}
	}

	public static void trackAccessHelpPage() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessHelpPage();
		}
	}

	/**
	 * mtctId is passed as the caller's int, and the SNG details method below takes the same id
	 * type.
	 */
	public static void trackAccessTournamentDetailsPage(int mtctId) {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessTournamentDetailsPage(mtctId);
		}
	}

	public static void trackAccessSNGDetailsPage(int mtctId) {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessSNGDetailsPage(mtctId);
		}
	}

	public static void trackOpenInGameMenu() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackOpenInGameMenu();
		}
	}

	public static void trackAccessMaintenance() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessMaintenance();
		}
	}

	public static void trackAccessMigration() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessMigration();
		}
	}

	public static void trackAccessPromotion() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessPromotion();
		}
	}

	public static void trackAccessCashbackPage() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessCashbackPage();
		}
	}

	public static void trackAccessSngJpInfoPage() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessSngJpInfoPage();
		}
	}

	public static void trackAccessMyTournaments() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessMyTournaments();
		}
	}

	public static void trackAccessContactUs() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessContactUs();
		}
	}

	public static void trackAccessGameCarePage() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessGameCarePage();
		}
	}

	/**
	 * Unlike most neighbours, this name has no 'Access' part, but it still calls the interface
	 * method of the same name.
	 */
	public static void track18PlusPage() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.track18PlusPage();
		}
	}

	public static void trackArjelPage() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackArjelPage();
		}
	}

	public static void trackCrestPage() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackCrestPage();
		}
	}

	public static void track21PlusPage() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.track21PlusPage();
		}
	}

	public static void trackMdhhsPage() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackMdhhsPage();
		}
	}

	public static void trackPanicButtonPage() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackPanicButtonPage();
		}
	}

	public static void trackAccessGovernmentPage() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessGovernmentPage();
		}
	}

	public static void trackAccessResponsibleGamingPage() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessResponsibleGamingPage();
		}
	}

	public static void trackAccessImprintPage() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessImprintPage();
		}
	}

	public static void trackAccessTermsAndConditionsPage() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessTermsAndConditionsPage();
		}
	}

	public static void trackAccessInGameMenuSettingsPage() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessInGameMenuSettingsPage();
		}
	}

	public static void trackAccessCompanyPage() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessCompanyPage();
		}
	}

	public static void trackAccessGameRulesPage() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessGameRulesPage();
		}
	}

	public static void trackOpenGameSettings() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackOpenGameSettings();
		}
	}

	public static void trackAccessFranceBlacklist() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessFranceBlacklist();
		}
	}

	/**
	 * This name adds 'Access', but it calls trackNotificationClicked on each tracker, so callers
	 * and implementers use different names for one event.
	 */
	public static void trackAccessNotificationClicked(String notificationId) {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackNotificationClicked(notificationId);
		}
	}

	public static void trackCountryCodeReceived() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackCountryCodeReceived();
		}
	}

	/**
	 * This name starts with a capital T, unlike most methods here, and it calls the interface's
	 * trackPopupEvent with title and body as given.
	 */
	public static void TrackPopupEvent(String title, String body) {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackPopupEvent(title, body);
		}
	}

	/**
	 * Calls trackAccessScreenLockToggleViewPage despite the 'Open' in this name. The toggle click
	 * itself goes to the lobby-action group through TrackScreenLockToggleClicked.
	 */
	public static void TrackOpenScreenLockToggleViewPage() {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackAccessScreenLockToggleViewPage();
		}
	}

	/**
	 * deviceModel and message are plain caller strings. This status goes to the navigation group
	 * rather than a group of its own.
	 */
	public static void trackSplitApkStatus(String deviceModel, String message) {
		for (INavigationEvents tracker : navigationTrackers) {
			tracker.trackSplitApkStatus(deviceModel, message);
		}
	}

	/**
	 * Lifecycle callbacks pass the PokerActivityState through. A tracker receives them only if it
	 * implements the lifecycle interface and was enabled at the last setup().
	 */
	public static void onResume(PokerActivityState state) {
		for (IAppLifecycleEvents tracker : lifecycleTrackers) {
			tracker.onResume(state);
		}
	}

	/**
	 * Pause is sent separately from resume; nothing here pairs them or checks their order.
	 */
	public static void onPause(PokerActivityState state) {
		for (IAppLifecycleEvents tracker : lifecycleTrackers) {
			tracker.onPause(state);
		}
	}

	/**
	 * Lobby selections carry the entry and its position; position is passed as received, with no
	 * bounds check.
	 */
	public static void trackSelectPoolTable(PGPoolLobbyEntry entry, int position) {
		for (ILobbyActionEvents tracker : lobbyActionTrackers) {
			tracker.trackSelectPoolTable(entry, position);
		}
	}

	public static void trackSelectMtctTournament(PGMtctLobbyEntry entry, int position) {
		for (ILobbyActionEvents tracker : lobbyActionTrackers) {
			tracker.trackSelectMtctTournament(entry, position);
		}
	}

	/**
	 * Ring selections use their own PGRingLobbyTableEntry type. SNG and free-play selections reuse
	 * PGMtctLobbyEntry like tournaments, so only the method called tells those three apart.
	 */
	public static void trackSelectRing(PGRingLobbyTableEntry entry, int position) {
		for (ILobbyActionEvents tracker : lobbyActionTrackers) {
			tracker.trackSelectRing(entry, position);
		}
	}

	public static void trackSelectSNG(PGMtctLobbyEntry entry, int position) {
		for (ILobbyActionEvents tracker : lobbyActionTrackers) {
			tracker.trackSelectSNG(entry, position);
		}
	}

	public static void trackSelectFreePlay(PGMtctLobbyEntry entry, int position) {
		for (ILobbyActionEvents tracker : lobbyActionTrackers) {
			tracker.trackSelectFreePlay(entry, position);
		}
	}

	public static void trackSelectSpins(PGSngJpLobbyEntry entry, int position) {
		for (ILobbyActionEvents tracker : lobbyActionTrackers) {
			tracker.trackSelectSpins(entry, position);
		}
	}

	/**
	 * This is the only lobby-action method without an entry; it forwards the toggle's new state to
	 * trackScreenLockToggleClicked.
	 */
	public static void TrackScreenLockToggleClicked(boolean isOn) {
		for (ILobbyActionEvents tracker : lobbyActionTrackers) {
			tracker.trackScreenLockToggleClicked(isOn);
		}
	}

	/**
	 * Connection events take a user name, a domain where one is given, and a timestamp String made
	 * by the caller; Tracker adds no time of its own.
	 */
	public static void trackBadConnectionStatus(String userName, String domain, String timestamp) {
		for (ISnowplowTracker tracker : connectionTrackers) {
			tracker.trackBadConnectionStatus(userName, domain, timestamp);
		}
	}

	/**
	 * Takes the same three strings as trackBadConnectionStatus, in the same order: user name,
	 * domain, timestamp.
	 */
	public static void trackConnectionRestored(String userName, String domain, String timestamp) {
		for (ISnowplowTracker tracker : connectionTrackers) {
			tracker.trackConnectionRestored(userName, domain, timestamp);
		}
	}

	public static void trackDisconnected(String userName, String domain, String timestamp) {
		for (ISnowplowTracker tracker : connectionTrackers) {
			tracker.trackDisconnected(userName, domain, timestamp);
		}
	}

	/**
	 * Logged-in and logged-out carry no domain. They are separate from trackLoginSuccess and
	 * trackLogout, which reach the login group instead.
	 */
	public static void trackLoggedIn(String userName, String timestamp) {
		for (ISnowplowTracker tracker : connectionTrackers) {
			tracker.trackLoggedIn(userName, timestamp);
		}
	}

	public static void trackLoggedOut(String userName, String timestamp) {
		for (ISnowplowTracker tracker : connectionTrackers) {
			tracker.trackLoggedOut(userName, timestamp);
		}
	}

	/**
	 * Like the other connection methods, this reaches only trackers of the imported core tracker
	 * type.
	 */
	public static void trackPlayMoneyConnectionEstablished(String userName, String timestamp) {
		for (ISnowplowTracker tracker : connectionTrackers) {
			tracker.trackPlayMoneyConnectionEstablished(userName, timestamp);
		}
	}

	/** No tracker takes the raise-bar setting; the change is only logged. */
	public static void trackSetRaise(boolean enabled) {
		// The check comes first, so the message string is built only when LoggerD reports debug
		// logging on. No tracker list is read, so setup() has no effect on this method.
		if (LoggerD.isLoggableD()) {
			LoggerD.d("Tracker: raise bar setting " + enabled);
		}
	}

	/** Push notifications have no provider in this app; the request is only logged. */
	public static void enableAirshipPushNotifications(boolean enabled) {
		// Follows the same guarded pattern; enabled becomes the word enabled or disabled in the
		// log line.
		if (LoggerD.isLoggableD()) {
			LoggerD.d("Tracker: push notifications " + (enabled ? "enabled" : "disabled"));
		}
	}

	public static void trackHandledException(String message, Throwable throwable) {
		// Unlike the two methods above, this has no isLoggableD guard and reads no tracker list,
		// so the message and throwable go to LoggerD.e even before the first setup().
		LoggerD.e(message, throwable);
	}
}
