/*
 * Holds the process-wide controller singleton that puts the factory set into static registries,
 * builds the AppContext and then drives the session lifecycle: pre-login session, authenticated
 * session, backend connect, backend login and disconnect. Each lifecycle step first updates the
 * SessionState held by appContext, then notifies the session's component manager and/or the
 * app-level one, then calls a protected hook that subclasses may override. initialize must run
 * first, because it sets the static instance and appContext that the other methods read. A
 * disconnect runs through performDisconnect, which clears tokens, caches and the backend, and then
 * through notifyBackendDisconnected, which picks the screen to return to and whether the session
 * survives.
 */
package com.zenrino.app;

import com.zenrino.components.CashBackComponent;
import com.zenrino.components.ComponentManager;
import com.zenrino.components.IComponent;
import com.zenrino.components.PGRewardSurfacingComponent;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.config.StartUpConfig;
import com.zenrino.config.antiblocking.AntiBlockingDnsConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.app.SavedConnectionSettingsVo;
import com.zenrino.context.state.AppState;
import com.zenrino.context.state.AuthUserProfile;
import com.zenrino.context.state.BackendDataState;
import com.zenrino.context.state.ServerUserProfile;
import com.zenrino.context.state.SessionState;
import com.zenrino.context.state.data.GeoComplyDomainConfigSettings;
import com.zenrino.core.app.PAMApplicationHelper;
import com.zenrino.core.auth.TouchIdAuthHelper;
import com.zenrino.core.ui.factory.BaseActivityContainerFactory;
import com.zenrino.core.ui.factory.BaseActivityOptionsFactory;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.factory.BaseViewFactory;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.theater.ActivityTheater;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.factories.AnimationFactory;
import com.zenrino.factories.IFactoryClub;
import com.zenrino.factories.ResourceIdFactory;
import com.zenrino.factories.impl.BaseDialogContainerFactory;
import com.zenrino.logging.LogsHandler;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.posapi.auth.PosApiLogoutRequest;
import com.zenrino.posapi.client.PosApiClient;
import com.zenrino.posapi.licence.PosApiLicenceHelper;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.container.RtmsMessageManger;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.TimerUtils;

/**
 * The logout listener is implemented so performDisconnect can pass this controller to
 * PosApiLogoutRequest; both callbacks below are empty, so the logout result does not change any
 * state here.
 */
public abstract class BaseApplicationController implements PosApiLogoutRequest.PosApiLogoutResponsListener {
    /**
     * Read once in initialize and also handed to createAppContext, so it must be loaded before the
     * context is built.
     */
    protected StartUpConfig startUpConfig;
    /**
     * Set only by initialize; before that, instance() returns null and the static getAppConfig
     * throws NullPointerException.
     */
    protected static BaseApplicationController instance;
    protected AppContext appContext;
    /**
     * Kept after initialize so later calls can read user settings, build session states and reach
     * the brand customization config.
     */
    protected IFactoryClub factoryClub;

    public static BaseApplicationController instance() {
        return instance;
    }

    /**
     * Sets the static instance before anything else, so instance() already returns this controller
     * while the registries and context below are created; afterwards it hands over to
     * internalInitialize and then startApplication, in that order.
     */
    public void initialize(IFactoryClub factoryClub) {

        instance = this;
        this.factoryClub = factoryClub;

        BaseActivityContainerFactory.registerFactory(factoryClub.containerFactory());
        BaseActivityStateFactory.registerFactory(factoryClub.stateFactory());
        BaseActivityOptionsFactory.registerFactory(factoryClub.activityOptionsFactory());
        BaseViewFactory.registerFactory(factoryClub.viewFactory());
        NativeUtilityFactory.registerFactory(factoryClub.nativeUtilityFactory());
        BaseDialogContainerFactory.registerFactory(factoryClub.dialogContainerFactory());
        // The theater is taken from the native utility factory, not from a separate entry in the
        // club.
        ActivityTheater.assignTheater(factoryClub.nativeUtilityFactory().activityTheater());
        ResourceIdFactory.registerFactory(factoryClub.resourceIdFactory());
        AnimationFactory.registerFactory(factoryClub.animationFactory());

        // Loaded here because the next line passes it into the new AppContext together with a
        // fresh AppState.
        startUpConfig = StartUpConfig.readConfig(factoryClub.configFactory().startUpConfigType());
        appContext = factoryClub.primitiveFactory().createAppContext(this, startUpConfig, factoryClub, new AppState());

        // Both are installed on the AppState only after the context exists, because the variable
        // resolver is created from appContext.
        appContext.appState().replaceEmbeddedAbDnsConfig(AntiBlockingDnsConfig.readEmbeddedConfig());
        appContext.appState().registerVariableResolver(factoryClub.primitiveFactory().createVariableResolver(appContext));

        if(appContext.inTesting()) {
            LoggerD.enableTestingMode();
        }

        // Subclass setup runs before the application is started, so startApplication can rely on
        // whatever internalInitialize prepared.
        internalInitialize();
        startApplication();
    }

    /**
     * Final so the order stays fixed: store the config, tell app-level components CONFIG_UPDATED,
     * copy the stack-fix flag, then run onConfigUpdated; session components are not notified here.
     */
    public final void replaceAppConfig(PokerAppConfig config) {

        appContext.replaceAppConfig(config);

        appContext()
                .appState()
                .getComponentManager()
                .notifyComponents(IComponent.Notification.CONFIG_UPDATED, AppConsts.DisconnectReason.NO_ACTION, "");

        // Mirrors the config flag into a static field on BaseActivityState, so it changes for
        // every activity state at once.
        BaseActivityState.isStackFixEnabled = appContext.appConfig().IsStackFixEnabled();

        onConfigUpdated();
    }

    /**
     * Builds the logged-in SessionState from the user's stored settings (read by user id) and
     * swaps it into the context, then tells app-level components SESSION_UPDATED and runs
     * onUserAuthenticated.
     */
    public void notifyUserAuthenticated(AuthUserProfile authUserProfile, boolean isDeepLinkingLoginFirstScreen) {

        BaseUserSettings settings = factoryClub.primitiveFactory().readUserSettings(authUserProfile.getUserId());

        // On a first login only, auto muck is forced on and vibration off; null settings or null
        // game settings skip this.
        if (null != settings && null != settings.gameSettings() && NativeUtilityFactory.instance().isFirstLogin()) {
            resetMuckVibrateSettings(settings);
        }

        // Carries over the backend data state of the session being replaced; null when there is no
        // session or it has none.
        BackendDataState bkDataState = (null != appContext.sessionState() &&
                null != appContext.sessionState().backendDataState())
                ? appContext.sessionState().backendDataState() : null;

        SessionState sessionState = factoryClub.primitiveFactory().createSessionState(appContext,
                authUserProfile,
                settings,
                bkDataState);

        // With the new lobby the new session is bound to the backend of the session currently in
        // the context and takes over its message components, currency map and number formatter
        // map; all of this happens before replaceSessionState below.
        if (appContext.factoryClub().primitiveFactory().getBrandCustomizationConfig().isNewLobbyEnabled()) {

            sessionState.onConnectedToBackend(appContext.app().appContext().sessionState().backend());

            ComponentManager preMgr = appContext.app().appContext().sessionState().componentManager();
            // Re-register pre-login components to the session state post login
            sessionState.componentManager().registerComponent("PreLoginSessionComponent",
                    preMgr.getComponent("PreLoginSessionComponent"));
            sessionState.componentManager().registerComponent("PGLobbyMtctMessageComponent",
                    preMgr.getComponent("PGLobbyMtctMessageComponent"));
            sessionState.componentManager().registerComponent("PGLobbyDetailsMessageComponent",
                    preMgr.getComponent("PGLobbyDetailsMessageComponent"));
            sessionState.componentManager().registerComponent("USSessionMessageHandlerComponent",
                    preMgr.getComponent("USSessionMessageHandlerComponent"));
            // The inactivity-popup handler is moved only when the popup is enabled in the config
            // and isNJBrand() is false.
            if(appContext.appConfig().isEnabledInactivityPopup() && !appContext.appConfig().isNJBrand()){
                sessionState.componentManager().registerComponent("PGUserInteractionMessagesHandlerComponent",
                        preMgr.getComponent("PGUserInteractionMessagesHandlerComponent"));
            }

            sessionState.backendDataState()
                    .replaceCurrencyCodeMap(appContext.app().appContext().sessionState().backendDataState().currencyCodeMap());
            sessionState.backendDataState()
                    .replaceNumberFormatterMap(appContext.app().appContext().sessionState().backendDataState().numberFormatterMap());

            // Default implementation is empty; subclasses can move further components into the new
            // session here.
            reRegisterUsSessionStateComponent(sessionState);

        }

        // A deep-link login that lands on the first screen starts the main menu outside real-money
        // mode.
        if (isDeepLinkingLoginFirstScreen) {
            sessionState.userSettings().setMainMenuInRealMoneyMode(false);
        }

        // The new session is installed before the SESSION_UPDATED notification, so components see
        // it when notified.
        appContext.replaceSessionState(sessionState);

        appContext()
                .appState()
                .getComponentManager()
                .notifyComponents(IComponent.Notification.SESSION_UPDATED, AppConsts.DisconnectReason.NO_ACTION, "");

        onUserAuthenticated();
    }

    /**
     * Reads settings under the fixed key "guest"; preLogin uses this for the session that exists
     * before a user is known.
     */
    public BaseUserSettings createUserSettings() {
        return factoryClub.primitiveFactory().readUserSettings("guest");
    }

    /**
     * Final so the order stays fixed: bind the backend to the session, notify session components,
     * then app-level components, then onBackendConnected. A session must already be in the
     * context.
     */
    public final void notifyBackendConnected(IPGPokerBackend backend) {

        appContext.sessionState().onConnectedToBackend(backend);

        appContext.sessionState()
                  .componentManager()
                  .notifyComponents(IComponent.Notification.BACKEND_CONNECTED, AppConsts.DisconnectReason.NO_ACTION, "");

        appContext.appState()
                .getComponentManager()
                .notifyComponents(IComponent.Notification.BACKEND_CONNECTED, AppConsts.DisconnectReason.NO_ACTION, "");

        onBackendConnected();
    }

    /**
     * The SSO value is saved only when app settings and connection settings exist; the session
     * update and both notifications run regardless, so a session must be present.
     */
    public void notifyBackendLoggedIn(String backendLoginSSO, ServerUserProfile userProfile) {

        if (appContext != null && appContext.appSettings() != null)
        {
            SavedConnectionSettingsVo connectionSettingsVo = appContext.appSettings().connectionSettings();
            if (connectionSettingsVo != null)
                connectionSettingsVo.setBackendLoginSso(backendLoginSSO);
        }

        appContext.sessionState().onLoggedInToBackend(userProfile);

        appContext.sessionState()
                  .componentManager()
                  .notifyComponents(IComponent.Notification.BACKEND_LOGGED_IN, AppConsts.DisconnectReason.NO_ACTION, "");

        appContext.appState()
                  .getComponentManager()
                  .notifyComponents(IComponent.Notification.BACKEND_LOGGED_IN, AppConsts.DisconnectReason.NO_ACTION, "");

        onBackendLoggedIn();
    }

    /**
     * Replaces whatever session the context held; the settings come through the static instance(),
     * so a subclass override of createUserSettings is used.
     */
    public void preLogin(IPGPokerBackend backend) {
        //1. create PreLogin SessionState with userSettings instance
        BaseUserSettings settings = instance().createUserSettings();
        SessionState preLoginSessionState = factoryClub.primitiveFactory().createPreLoginSessionState(appContext, settings);
        appContext.replaceSessionState(preLoginSessionState);
        //2. enable Backend connected state for PreLogin flow
        appContext.sessionState().onConnectedToBackend(backend);
    }

    /**
     * Only rebinds the current session to the given backend; unlike notifyBackendConnected it
     * sends no notifications and runs no hook.
     */
    public void refreshPGBackend(IPGPokerBackend backend) {
        appContext.sessionState().onConnectedToBackend(backend);
    }

    /**
     * Called by notifyBackendDisconnected on EXIT, or for any reason when the new lobby is off.
     */
    protected abstract void revertToWelcomeScreen(AppConsts.DisconnectReason reason, String errorMessage);

    /**
     * Final; the teardown always ends in notifyBackendDisconnected, whatever the reason.
     */
    public final void performDisconnect(AppConsts.DisconnectReason reason, String errorMessage) {
        LoggerD.d("USSession checkUserInactivityTime-> performDisconnect");
        // Reward and cashback logout happens only in portrait mode and only when a session with a
        // component manager exists.
        if(null != appContext.appConfig() &&
                appContext.appConfig().isPortraitEnabled() &&
                null != appContext.sessionState() &&
                null != appContext.sessionState().componentManager()) {
            PGRewardSurfacingComponent pgRewardSurfacingComponent =
                    (PGRewardSurfacingComponent) appContext.sessionState().componentManager().getComponent("PGRewardSurfacingComponent");
            if (null != pgRewardSurfacingComponent)
                pgRewardSurfacingComponent.logoutToServer();

            CashBackComponent cashBackComponent = (CashBackComponent) appContext.sessionState().componentManager().getComponent("CashBackComponent");
            if (null != cashBackComponent) {
                cashBackComponent.logoutNotificationMessage();
                if (null != appContext.appSettings()) {
                    appContext.appSettings().setCashbackDetails(null);
                }
            }
        }

        // These five reasons end the user's session: the server-side logout request, tracking,
        // token clearing and licence refresh run only for them, not for USER_SWITCH or
        // connection-loss reasons.
        if (reason == AppConsts.DisconnectReason.LOGOUT ||
            reason == AppConsts.DisconnectReason.EXIT ||
            reason == AppConsts.DisconnectReason.IDLELOGOUT ||
            reason == AppConsts.DisconnectReason.ABOUTTOLOGOUT ||
                reason == AppConsts.DisconnectReason.USER_KICKED) {

            // Placeholder used in the logout tracking event when no server profile is available.
            String screenName = "no_screen_name";
            if (null != appContext.sessionState() && null != appContext.sessionState().serverUserProfile()) {
                screenName = appContext.sessionState().serverUserProfile().getScreenName();
            }

            if (null != appContext) {
                // The logout request is built only when both tokens are present and is sent only
                // when an app config exists; its outcome reaches the empty listener callbacks.
                if (null != appContext.appSettings() && null != appContext.appSettings().connectionSettings() &&
                        null != appContext.appSettings().connectionSettings().getSessionToken() &&
                        null != appContext.appSettings().connectionSettings().getUserToken()) {
                    String sessionToken = appContext.appSettings().connectionSettings().getSessionToken();
                    String userToken = appContext.appSettings().connectionSettings().getUserToken();
                    PosApiLogoutRequest logoutRequest = new PosApiLogoutRequest(sessionToken, userToken, this);

                    PokerAppConfig config = appContext.appConfig();
                    if (null != config) {
                        PosApiClient posApiClient = new PosApiClient(config.getValidPosApiUrl(), config.getPosApiAccessId(), config.isAbEnabled());
                        posApiClient.execute(logoutRequest);
                    }
                }
            }

            // Tracking runs even when no logout request could be sent.
            Tracker.trackLoggedOut(screenName, TimerUtils.getCurrentTimestampString());
            Tracker.trackLogout();

            // keep the user name and password, drop the tokens
            SavedConnectionSettingsVo connectionsettings = appContext.appSettings().connectionSettings();

            if (null != connectionsettings) {
                String password = connectionsettings.getPassword();
                // The remember-password flag is kept along with the name and password.
                boolean isRmmbrMyPwd = connectionsettings.isRememberMyPassword();

                SavedConnectionSettingsVo newConSetting = SavedConnectionSettingsVo.Build(connectionsettings.getUserName(), null);

                newConSetting.setSessionToken(null);
                newConSetting.setUserToken(null);
                newConSetting.setPassword(password);
                newConSetting.setRememberMyPassword(isRmmbrMyPwd);
                appContext.appSettings().replaceConnectionSettingsVo(newConSetting);
            }

            PosApiLicenceHelper.INSTANCE.fetchLicenceData(null);
        }

        // Saved biometric credentials are erased only on LOGOUT and only when the config asks for
        // the password to be cleared; EXIT or IDLELOGOUT keep them.
        if (reason == AppConsts.DisconnectReason.LOGOUT && null != appContext.appConfig() && appContext.appConfig().shouldClearPassword()) {
            clearBiometricCredentials();
        }

        if (null != appContext && null != appContext.sessionState()) {
            // With the new lobby the backend is logged out for every reason; otherwise six reasons
            // (USER_SWITCH included) log it out and any other, such as BACKGROUND_CONNECTION_LOST,
            // only shuts it down.
            if (appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig().isNewLobbyEnabled()) {
                LoggerD.d("USSession checkUserInactivityTime-> backend logout");
                appContext.sessionState().backend().logout();
            } else {
                if (reason == AppConsts.DisconnectReason.LOGOUT ||
                        reason == AppConsts.DisconnectReason.EXIT ||
                        reason == AppConsts.DisconnectReason.USER_SWITCH ||
                        reason == AppConsts.DisconnectReason.ABOUTTOLOGOUT ||
                        reason == AppConsts.DisconnectReason.IDLELOGOUT ||
                        reason == AppConsts.DisconnectReason.USER_KICKED) {
                    appContext.sessionState().backend().logout();
                } else {
                    appContext.sessionState().backend().shutdown();
                }
            }
        }

        //Get PAMApplicationHelper object from Factory and clear it
        PAMApplicationHelper pamApplicationHelper = (null != appContext) ? appContext.factoryClub().primitiveFactory().getPAMApplicationHelper() : null;
        // Cached PAM data is cleared only when the primitive factory supplies a helper.
        if (pamApplicationHelper != null) {
            pamApplicationHelper.clearData();
        }
        // remove cached rtms data
        RtmsMessageManger.clearRtmsData();

        notifyBackendDisconnected(reason, errorMessage);
    }

    /**
     * Notifies session components (when a session exists) and then app-level components with the
     * reason and message, runs onBackendDisconnected and drops all global dialogs before choosing
     * where to go.
     */
    public final void notifyBackendDisconnected(AppConsts.DisconnectReason reason, String errorMessage) {

        SessionState sessionState = appContext.sessionState();
        if (null != sessionState) {
            sessionState.componentManager()
                    .notifyComponents(IComponent.Notification.BACKEND_DISCONNECTED, reason, errorMessage);
        }
        appContext.appState().getComponentManager()
                .notifyComponents(IComponent.Notification.BACKEND_DISCONNECTED, reason, errorMessage);

        onBackendDisconnected();

        //remove all dialogs from DialogManager
        DialogManager.removeAllGlobalPresenters();

        // New lobby and any reason except EXIT: the session state stays, only its server profile
        // is cleared, and the app returns to the main lobby; EXIT, or the old lobby, goes to the
        // welcome screen instead.
        if (reason != AppConsts.DisconnectReason.EXIT &&
                appContext.factoryClub()
                .primitiveFactory()
                .getBrandCustomizationConfig()
                .isNewLobbyEnabled()) {

            LoggerD.d("USSession checkUserInactivityTime-> revertToMainLobby");
            if (null != appContext.sessionState()) {
                appContext.sessionState().clearServerUserProfile();
            }
            revertToMainLobby(reason, errorMessage);

        } else {

            revertToWelcomeScreen(reason, errorMessage);

            // On the welcome-screen path the whole session is dropped, except for
            // BACKGROUND_CONNECTION_LOST, which keeps it and clears only the server profile.
            // Example: LOGOUT with the old lobby leaves sessionState null; EXIT with the new lobby
            // also lands here.
            if (reason != AppConsts.DisconnectReason.BACKGROUND_CONNECTION_LOST) {
                appContext.replaceSessionState(null);
            } else if (null != appContext.sessionState()) {
                appContext.sessionState().clearServerUserProfile();
            }
        }
    }

    protected abstract void revertToMainLobby(AppConsts.DisconnectReason reason, String errorMessage);

    protected abstract void startApplication();

    protected abstract void internalInitialize();

    /**
     * Default hooks are empty; each one runs last in its notify method, after the components have
     * been told.
     */
    protected void onBackendConnected() {}

    protected void onUserAuthenticated() {}

    protected void onBackendLoggedIn() {}

    protected void onConfigUpdated() {}

    protected void onBackendDisconnected() {}

    /**
     * Reads through the static instance, so calling it on any controller object returns the
     * singleton's context.
     */
    public AppContext appContext() {
        return instance.appContext;
    }

    public LogsHandler LogHandler() {
        return LogsHandler.getInstance();
    }

    /**
     * Works on a copy of the game settings, stores the copy back, then marks first login as done
     * with firstLogin(false).
     */
    private void resetMuckVibrateSettings(BaseUserSettings settings) {

        GameSettingsVo newGameSettings = new GameSettingsVo(settings.gameSettings());

        //turn Auto Muck on if it is off
        if (!settings.gameSettings().isAutoMuck()) {
            newGameSettings.setAutoMuck(true);
        }

        //turn Vibration off if it is on
        if (settings.gameSettings().isVibrateEnabled()) {
            newGameSettings.setVibrateEnabled(false);
        }

        settings.setGameSettings(newGameSettings);
        NativeUtilityFactory.instance().firstLogin(false);
    }

    /**
     * Empty by default; notifyUserAuthenticated calls it in the new-lobby path after the pre-login
     * components have been moved.
     */
    public void reRegisterUsSessionStateComponent(SessionState sessionState){}

    /**
     * Returns null when the context, its factory club or the primitive factory is missing.
     */
    public BaseBrandCustomizationConfig getBrandCustomizationConfig() {
        if (instance().appContext() != null && instance().appContext().factoryClub() != null && instance().appContext().factoryClub().primitiveFactory() != null) {
            return instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig();
        }

        return null;
    }

    /**
     * Returns null when the context or its app settings are missing.
     */
    public GeoComplyDomainConfigSettings getGeoComplyDomainSettings() {

        if (instance().appContext() != null && instance().appContext().appSettings() != null) {
            return instance().appContext().appSettings().getGeoComplyDomainConfigSettings();
        }

        return null;
    }

    @Override
    public void posApiLogoutSuccess(PosApiLogoutRequest request) { }

    @Override
    public void posApiLogoutFailed(PosApiLogoutRequest request, int statusCode) { }

    /**
     * Does nothing when the primitive factory supplies no biometric helper.
     */
    private void clearBiometricCredentials() {
        TouchIdAuthHelper touchIdAuthHelper = appContext().factoryClub().primitiveFactory().getTouchIdAuthHelper();
        if (touchIdAuthHelper != null) {
            touchIdAuthHelper.eraseSavedCredentials();
        }
    }

    /**
     * Static entry point: throws if initialize has not set instance, and returns null while the
     * context is null.
     */
    public static PokerAppConfig getAppConfig() {
        AppContext context = instance.appContext();
        if(context == null) return null;
        return context.appConfig();
    }
}
