/*
 * Registers message handlers and helper components at fixed points in the app's life, and passes
 * config updates on to trackers. preLogin, onBackendConnected and onBackendLoggedIn register into
 * the session state's component manager. startApplication registers into the app state's manager
 * instead. Several registrations depend on app config or brand customization flags: new lobby,
 * inactivity popup, NJ brand, ES brand and social domain. When the new lobby is on,
 * onBackendLoggedIn repeats the onBackendConnected registrations itself, and it leaves the lobby
 * MTCT and details components to preLogin. The class is abstract, so a subclass supplies the rest
 * of the controller.
 */
package com.zenrino.app;

import com.zenrino.components.CashBackComponent;
import com.zenrino.components.ComponentManager;
import com.zenrino.components.DEElapsedTimerMessageHandlerComponent;
import com.zenrino.components.PGCommonSessionMessagesHandlerComponent;
import com.zenrino.components.PGCommonUserMessagesHandlerComponent;
import com.zenrino.components.PGRegulatoryTaxationMessagesHandlerComponent;
import com.zenrino.components.PGRewardSurfacingComponent;
import com.zenrino.components.PGTableTourneyTabInfoHelperComponent;
import com.zenrino.components.PGUserBalanceHandlerComponent;
import com.zenrino.components.PGUserDiamondBalanceHandlerComponent;
import com.zenrino.components.PGUserInteractionMessagesHandlerComponent;
import com.zenrino.components.PlayerGameSessionDataMessagesHandler;
import com.zenrino.components.PreLoginSessionComponent;
import com.zenrino.components.RCPUMessageHandlerComponent;
import com.zenrino.components.SessionLimitMessageHandlerComponent;
import com.zenrino.dynaimages.backgrounds.DynamicBackgroundsManager;
import com.zenrino.dynaimages.felts.DynamicTableFeltManager;
import com.zenrino.lobby.mtct.context.PGLobbyMtctMessageComponent;
import com.zenrino.location.USSessionMessageHandlerComponent;
import com.zenrino.lobby.mtct_details.model.PGLobbyDetailsMessageComponent;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.poker.pg.session.PGGameSessionRestoreComponent;
import com.zenrino.poker.pg.session.PGGhostTournamentRankComponent;
import com.zenrino.poker.session.spain.SpainSessionHandlerComponent;
import com.zenrino.session.POSRefreshSessionWorkManagerComponent;
import com.zenrino.trackers.ITrackerPortal;
import com.zenrino.trackers.impl.IAppUsageTracker;
import com.zenrino.utils.LoggerD;

public abstract class PokerApplicationController extends BaseApplicationController {
	
	private final LoggerD.Log log = LoggerD.getLogger("PokerApplicationController");
	
	/**
	 * Runs on backend connection and registers session-level handlers under names. Those names are
	 * the keys other code uses to look the components up.
	 */
	protected void onBackendConnected() {
		
		ComponentManager componentManager = appContext.sessionState().componentManager();
		componentManager.registerComponent( "PGCommonSessionMessagesHandlerComponent", new PGCommonSessionMessagesHandlerComponent(appContext) );
		componentManager.registerComponent( "RCPUMessageHandlerComponent", new RCPUMessageHandlerComponent(appContext) );
		componentManager.registerComponent( SessionLimitMessageHandlerComponent.NAME, new SessionLimitMessageHandlerComponent(appContext) );

		// This is the same condition preLogin uses: the inactivity handler is added only when the
		// popup is enabled and the brand is not NJ.
		if (appContext.appConfig().isEnabledInactivityPopup() && !appContext.appConfig().isNJBrand()) {
			componentManager.registerComponent( "PGUserInteractionMessagesHandlerComponent", new PGUserInteractionMessagesHandlerComponent(appContext) );
		}
		
		componentManager.registerComponent( "PGRegulatoryTaxationMessagesHandlerComponent", new PGRegulatoryTaxationMessagesHandlerComponent(appContext) );
		// Both flags are needed for the elapsed timer. For example, elapsed time on with the
		// players/tables counter also on registers nothing.
		if (appContext.appConfig().isElapsedTimeEnabled() && !appContext.appConfig().showPlayersTablesCounter()) {
			componentManager.registerComponent( "DEElapsedTimerMessageHandlerComponent", new DEElapsedTimerMessageHandlerComponent(appContext) );
		}

		// Each link of the factory and config chain is checked, so a missing factory or brand
		// config skips the Spain handler instead of throwing. Only an ES brand registers it.
		if(appContext != null && appContext.factoryClub() != null
				&& appContext.factoryClub().primitiveFactory() != null
				&& appContext.factoryClub().primitiveFactory().getBrandCustomizationConfig() != null
				&& appContext.factoryClub().primitiveFactory().getBrandCustomizationConfig().isESBrand()) {

			componentManager.registerComponent(
					SpainSessionHandlerComponent.Companion.getNAME(),
					new SpainSessionHandlerComponent(appContext)
			);

		}

	}
	
	/**
	 * Runs after the backend login and adds the user, balance, session-restore and reward
	 * components to the session manager.
	 */
	protected void onBackendLoggedIn() {

		ComponentManager componentManager = appContext.sessionState().componentManager();

		// With the new lobby on, the components registered at connection time are registered here
		// instead, as part of the login step.
		boolean isNewLobbyEnabled = appContext.factoryClub().primitiveFactory().getBrandCustomizationConfig().isNewLobbyEnabled();
		if(isNewLobbyEnabled){
			onBackendConnected();
		}

		componentManager.registerComponent( "PGGameSessionRestoreComponent", new PGGameSessionRestoreComponent(appContext) );
		componentManager.registerComponent( "PGGhostTournamentRankComponent", new PGGhostTournamentRankComponent(appContext) );

		componentManager.registerComponent( "PGCommonUserMessagesHandlerComponent", new PGCommonUserMessagesHandlerComponent(appContext) );
		componentManager.registerComponent( "PGUserBalanceHandlerComponent", new PGUserBalanceHandlerComponent(appContext) );


		// Only the old lobby registers the MTCT and details components at this point. preLogin
		// registers them whatever the flag says.
		if(!isNewLobbyEnabled) {
			componentManager.registerComponent("PGLobbyMtctMessageComponent", new PGLobbyMtctMessageComponent(appContext));
			componentManager.registerComponent( "PGLobbyDetailsMessageComponent", new PGLobbyDetailsMessageComponent(appContext) );
		}

		componentManager.registerComponent( "PGTableTourneyTabInfoHelperComponent", new PGTableTourneyTabInfoHelperComponent(appContext) );
		componentManager.registerComponent( "PlayerGameSessionDataMessagesHandler", new PlayerGameSessionDataMessagesHandler(appContext) );
		componentManager.registerComponent( "PGUserDiamondBalanceHandlerComponent", new PGUserDiamondBalanceHandlerComponent(appContext) );
		componentManager.registerComponent( "PGRewardSurfacingComponent", new PGRewardSurfacingComponent(appContext) );
		
		// The cash-back component is added only when the social domain is not disabled in app
		// config.
		if (appContext != null && ! appContext.appConfig().isSocialDomainDisabled()) {
			componentManager.registerComponent( "CashBackComponent", new CashBackComponent(appContext) );
		}
	}
	
	/**
	 * The parent's preLogin runs first, and then the components needed before login go into the
	 * session manager.
	 */
	public void preLogin(IPGPokerBackend pgPokerBackend) {
		super.preLogin(pgPokerBackend);
		
		ComponentManager componentManager = appContext.sessionState().componentManager();
		componentManager.registerComponent( "PGLobbyDetailsMessageComponent", new PGLobbyDetailsMessageComponent(appContext) );
		componentManager.registerComponent( "PreLoginSessionComponent", new PreLoginSessionComponent(appContext) );
		// Registered before login so it is told of BACKEND_LOGGED_IN; WhiteLabelPokerApplication's
		// inactivity check looks it up under this name.
		componentManager.registerComponent( USSessionMessageHandlerComponent.NAME, new USSessionMessageHandlerComponent(appContext) );
		componentManager.registerComponent( "PGCommonSessionMessagesHandlerComponent", new PGCommonSessionMessagesHandlerComponent(appContext) );
		componentManager.registerComponent( "PGLobbyMtctMessageComponent", new PGLobbyMtctMessageComponent(appContext) );
		componentManager.registerComponent( "PGLobbyDetailsMessageComponent", new PGLobbyDetailsMessageComponent(appContext) );
		
		if (appContext.appConfig().isEnabledInactivityPopup() && !appContext.appConfig().isNJBrand()) {
			componentManager.registerComponent( "PGUserInteractionMessagesHandlerComponent", new PGUserInteractionMessagesHandlerComponent(appContext) );
		}
	}
	
	/**
	 * These go to the app-level component manager, not the session one, so they are not tied to a
	 * login session.
	 */
	protected void startApplication() {
		ComponentManager componentManager = appContext.appState().getComponentManager();
		componentManager.registerComponent( "DynamicBackgroundsManager", new DynamicBackgroundsManager(appContext) );
		componentManager.registerComponent( "DynamicTableFeltManager", new DynamicTableFeltManager(appContext) );
		componentManager.registerComponent( POSRefreshSessionWorkManagerComponent.Companion.getNAME(), new POSRefreshSessionWorkManagerComponent(appContext) );
	}
	
	/**
	 * Sends a config update to every usage tracker first, and then runs setup again on every
	 * tracker portal with the current context.
	 */
	protected void onConfigUpdated() {
		for (IAppUsageTracker tracker : appContext.appState().trackersList()) {
			tracker.onConfigUpdated(appContext);
		}

		for ( ITrackerPortal player : appContext.appState().trackerPortals()) {
			player.setup(appContext);
		}
	}

}
