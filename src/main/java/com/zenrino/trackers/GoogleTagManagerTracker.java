/*
 * Turns tracking calls into pushes through four abstract hooks that a platform subclass supplies.
 * Every public method first calls isEnabled() and returns at once when it is false. Otherwise it
 * does one of three things: it pushes a page view by bare page name, it pushes a named event with
 * no data, or it asks getDataContainer() for a container, puts its arguments under fixed keys and
 * pushes that container with the event name. Booleans, enums, maps and lobby objects go in as
 * String.valueOf text, so a null arrives as "null"; ints and longs keep their numeric type.
 */
package com.zenrino.trackers;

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
import com.zenrino.trackers.events.IGamePlayEvents;
import com.zenrino.trackers.events.ILobbyActionEvents;
import com.zenrino.trackers.events.ILoginLogoutEvents;
import com.zenrino.trackers.events.IMoneyFlowEvents;
import com.zenrino.trackers.events.INavigationEvents;
import com.zenrino.trackers.impl.IAppUsageTracker;
import com.zenrino.trackers.impl.TrackingEventSource;
import com.zenrino.utils.AppConsts;

import java.util.Map;

/**
 * A tag-manager tracker: each event becomes "Event.<name>" with its values as data, and each page
 * opened a page view, pushed by the platform subclass into its data layer. It sends only while enabled, that is once a config has
 * named a tag-manager container; subclasses turn single events off by overriding them.
 */
public abstract class GoogleTagManagerTracker<T> implements IAppUsageTracker, ILoginLogoutEvents, IMoneyFlowEvents,
		IGamePlayEvents, INavigationEvents, ILobbyActionEvents {

	/** The values of one event, in the platform's own container type. */
	public interface DataContainerWrapper<T> {
		/**
		 * The int and long overloads are picked at compile time by the argument's static type. For
		 * example, trackSngJpUnRegistered's int entryId uses put(String, int), while
		 * trackFailedToJoinPool's long poolId uses put(String, long). There is no boolean
		 * overload, so booleans are converted with String.valueOf before the call.
		 */
		void put(String key, int value);

		void put(String key, long value);

		/**
		 * Every value that is not an int or a long comes through this overload, so objects, enums
		 * and booleans are already text by the time they arrive here.
		 */
		void put(String key, String value);

		T getData();
	}

	protected final AppContext appContext;
	protected String googleTagManagerId;
	/**
	 * Starts false, as Java boolean fields do, and no method in this class assigns it. Until
	 * something sets it to true, every track method below returns without pushing.
	 */
	protected boolean enabled;

	protected GoogleTagManagerTracker(AppContext appContext) {
		this.appContext = appContext;
	}

	/**
	 * Overridable: a subclass that overrides isEnabled changes the guard of every track method,
	 * because each one calls isEnabled() rather than reading enabled directly.
	 */
	@Override
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Called only by methods whose event carries values, and only after the enabled check, so a
	 * disabled tracker never asks for a container.
	 */
	protected abstract DataContainerWrapper<T> getDataContainer();

	/**
	 * Receives the full event name, already prefixed with "Event.", together with the container
	 * the caller has finished filling.
	 */
	protected abstract void pushEvent(String eventName, DataContainerWrapper<T> data);

	/**
	 * Used for events with no values, such as Event.Logout or Event.RegistrationStart, so no
	 * container is requested for them.
	 */
	protected abstract void pushEvent(String eventName);

	protected abstract void dispatch();

	/** A page the player opened, as a page view rather than an event. */
	protected abstract void pushPageViewEvent(String pageName);

	@Override
	public void trackLoginSuccess(String screenName, String accountId, String userCurrencyCode, String userCountry, String accountName) {
		// This guard is the same in every method: it returns before any container is requested or
		// anything is pushed, so a disabled tracker has no effect from here.
		if (!isEnabled()) {
			return;
		}
		// A container is requested on each call and filled only with this event's values.
		DataContainerWrapper<T> data = getDataContainer();
		data.put("screenName", screenName);
		data.put("accountId", accountId);
		data.put("userCurrencyCode", userCurrencyCode);
		data.put("userCountry", userCountry);
		data.put("accountName", accountName);
		// Pushed only after all the puts, so the subclass receives the complete set of values in
		// one call.
		pushEvent("Event.LoginSuccess", data);
	}

	@Override
	public void trackLoginWorkflow(int step) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		// The step goes through put(String, int), so step 2 is stored as the number 2, not the
		// text "2".
		data.put("step", step);
		pushEvent("Event.LoginWorkflow", data);
	}

	@Override
	public void logRegistrationEvent(String registrationData) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("registrationData", registrationData);
		pushEvent("Event.LogRegistrationEvent", data);
	}

	/**
	 * Pushes the bare event with no data, unlike trackRegistrationComplete below, which carries
	 * the user name.
	 */
	@Override
	public void trackRegistrationStart() {
		if (!isEnabled()) {
			return;
		}
		pushEvent("Event.RegistrationStart");
	}

	@Override
	public void trackRegistrationComplete(String userName) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("userName", userName);
		pushEvent("Event.RegistrationComplete", data);
	}

	/**
	 * loginPoint, reason and errorCode are stored as given; trackBackendLoginFailed below sends
	 * its reason and errorCode under the same two key names.
	 */
	@Override
	public void trackLoginFailed(String loginPoint, String reason, String errorCode) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("loginPoint", loginPoint);
		data.put("reason", reason);
		data.put("errorCode", errorCode);
		pushEvent("Event.LoginFailed", data);
	}

	@Override
	public void trackBackendLoginFailed(String reason, String errorCode) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("reason", reason);
		data.put("errorCode", errorCode);
		pushEvent("Event.BackendLoginFailed", data);
	}

	@Override
	public void trackDanskespilLogin(String loginId, boolean isNewAccountRegistered) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		// The login id is stored under accountId, the key trackLoginSuccess also uses, and the
		// flag is stored as the text "true" or "false".
		data.put("accountId", loginId);
		data.put("isNewAccountRegistered", String.valueOf(isNewAccountRegistered));
		pushEvent("Event.DanskespilLogin", data);
	}

	@Override
	public void trackTouchIdLoginSuccess() {
		if (!isEnabled()) {
			return;
		}
		pushEvent("Event.TouchIdLoginSuccess");
	}

	@Override
	public void trackLogout() {
		if (!isEnabled()) {
			return;
		}
		pushEvent("Event.Logout");
	}

	@Override
	public void postLoginEvent(String message) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("message", message);
		pushEvent("Event.PostLoginEvent", data);
	}

	/**
	 * amount arrives as a string, so it is stored as text rather than a number; isFirstDeposit
	 * becomes "true" or "false".
	 */
	@Override
	public void trackDeposit(String amount, String currency, String type, boolean isFirstDeposit) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("amount", amount);
		data.put("currency", currency);
		data.put("type", type);
		data.put("isFirstDeposit", String.valueOf(isFirstDeposit));
		pushEvent("Event.Deposit", data);
	}

	@Override
	public void trackBuyInSuccess(long buyInValue, String currencyCode, PokerGameMoneyType moneyType) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		// buyInValue is a long, so put(String, long) stores it as a number.
		data.put("buyInValue", buyInValue);
		data.put("tableName", currencyCode);
		// String.valueOf on the enum gives its toString text, or "null" when moneyType is null, so
		// the key is always present.
		data.put("moneyType", String.valueOf(moneyType));
		pushEvent("Event.BuyInSuccess", data);
	}

	@Override
	public void trackPoolBuyInSuccess(PoolGameTableEntry entry, long buyInAmount) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		// The pool entry is sent as its toString text, or "null" for a null entry; buyInAmount
		// keeps its long type.
		data.put("entry", String.valueOf(entry));
		data.put("buyInAmount", buyInAmount);
		pushEvent("Event.PoolBuyInSuccess", data);
	}

	@Override
	public void trackCashGameBuyInSuccess(CashTableInfo cashTableInfo, long buyInAmount) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		// The cash table is sent the same way, as its toString text, with buyInAmount kept as a
		// long.
		data.put("cashTableInfo", String.valueOf(cashTableInfo));
		data.put("buyInAmount", buyInAmount);
		pushEvent("Event.CashGameBuyInSuccess", data);
	}

	@Override
	public void trackTournamentRegistered(PGMtctLobbyEntry entry) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("entry", String.valueOf(entry));
		pushEvent("Event.TournamentRegistered", data);
	}

	@Override
	public void trackTournamentUnRegistered(int entryId, MtctCategory category) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		// entryId goes in as an int and category as the enum's text.
		data.put("entryId", entryId);
		data.put("category", String.valueOf(category));
		pushEvent("Event.TournamentUnRegistered", data);
	}

	@Override
	public void trackTournamentFinished(MtctCategory category, int mtctId, int place) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("category", String.valueOf(category));
		// mtctId and place are ints and use put(String, int).
		data.put("mtctId", mtctId);
		data.put("place", place);
		pushEvent("Event.TournamentFinished", data);
	}

	@Override
	public void trackMtctBuyInClicked(PGMtctLobbyEntry entry, boolean isSNG) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("entry", String.valueOf(entry));
		data.put("isRegistered", String.valueOf(isSNG));
		pushEvent("Event.MtctBuyInClicked", data);
	}

	@Override
	public void trackSngJpRegistered(PGSngJpLobbyEntry entry) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("entry", String.valueOf(entry));
		pushEvent("Event.SngJpRegistered", data);
	}

	@Override
	public void trackSngJpUnRegistered(int entryId) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("entryId", entryId);
		pushEvent("Event.SngJpUnRegistered", data);
	}

	@Override
	public void trackSngJpPlayNowClicked(PGSngJpLobbyEntry entry) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("entry", String.valueOf(entry));
		pushEvent("Event.SngJpPlayNowClicked", data);
	}

	@Override
	public void trackSngJpReplayConfirm(PGSngJpLobbyEntry entry) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("entry", String.valueOf(entry));
		pushEvent("Event.SngJpReplayConfirm", data);
	}

	@Override
	public void trackSngJpReplayDeclime() {
		if (!isEnabled()) {
			return;
		}
		pushEvent("Event.SngJpReplayDeclime");
	}

	@Override
	public void trackPoolSitHereClicked(PGPoolLobbyEntry entry) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("entry", String.valueOf(entry));
		pushEvent("Event.PoolSitHereClicked", data);
	}

	@Override
	public void trackFailedToJoinPool(long poolId, String reason) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		// poolId is a long and goes through put(String, long), so an id past the int range keeps
		// its full value.
		data.put("poolId", poolId);
		data.put("reason", reason);
		pushEvent("Event.FailedToJoinPool", data);
	}

	@Override
	public void trackCashSitHereClicked(CashTableInfo cashTableInfo) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("cashTableInfo", String.valueOf(cashTableInfo));
		pushEvent("Event.CashSitHereClicked", data);
	}

	@Override
	public void trackSeatedAtTable(AppConsts.GameMode gameMode) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		// gameMode is stored as the enum's toString text.
		data.put("gameMode", String.valueOf(gameMode));
		pushEvent("Event.SeatedAtTable", data);
	}

	@Override
	public void trackFailedToJoinTable(long tableId, String reason, String errorCode) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("tableId", tableId);
		data.put("tableName", reason);
		data.put("reason", errorCode);
		pushEvent("Event.FailedToJoinTable", data);
	}

	@Override
	public void trackLobbyMoneyTypeChanged(PokerGameMoneyType moneyType) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		// A null moneyType is stored as the text "null", not left out.
		data.put("moneyType", String.valueOf(moneyType));
		pushEvent("Event.LobbyMoneyTypeChanged", data);
	}

	@Override
	public void trackPreSelectionButtonsSelected(PokerAutoOption option) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("option", String.valueOf(option));
		pushEvent("Event.PreSelectionButtonsSelected", data);
	}

	@Override
	public void trackBet(ActionType actionType, String currencyCode, long betSize, PokerGameMoneyType moneyType) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("actionType", String.valueOf(actionType));
		data.put("tableName", currencyCode);
		data.put("betSize", betSize);
		data.put("moneyType", String.valueOf(moneyType));
		pushEvent("Event.Bet", data);
	}

	@Override
	public void trackReplayConfirm(MtctBuyInType buyInType, long buyInValue, int buyInCount, PokerGameMoneyType moneyType) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("buyInType", String.valueOf(buyInType));
		// buyInValue (long) and buyInCount (int) use the two numeric overloads, and the two enums
		// go in as text.
		data.put("buyInValue", buyInValue);
		data.put("buyInCount", buyInCount);
		data.put("moneyType", String.valueOf(moneyType));
		pushEvent("Event.ReplayConfirm", data);
	}

	@Override
	public void trackReplayDecline() {
		if (!isEnabled()) {
			return;
		}
		pushEvent("Event.ReplayDecline");
	}

	@Override
	public void trackReentryConfirm(int mtctId) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("tableSeats", mtctId);
		pushEvent("Event.ReentryConfirm", data);
	}

	@Override
	public void trackReentryDecline() {
		if (!isEnabled()) {
			return;
		}
		pushEvent("Event.ReentryDecline");
	}

	@Override
	public void trackRematchConfirm(int mtctId, long buyInValue, PokerGameMoneyType moneyType, String gameCurrencyCode) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("numberSeats", mtctId);
		data.put("buyInValue", buyInValue);
		data.put("moneyType", String.valueOf(moneyType));
		data.put("source", gameCurrencyCode);
		pushEvent("Event.RematchConfirm", data);
	}

	@Override
	public void trackRematchDecline() {
		if (!isEnabled()) {
			return;
		}
		pushEvent("Event.RematchDecline");
	}

	@Override
	public void trackSitFailed(String errorMessage, String errorTitle, Map<String, String> actionsMap, int subCode, int code) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("tableName", errorMessage);
		data.put("protocolStatus", errorTitle);
		data.put("raceToPositionStrings", String.valueOf(actionsMap));
		data.put("protocolSubStatus", subCode);
		data.put("gameType", code);
		pushEvent("Event.SitFailed", data);
	}

	/**
	 * Each settings toggle from here to trackSetFourColorDeck stores its one boolean as "true" or
	 * "false" under a key named after its parameter, then pushes Event.Set followed by the
	 * setting's name.
	 */
	@Override
	public void trackSetSound(boolean isSoundOn) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("isSoundOn", String.valueOf(isSoundOn));
		pushEvent("Event.SetSound", data);
	}

	@Override
	public void trackSetVibrate(boolean isVibrationEnabled) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("isVibrationEnabled", String.valueOf(isVibrationEnabled));
		pushEvent("Event.SetVibrate", data);
	}

	@Override
	public void trackSetAutoMuck(boolean isAutoMuck) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("isAutoMuck", String.valueOf(isAutoMuck));
		pushEvent("Event.SetAutoMuck", data);
	}

	@Override
	public void trackSetBetSliderTapToIncrement(boolean isSingleIncrement) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("isSingleIncrement", String.valueOf(isSingleIncrement));
		pushEvent("Event.SetBetSliderTapToIncrement", data);
	}

	@Override
	public void trackSetAutopostblinds(boolean isAutoPostblinds) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("isAutoPostblinds", String.valueOf(isAutoPostblinds));
		pushEvent("Event.SetAutopostblinds", data);
	}

	@Override
	public void trackSetTableAutoFocus(boolean isAutoFocus) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("isAutoFocus", String.valueOf(isAutoFocus));
		pushEvent("Event.SetTableAutoFocus", data);
	}

	@Override
	public void trackSetFourColorDeck(boolean isFourColorDeckOn) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("isFourColorDeckOn", String.valueOf(isFourColorDeckOn));
		pushEvent("Event.SetFourColorDeck", data);
	}

	/**
	 * Page visits go through pushPageViewEvent with a bare name and no Event. prefix. Every
	 * page-view name in this class is the method name with trackAccess removed; for example,
	 * trackAccessLoginPage sends "LoginPage".
	 */
	@Override
	public void trackAccessLoginPage() {
		if (!isEnabled()) {
			return;
		}
		pushPageViewEvent("LoginPage");
	}

	@Override
	public void trackAccessRegistrationPage() {
		if (!isEnabled()) {
			return;
		}
		pushPageViewEvent("RegistrationPage");
	}

	@Override
	public void trackAccessForgotPasswordPage() {
		if (!isEnabled()) {
			return;
		}
		pushPageViewEvent("ForgotPasswordPage");
	}

	@Override
	public void trackAccessForcedUpdatePage() {
		if (!isEnabled()) {
			return;
		}
		pushPageViewEvent("ForcedUpdatePage");
	}

	@Override
	public void trackAccessUpdateURLPage() {
		if (!isEnabled()) {
			return;
		}
		pushPageViewEvent("UpdateURLPage");
	}

	/**
	 * Not a page visit, so this one is pushed as an event, although it sits among the page-view
	 * methods.
	 */
	@Override
	public void trackOptionalUpdateSkipped() {
		if (!isEnabled()) {
			return;
		}
		pushEvent("Event.OptionalUpdateSkipped");
	}

	@Override
	public void trackAccessMainMenu() {
		if (!isEnabled()) {
			return;
		}
		pushPageViewEvent("MainMenu");
	}

	/**
	 * The lobby-visit methods from here to trackAccessSNGJPLobby push an event that carries the
	 * boolean argument as text, not a page view.
	 */
	@Override
	public void trackAccessCGLobby(boolean isRealMoney) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("isFirstVisit", String.valueOf(isRealMoney));
		pushEvent("Event.AccessCGLobby", data);
	}

	@Override
	public void trackAccessFFLobby(boolean isRealMoney) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("isFirstVisit", String.valueOf(isRealMoney));
		pushEvent("Event.AccessFFLobby", data);
	}

	@Override
	public void trackAccessTournamentLobby(boolean isRealMoney) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("isFirstVisit", String.valueOf(isRealMoney));
		pushEvent("Event.AccessTournamentLobby", data);
	}

	@Override
	public void trackAccessFreePlayLobby(boolean isRealMoney) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("isFirstVisit", String.valueOf(isRealMoney));
		pushEvent("Event.AccessFreePlayLobby", data);
	}

	@Override
	public void trackAccessTournamentLiveLobby(boolean isRealMoney) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("isFirstVisit", String.valueOf(isRealMoney));
		pushEvent("Event.AccessTournamentLiveLobby", data);
	}

	@Override
	public void trackAccessSNGLobby(boolean isRealMoney) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("isFirstVisit", String.valueOf(isRealMoney));
		pushEvent("Event.AccessSNGLobby", data);
	}

	@Override
	public void trackAccessSNGJPLobby(boolean isRealMoney) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("isFirstVisit", String.valueOf(isRealMoney));
		pushEvent("Event.AccessSNGJPLobby", data);
	}

	/**
	 * pushPageViewEvent takes only a name, so visits that carry a value, such as this source, are
	 * pushed as events; the source goes in as String.valueOf text.
	 */
	@Override
	public void trackAccessCasinoPage(TrackingEventSource source) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("source", String.valueOf(source));
		pushEvent("Event.AccessCasinoPage", data);
	}

	@Override
	public void trackAccessAccountPage() {
		if (!isEnabled()) {
			return;
		}
		pushPageViewEvent("AccountPage");
	}

	@Override
	public void trackAccessSettingsPage() {
		if (!isEnabled()) {
			return;
		}
		pushPageViewEvent("SettingsPage");
	}

	@Override
	public void trackAccessCashierPage(TrackingEventSource source) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("source", String.valueOf(source));
		pushEvent("Event.AccessCashierPage", data);
	}

	@Override
	public void trackAccessMyPokerPage() {
		if (!isEnabled()) {
			return;
		}
		pushPageViewEvent("MyPokerPage");
	}

	@Override
	public void trackAccessAccountSettingsPage() {
		if (!isEnabled()) {
			return;
		}
		pushPageViewEvent("AccountSettingsPage");
	}

	@Override
	public void trackAccessBonusesPage() {
		if (!isEnabled()) {
			return;
		}
		pushPageViewEvent("BonusesPage");
	}

	@Override
	public void trackAccessTransactionHistoryPage() {
		if (!isEnabled()) {
			return;
		}
		pushPageViewEvent("TransactionHistoryPage");
	}

	@Override
	public void trackAccessHelpPage() {
		if (!isEnabled()) {
			return;
		}
		pushPageViewEvent("HelpPage");
	}

	@Override
	public void trackAccessTournamentDetailsPage(int mtctId) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("accessMatrix", mtctId);
		pushEvent("Event.AccessTournamentDetailsPage", data);
	}

	@Override
	public void trackAccessSNGDetailsPage(int mtctId) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("accessMatrix", mtctId);
		pushEvent("Event.AccessSNGDetailsPage", data);
	}

	@Override
	public void trackOpenInGameMenu() {
		if (!isEnabled()) {
			return;
		}
		pushEvent("Event.OpenInGameMenu");
	}

	@Override
	public void trackAccessMaintenance() {
		if (!isEnabled()) {
			return;
		}
		pushPageViewEvent("Maintenance");
	}

	@Override
	public void trackAccessMigration() {
		if (!isEnabled()) {
			return;
		}
		pushPageViewEvent("Migration");
	}

	@Override
	public void trackAccessPromotion() {
		if (!isEnabled()) {
			return;
		}
		pushPageViewEvent("Promotion");
	}

	@Override
	public void trackAccessCashbackPage() {
		if (!isEnabled()) {
			return;
		}
		pushPageViewEvent("CashbackPage");
	}

	@Override
	public void trackAccessSngJpInfoPage() {
		if (!isEnabled()) {
			return;
		}
		pushPageViewEvent("SngJpInfoPage");
	}

	@Override
	public void trackAccessMyTournaments() {
		if (!isEnabled()) {
			return;
		}
		pushPageViewEvent("MyTournaments");
	}

	@Override
	public void trackAccessContactUs() {
		if (!isEnabled()) {
			return;
		}
		pushPageViewEvent("ContactUs");
	}

	@Override
	public void trackAccessGameCarePage() {
		if (!isEnabled()) {
			return;
		}
		pushPageViewEvent("GameCarePage");
	}

	/**
	 * Unlike the trackAccess page methods, this page method and the five below push an
	 * Event.-prefixed event with no data, not a page view.
	 */
	@Override
	public void track18PlusPage() {
		if (!isEnabled()) {
			return;
		}
		pushEvent("Event.18PlusPage");
	}

	@Override
	public void trackArjelPage() {
		if (!isEnabled()) {
			return;
		}
		pushEvent("Event.ArjelPage");
	}

	@Override
	public void trackCrestPage() {
		if (!isEnabled()) {
			return;
		}
		pushEvent("Event.CrestPage");
	}

	@Override
	public void track21PlusPage() {
		if (!isEnabled()) {
			return;
		}
		pushEvent("Event.21PlusPage");
	}

	@Override
	public void trackMdhhsPage() {
		if (!isEnabled()) {
			return;
		}
		pushEvent("Event.MdhhsPage");
	}

	@Override
	public void trackPanicButtonPage() {
		if (!isEnabled()) {
			return;
		}
		pushEvent("Event.PanicButtonPage");
	}

	@Override
	public void trackAccessGovernmentPage() {
		if (!isEnabled()) {
			return;
		}
		// Page views resume here and run through trackAccessGameRulesPage, each name following the
		// trackAccess rule above.
		pushPageViewEvent("GovernmentPage");
	}

	@Override
	public void trackAccessResponsibleGamingPage() {
		if (!isEnabled()) {
			return;
		}
		pushPageViewEvent("ResponsibleGamingPage");
	}

	@Override
	public void trackAccessImprintPage() {
		if (!isEnabled()) {
			return;
		}
		pushPageViewEvent("ImprintPage");
	}

	@Override
	public void trackAccessTermsAndConditionsPage() {
		if (!isEnabled()) {
			return;
		}
		pushPageViewEvent("TermsAndConditionsPage");
	}

	@Override
	public void trackAccessInGameMenuSettingsPage() {
		if (!isEnabled()) {
			return;
		}
		pushPageViewEvent("InGameMenuSettingsPage");
	}

	@Override
	public void trackAccessCompanyPage() {
		if (!isEnabled()) {
			return;
		}
		pushPageViewEvent("CompanyPage");
	}

	@Override
	public void trackAccessGameRulesPage() {
		if (!isEnabled()) {
			return;
		}
		pushPageViewEvent("GameRulesPage");
	}

	/**
	 * Opening the game settings is pushed as an event, while the settings pages above are page
	 * views.
	 */
	@Override
	public void trackOpenGameSettings() {
		if (!isEnabled()) {
			return;
		}
		pushEvent("Event.OpenGameSettings");
	}

	@Override
	public void trackAccessFranceBlacklist() {
		if (!isEnabled()) {
			return;
		}
		pushPageViewEvent("FranceBlacklist");
	}

	/**
	 * The notification id is stored as given; a null id is passed to put(String, String) as null.
	 */
	@Override
	public void trackNotificationClicked(String notificationId) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("notificationId", notificationId);
		pushEvent("Event.NotificationClicked", data);
	}

	/**
	 * An event with no values, so it skips getDataContainer.
	 */
	@Override
	public void trackCountryCodeReceived() {
		if (!isEnabled()) {
			return;
		}
		pushEvent("Event.CountryCodeReceived");
	}

	@Override
	public void trackPopupEvent(String title, String body) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("pgKey", title);
		data.put("name", body);
		pushEvent("Event.PopupEvent", data);
	}

	/**
	 * A page view, named by the same trackAccess rule as the others.
	 */
	@Override
	public void trackAccessScreenLockToggleViewPage() {
		if (!isEnabled()) {
			return;
		}
		pushPageViewEvent("ScreenLockToggleViewPage");
	}

	@Override
	public void trackSplitApkStatus(String deviceModel, String message) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("status", deviceModel);
		data.put("nameSplit", message);
		pushEvent("Event.SplitApkStatus", data);
	}

	@Override
	public void trackSelectPoolTable(PGPoolLobbyEntry entry, int position) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("entry", String.valueOf(entry));
		data.put("type", position);
		pushEvent("Event.SelectPoolTable", data);
	}

	/**
	 * Each lobby selection method from here to trackSelectSpins sends the chosen entry as its
	 * toString text and the row position as an int under the key position.
	 */
	@Override
	public void trackSelectMtctTournament(PGMtctLobbyEntry entry, int position) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("entry", String.valueOf(entry));
		data.put("position", position);
		pushEvent("Event.SelectMtctTournament", data);
	}

	@Override
	public void trackSelectRing(PGRingLobbyTableEntry entry, int position) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("entry", String.valueOf(entry));
		data.put("position", position);
		pushEvent("Event.SelectRing", data);
	}

	@Override
	public void trackSelectSNG(PGMtctLobbyEntry entry, int position) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("entry", String.valueOf(entry));
		data.put("position", position);
		pushEvent("Event.SelectSNG", data);
	}

	@Override
	public void trackSelectFreePlay(PGMtctLobbyEntry entry, int position) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("entry", String.valueOf(entry));
		data.put("position", position);
		pushEvent("Event.SelectFreePlay", data);
	}

	@Override
	public void trackSelectSpins(PGSngJpLobbyEntry entry, int position) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("entry", String.valueOf(entry));
		data.put("position", position);
		pushEvent("Event.SelectSpins", data);
	}

	/**
	 * The toggle state goes in as "true" or "false" under isOn.
	 */
	@Override
	public void trackScreenLockToggleClicked(boolean isOn) {
		if (!isEnabled()) {
			return;
		}
		DataContainerWrapper<T> data = getDataContainer();
		data.put("isOn", String.valueOf(isOn));
		pushEvent("Event.ScreenLockToggleClicked", data);
	}

}
