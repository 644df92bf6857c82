/*
 * Adds white-label behaviour to the poker controller: startup, post-login tracking and navigation,
 * and screen fallback on disconnect. startApplication runs the parent's registrations, then the
 * addComponents hook, then brand config initialization, and it starts the activity stack on the
 * splash state last. After login the controller tracks the login and, on a re-login with the old
 * lobby, reopens the main menu. revertToWelcomeScreen turns a disconnect reason into a
 * welcome-screen opening reason and replaces the top state. revertToMainLobby returns to the
 * lobby, either by trimming fragments or by restarting the lobby state.
 */
package com.zenrino.app;

import com.zenrino.components.ComponentManager;
import com.zenrino.context.state.AuthUserProfile;
import com.zenrino.context.state.ServerUserProfile;
import com.zenrino.context.state.WhiteLabelAuthUserProfile;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.core.ui.state.FragmentStateStack;
import com.zenrino.core.ui.state.IActivityState;
import com.zenrino.customization.WhiteLabelBrandConfiguration;
import com.zenrino.factories.impl.WhiteLabelPrimitiveFactory;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.session.WhiteLabelSessionTimeComponent;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.ui.state.MainMenuActivityState;
import com.zenrino.ui.state.SplashActivityState;
import com.zenrino.ui.state.WelcomeActivityState;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.ThreadUtils;
import com.zenrino.utils.TimerUtils;

public class WhiteLabelApplicationController extends PokerApplicationController {
	
	/**
	 * Empty hook, called from startApplication after the parent's registrations and before the
	 * stack starts. An override can register extra components here.
	 */
	public void addComponents() {

	}
	
	protected void startApplication() {
		super.startApplication();
		addComponents();
		
		// The cast expects the primitive factory to be a WhiteLabelPrimitiveFactory. A null brand
		// configuration just skips initialization.
		WhiteLabelBrandConfiguration conf = ((WhiteLabelPrimitiveFactory)appContext().factoryClub().primitiveFactory()).getWhiteLabelBrandConfiguration();
		if(conf != null) {
			conf.initialize();
		}
		// The splash state is resolved to the concrete class for this app. It is started last, so
		// the components and brand config are ready before the first screen.
		ActivityStateStack.startStack(factoryClub.stateFactory().getStateForBaseClass(SplashActivityState.class), startUpConfig);
	}

	public void notifyBackendLoggedIn(String backendLoginSSO, ServerUserProfile serverUserProfile) {
		appContext.appState().getComponentManager();
		super.notifyBackendLoggedIn(backendLoginSSO, serverUserProfile);
	}
	
	@Override
	protected void revertToWelcomeScreen(final AppConsts.DisconnectReason reason, final String addMessage) {
		Class welcomeScreen = BaseActivityStateFactory.stateForBaseClass(WelcomeActivityState.class);
		
		WelcomeActivityState.OpeningData data = null;
		// USER_SWITCH opens the welcome screen with START. Any reason not listed leaves data null,
		// and the welcome screen is then opened with no opening data.
		if (reason == AppConsts.DisconnectReason.CONNECTION_LOST) {
			data = new WelcomeActivityState.OpeningData(WelcomeActivityState.OpenReason.CONNECTION_LOST, addMessage);
		} else if (reason == AppConsts.DisconnectReason.IDLELOGOUT) {
			data = new WelcomeActivityState.OpeningData(WelcomeActivityState.OpenReason.IDLELOGOUT, addMessage);
		} else if (reason == AppConsts.DisconnectReason.ABOUTTOLOGOUT) {
			data = new WelcomeActivityState.OpeningData(WelcomeActivityState.OpenReason.ABOUTTOLOGOUT, addMessage);
		} else if (reason == AppConsts.DisconnectReason.LOGOUT) {
			data = new WelcomeActivityState.OpeningData(WelcomeActivityState.OpenReason.LOGOUT, addMessage);
		} else if (reason == AppConsts.DisconnectReason.USER_KICKED) {
			data = new WelcomeActivityState.OpeningData(WelcomeActivityState.OpenReason.USER_KICKED, addMessage);
		} else if (reason == AppConsts.DisconnectReason.HANDSHAKE_FAILED) {
			data = new WelcomeActivityState.OpeningData(WelcomeActivityState.OpenReason.HANDSHAKE_FAILED, addMessage);
		} else if (reason == AppConsts.DisconnectReason.USER_SWITCH) {
            data = new WelcomeActivityState.OpeningData(WelcomeActivityState.OpenReason.START, addMessage);
        } else if(reason == AppConsts.DisconnectReason.EXIT) {
			data = new WelcomeActivityState.OpeningData(WelcomeActivityState.OpenReason.EXIT, addMessage);
		}
		
		// If the stack is empty, nothing is done.
		IActivityState activityState = ActivityStateStack.getTopState();
		if (activityState != null) {
			Class partyActivityState = BaseActivityStateFactory.stateForBaseClass(activityState.getClass());
			
			// The welcome screen is started before the old top state is finished, so the stack
			// never goes empty. If welcome is already on top, or no class is resolved, a
			// disconnect dialog is shown instead.
			if (partyActivityState != null && partyActivityState != welcomeScreen) {
				ActivityStateStack.startActivityState(welcomeScreen, data);
				FragmentStateStack.clearAllFragments();
				ActivityStateStack.finishActivityState(activityState);
			} else {
				ThreadUtils.performOnMainThread(new Runnable() {
					
					@Override
					public void run() {
						BasicMessagePopupPresenter dialogModel = BasicMessagePopupPresenter.okDialog(ResourcesManager.getString(RR_basepokerapp.string.authbackend_disconnected), addMessage);
						// The top state is read again inside the runnable, because it runs later
						// on the main thread.
						BaseActivityState state = (BaseActivityState)ActivityStateStack.getTopState();
						state.showDialog(dialogModel);
					}
				});
			}
		}
	}
	
	@Override
	protected void internalInitialize() {
		
	}
	
	@Override
	protected void onBackendLoggedIn() {
		super.onBackendLoggedIn();
		// The cast expects the session's auth profile to be the white-label type.
		WhiteLabelAuthUserProfile authUserProfile = (WhiteLabelAuthUserProfile) appContext.sessionState().getAuthUserProfile();
		String username = appContext.sessionState().serverUserProfile().getScreenName();
		String currencyCode = appContext.sessionState().serverUserProfile().getAccountCurrencyCode();
		String countryCode = appContext.sessionState().serverUserProfile().getUserCountry();
		String accountName = appContext.sessionState().serverUserProfile().getAccountName();

		// Login is tracked with a timestamp, then login success with the account details, and only
		// after that is the lobby navigation tried.
		Tracker.trackLoggedIn(username, TimerUtils.getCurrentTimestampString());
		Tracker.trackLoginSuccess(username, authUserProfile.getAccountId(), currencyCode, countryCode, accountName);
		navigateToMainLobby();
	}
	
	/**
	 * Acts only when a re-login was triggered and the old lobby is in use. A welcome state on top
	 * is kept here and finished after the main menu starts, so the stack keeps a state throughout.
	 * The re-login flag is then cleared, so the next login does not navigate again.
	 */
	private void navigateToMainLobby(){
		if(BaseApplicationController.instance().appContext().isReLoginTriggered() && !appContext.factoryClub().primitiveFactory().getBrandCustomizationConfig().isNewLobbyEnabled()){

			Tracker.trackAccessMainMenu();
			BaseActivityState activityState = null;
			if(ActivityStateStack.getStackSize() > 0 && ActivityStateStack.getTopState() instanceof WelcomeActivityState){
				activityState = (BaseActivityState) ActivityStateStack.getTopState();
			}
			MainMenuActivityState.OpeningData openingData = new MainMenuActivityState.OpeningData(MainMenuActivityState.OpenReason.START_LOBBY);
		    Class clazz = ActivityStateFactory.stateForBaseClass(MainMenuActivityState.class);
			ActivityStateStack.startActivityState(clazz, openingData);
			BaseApplicationController.instance().appContext().setReLoginTriggered(false);

			if(activityState != null){
				activityState.finish();
			}
		}
	}
	
	@Override
	public void notifyUserAuthenticated(AuthUserProfile authUserProfile, boolean isFirstTimeLogIn) {
		super.notifyUserAuthenticated(authUserProfile, isFirstTimeLogIn);
		WhiteLabelAuthUserProfile wlAuthUserProfile = (WhiteLabelAuthUserProfile) authUserProfile;
		// The last-login time from the white-label profile is copied into the backend data state
		// after the parent has handled authentication.
		appContext.sessionState().backendDataState().setLastLoginTime(wlAuthUserProfile.getLastLoginTime());
	}
	
	@Override
	protected void revertToMainLobby(final AppConsts.DisconnectReason reason, final String addMessage) {
		Class mainLobbyScreen = ActivityStateFactory.stateForBaseClass(MainMenuActivityState.class);
		Class partyActivityStateClass = BaseActivityStateFactory.stateForBaseClass(ActivityStateStack.getTopState().getClass());
		// With the lobby on top and more than one fragment, only the earlier fragment history is
		// cleared. With another state on top and more than one activity state, the old lobby is
		// finished and a fresh one is started, carrying the reason and message for its dialog. In
		// any other case nothing changes.
		if (partyActivityStateClass != null && partyActivityStateClass == mainLobbyScreen && FragmentStateStack.getStackSize() > 1) {
			FragmentStateStack.clearPreviousFragmentHistory();
		} else if (partyActivityStateClass != null && partyActivityStateClass != mainLobbyScreen && ActivityStateStack.getStackSize() > 1) {
			MainMenuActivityState.OpeningDialogData data = new MainMenuActivityState.OpeningDialogData(reason, addMessage);
			ActivityStateStack.finishStateByClazz(mainLobbyScreen);
			ActivityStateStack.startActivityState(mainLobbyScreen, data);
		}
	}
	
	@Override
	public void preLogin(IPGPokerBackend pgPokerBackend) {
		super.preLogin(pgPokerBackend);

		ComponentManager componentManager = appContext.appState().getComponentManager();

		// The session time component goes into the app-level manager, and only when the brand
		// config allows it.
		if (appContext.factoryClub().primitiveFactory().getBrandCustomizationConfig().canRegisterToWhiteLabelSessionComponent()) {
			componentManager.registerComponent("WhiteLabelSessionLimitTimeComponent", new WhiteLabelSessionTimeComponent(appContext));
		}
	}
	
	

}
