/*
 * Base screen state that routes the user to a lobby screen for a chosen game mode, filters in-app
 * and RTMS notifications by a class annotation, and manages an elapsed-timer subscription.
 * Game-mode switches pick a lobby state class, fill shared opening data, log tracking, and start
 * the resolved state. Home games open either a web view or a menu state, depending on the brand
 * id. Subclasses call subscribeElapsedTimerListener themselves; onDetached undoes it, so the
 * subscription lasts no longer than the attachment.
 */
package com.zenrino.ui.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.components.DEElapsedTimerMessageHandlerComponent;
import com.zenrino.components.IComponent;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.factories.IFactoryClub;
import com.zenrino.lobby.ff.ui.state.LobbyPoolActivityState;
import com.zenrino.lobby.home_games.ui.state.LobbyHomeGamesMenuActivityState;
import com.zenrino.lobby.mtct.ui.state.LobbyFreePlayActivityState;
import com.zenrino.lobby.mtct.ui.state.LobbyMtctActivityState;
import com.zenrino.lobby.mtct.ui.state.LobbyMtctLiveActivityState;
import com.zenrino.lobby.mtct.ui.state.LobbyMyRegistrationsActivityState;
import com.zenrino.lobby.mtct.ui.state.LobbySngActivityState;
import com.zenrino.lobby.ring.ui.state.LobbyRingActivityState;
import com.zenrino.lobby.sngjp.ui.state.LobbySngJpActivityState;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.lobby.vo.SpinsType;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.inapppush.impl.InAppNotificationNotAllowed;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.ObjectUtils;
import com.google.common.base.Strings;

public class PokerActivityState extends PokerStateStackManagerState implements
		DEElapsedTimerMessageHandlerComponent.ElapsedTimerListener {

	/**
	 * Handle returned by the timer component's setListener; non-null means this state is
	 * subscribed, and unsubscribing checks it first.
	 */
	private IComponent elapsedTimerListener;

	// =========================================================================//
	// Public & Protected
	// =========================================================================//

	@Override
	protected void onResume() {
		super.onResume();

		// Tracking runs after the superclass resume, so the state is already fully resumed when it
		// is logged.
		Tracker.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();

		Tracker.onPause(this);
	}

	@Override
	public void showPendingInAppNotifications() {
		// Pending notifications are shown if the brand config allows them on every state;
		// otherwise they are shown only when the concrete class lacks InAppNotificationNotAllowed.
		if (appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig().inAppNotificationAllowedOnAnyState()
				|| ObjectUtils.getAnnotation(getClass(), InAppNotificationNotAllowed.class) == null) {
			super.showPendingInAppNotifications();
		}
	}

	@Override
	public void showRtmsNotifications(Object payload, String activityTag, boolean blockTap) {
		// With the annotation present, the blockTap flag passed up is always true whatever the
		// caller sent; without it, the caller's value passes through unchanged.
		blockTap = (ObjectUtils.getAnnotation(getClass(), InAppNotificationNotAllowed.class) != null) || blockTap;
		super.showRtmsNotifications(payload, activityTag, blockTap);
	}

	@Override
	public void showPendingRtmsNotifications(boolean isThisStateVisibleNow) {
		isThisStateVisibleNow = (ObjectUtils.getAnnotation(getClass(), InAppNotificationNotAllowed.class) != null) || isThisStateVisibleNow;
		super.showPendingRtmsNotifications(isThisStateVisibleNow);
	}

	public AppContext appContext() {
		return BaseApplicationController.instance().appContext();
	}

	@SuppressWarnings({"UnusedDeclaration"})
	public <T extends PokerAppConfig> T appConfig(){
		return (T) appContext().appConfig();
	}

	@SuppressWarnings("unchecked")
	public <T extends IFactoryClub> T factoryClub(){
		return (T) appContext().factoryClub();
	}

	public void switchLobby(final AppConsts.GameMode gameMode,
	                        final PokerGameMoneyType moneyType,
	                        final Object customData) {
		final boolean isRealMoney = moneyType == PokerGameMoneyType.REAL;
		// Built before the switch so the spins cases can set spinsRequestType on it before it is
		// handed to the new state.
		final LobbyBaseActivityState.OpeningData openingData = new LobbyBaseActivityState.OpeningData<>(moneyType, customData);

		// Stays null for HOME_GAMES and for any mode not listed, so nothing is started below for
		// those.
		Class<? extends BaseActivityState> lobbyActivityStateClass = null;
		switch (gameMode) {
			case CASH_GAME:
				Tracker.trackAccessCGLobby(isRealMoney);
				lobbyActivityStateClass = LobbyRingActivityState.class;
				break;

			case FF:
				Tracker.trackAccessFFLobby(isRealMoney);
				lobbyActivityStateClass = LobbyPoolActivityState.class;
				break;

			case TOURNAMENTS:
				Tracker.trackAccessTournamentLobby(isRealMoney);
				lobbyActivityStateClass = LobbyMtctActivityState.class;
				break;

			case FREE_PLAY:
				Tracker.trackAccessFreePlayLobby(isRealMoney);
				lobbyActivityStateClass = LobbyFreePlayActivityState.class;
				break;

			case TOURNAMENTS_LIVE:
				Tracker.trackAccessTournamentLiveLobby(isRealMoney);
				lobbyActivityStateClass = LobbyMtctLiveActivityState.class;
				break;

			case SIT_AND_GO:
				Tracker.trackAccessSNGLobby(isRealMoney);
				lobbyActivityStateClass = LobbySngActivityState.class;
				break;

			case SNG_JP:
				Tracker.trackAccessSNGJPLobby(isRealMoney);
				// SNG_JP and SPINS_OVERDRIVE open the same lobby class and differ only in this
				// request type.
				openingData.spinsRequestType = SpinsType.SPINS.getRequestType();
				lobbyActivityStateClass = LobbySngJpActivityState.class;
				break;

			case SPINS_OVERDRIVE:
				Tracker.trackAccessSNGJPLobby(isRealMoney);
				openingData.spinsRequestType = SpinsType.SPINS_OVERDRIVE.getRequestType();
				lobbyActivityStateClass = LobbySngJpActivityState.class;
				break;

			case MY_TOURNAMENTS:
				Tracker.trackAccessMyTournaments();
				lobbyActivityStateClass = LobbyMyRegistrationsActivityState.class;
				break;

			case HOME_GAMES:
				Tracker.trackAccessMyTournaments();
				// Home games start their own state directly, so no lobby class is set here.
				openHomeGames();
				break;
		}

		if (lobbyActivityStateClass != null && gameMode != AppConsts.GameMode.HOME_GAMES) {
			// The base lobby class is mapped through the factory to the concrete state class
			// before starting, e.g. LobbyRingActivityState for CASH_GAME.
			startActivityState(ActivityStateFactory.stateForBaseClass(lobbyActivityStateClass), openingData);
		}
	}

	private void openHomeGames() {
		String url;
		// Only one brand id takes the web-view path; all others open the home-games menu state.
		if (BaseApplicationController.instance().appContext().appConfig().getPgBrandId().equals("EUROBETBE"))
		{
			url = getDiceURL();
			// A null or empty URL, e.g. when the dice feature is disabled, ends the call silently
			// with no screen opened.
			if (Strings.isNullOrEmpty(url)){
				return;
			}

			startActivityState(
				HomeGameRadiatorWebActivityState.class,
				new GeneralWebActivityState.DataBundle(url, ResourcesManager.getString(RR_basepokerapp.string.main_menu_dice_btn),true));
		}
		else
		{
			Class<? extends BaseActivityState> stateClazz = ActivityStateFactory.stateForBaseClass(LobbyHomeGamesMenuActivityState.class);
			// The money type follows the user's main-menu setting: REAL if it is in real-money
			// mode, otherwise PLAY.
			PokerGameMoneyType moneyType = appContext().sessionState().userSettings().isMainMenuInRealMoneyMode() ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;
			startActivityState(stateClazz, new LobbyBaseActivityState.OpeningData(moneyType, null));
		}
	}

	private String getDiceURL() {
		// Returns null when the feature is off, which openHomeGames treats as nothing to open.
		if (appContext().appConfig().isDiceEnabled()){
			return ToolBox.resolveUrl(appContext(), "dice:lobby-url");
		}
		return null;
	}

	// =========================================================================//
	// Elapsed Timer Listener
	// =========================================================================//

	protected void subscribeElapsedTimerListener() {
		// Either part of the session may be absent; in that case no subscription is made and the
		// field stays null.
		if (appContext().sessionState() != null && appContext().sessionState().componentManager() != null) {
			// The component is looked up by its string name, which must match the name it was
			// registered under.
			DEElapsedTimerMessageHandlerComponent elapsedTimerHandler = (DEElapsedTimerMessageHandlerComponent) appContext().sessionState().componentManager().getComponent("DEElapsedTimerMessageHandlerComponent");
			if (elapsedTimerHandler != null) {
				elapsedTimerListener = elapsedTimerHandler.setListener(this);
			}
		}
	}

	protected void unSubscribeElapsedTimerListener() {
		// Runs only after a successful subscribe; the session checks guard against a session
		// already torn down.
		if (elapsedTimerListener != null
				&& appContext().sessionState() != null
				&& appContext().sessionState().componentManager() != null) {
			DEElapsedTimerMessageHandlerComponent elapsedTimerHandler = (DEElapsedTimerMessageHandlerComponent) appContext().sessionState().componentManager().getComponent("DEElapsedTimerMessageHandlerComponent");
			if (elapsedTimerHandler != null) {
				elapsedTimerHandler.removeElapsedTimerListener();
			}
			// Cleared even when the component is gone, so a later subscribe starts fresh.
			elapsedTimerListener = null;
		}
	}

	@Override
	protected void onDetached() {
		// Unsubscribing is attempted only when elapsed time is enabled in the config; the field is
		// cleared either way.
		if (appContext().appConfig() != null && appContext().appConfig().isElapsedTimeEnabled()) {
			unSubscribeElapsedTimerListener();
		}
		elapsedTimerListener = null;
		// Cleanup comes before the superclass detach.
		super.onDetached();
	}

	@Override
	public void onUpdateElapsedTimer(DEElapsedTimerMessageHandlerComponent component) {
		// do nothing, override in inheritor, if need to handle this event
	}

	public boolean onTopPanelCommonMenuButtonPressed(ITopPanelEventListener.TopPanelButtonId buttonId) {
		// The base class always returns false; subclasses override it to handle common top-panel
		// menu buttons.
		return false;
	}

}
