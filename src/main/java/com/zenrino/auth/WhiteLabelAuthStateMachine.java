/*
 * Runs the white-label sign-in flows as a state machine: password login, BankID login, Yahoo
 * login, registration, forgot password, session restore and a direct reconnect to the game
 * backend. Each static entry point builds one nested subclass, whose getStateToAuthUser picks the
 * first auth state, and then calls start. Auth states either send a POS API login request or open
 * a web activity state. Their callbacks move the machine on by calling switchToState. On success,
 * connection settings are stored, the app is told the user is authenticated, and
 * connectToBackendServer picks the backend state from the brand config. Failures lead to
 * error-message states. States share the machine's intermediateResult, currentLoginRequest and
 * registration flags, so one machine instance should drive one flow at a time.
 */
package com.zenrino.auth;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.app.utils.AppUtils;
import com.zenrino.auth.utils.WhiteLabelAuthErrorMessageBuilder;
import com.zenrino.components.IComponent;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.config.PostLoginInterceptorData;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.SavedConnectionSettingsVo;
import com.zenrino.context.state.WhiteLabelAuthUserProfile;
import com.zenrino.context.state.vars.WhiteLabelLoginWorkflowVariableResolver;
import com.zenrino.context.state.vars.WhiteLabelPendingLimitVariableResolver;
import com.zenrino.core.auth.TouchIdAuthHelper;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.factories.impl.WhiteLabelPrimitiveFactory;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.posapi.auth.PosApiAutoLoginRequest;
import com.zenrino.posapi.auth.PosApiBankIDLoginRequest;
import com.zenrino.posapi.auth.PosApiLoginRequest;
import com.zenrino.posapi.auth.PosApiLoginResponse;
import com.zenrino.posapi.client.PosApiRequest;
import com.zenrino.posapi.kyc.KycVerificationStatus;
import com.zenrino.posapi.kyc.PosApiKYCDataRequest;
import com.zenrino.posapi.kyc.PosApiKYCDataResponse;
import com.zenrino.posapi.twofa.DeviceVerificationResponse;
import com.zenrino.posapi.twofa.PosApiVerifyDeviceRequest;
import com.zenrino.posapi.twofa.VerifyDeviceRequestParams;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.state.ForgotPasswordWebActivityState;
import com.zenrino.ui.state.M2InterceptorWebActivityState;
import com.zenrino.ui.state.OfflineMessagesWebActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.ui.state.VanillaRegisterWebActivityState;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.BasicStateMachine;
import com.zenrino.utils.BasicStateMachine.State;
import com.zenrino.utils.BwinexData;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.ThreadUtils;
import com.zenrino.utils.TimerUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class WhiteLabelAuthStateMachine extends BaseAuthStateMachine
{
    /**
     * Lifetime of saved backend login data. canRestoreSession passes it to TimerUtils.isExpired
     * together with the saved timestamp, so stored SSO data older than this is not reused for a
     * silent restore.
     */
    public static final long TTL_BACKEND_LOGIN_DATA = TimerUtils.hoursToMs(1);
    /**
     * Set by StatePosApiAuth.enter just before the request runs, and exposed through
     * getCurrentLoginRequest. Only the state's own copy is cleared when a response arrives, so
     * this still points to the last request sent after it completes.
     */
    private PosApiRequest currentLoginRequest;
    /**
     * Shared by every registration page state of this machine. proceedToLogin uses it so that
     * completing registration is tracked, and a POS login started, at most once, even when the
     * page reports success through both of its callbacks.
     */
    private boolean userRegistrationDone = false;
    /**
     * Written only through setIsFromLogin and read back by
     * StateShowRegistrationPage.getIsFromRegistrationScreen, which the registration web activity
     * can query.
     */
    private boolean isRegistrationFromLoginWindow;

    @Override
    protected <T extends BaseAuthStateMachine> T start()
    {
        // Cookies are cleared before the base start runs, so the web pages opened later in this
        // flow begin without cookies kept from an earlier session.
        NativeUtilityFactory.instance().wipeCookies();
        LoggerD.d("Android35 WhiteLabelAuthStateMachine start()");
        return super.start();
    }

    /**
     * Caches the credentials with the Touch ID helper before any server call. A later POS success
     * in StatePosApiAuth saves them, and a POS failure clears them again, so the cache is only
     * kept for logins the server accepted.
     */
    public static WhiteLabelAuthStateMachine loginUser(final PokerActivityState state, String userName, String password, Map<String, String> optionalParams, Listener listener, boolean rememberPass)
    {
        saveCredentialsInKeyChain(userName, password, optionalParams);

        WhiteLabelAuthStateMachine impl = new LoginImpl(state, userName, password, optionalParams, listener, rememberPass);
        LoggerD.d("Android35 WhiteLabelAuthStateMachine loginUser");
        return impl.<WhiteLabelAuthStateMachine>start();
    }

    /**
     * The BankID path stores nothing in the key chain, because there is no user name or password
     * to cache. The token is passed on to the BankID login request.
     */
    public static WhiteLabelAuthStateMachine loginWithBankID(final PokerActivityState state, String bankID, Listener listener)
    {
        WhiteLabelAuthStateMachine impl = new BankIDLoginImpl(state, bankID, listener);
        LoggerD.d("Android35 WhiteLabelAuthStateMachine loginWithBankID");
        return impl.<WhiteLabelAuthStateMachine>start();
    }
    /**
     * Yahoo login starts with a web page instead of a POS request. The page reports the
     * authenticated profile back to StateYahooLoginActionPage.
     */
    public static WhiteLabelAuthStateMachine loginWithYahoo(final PokerActivityState state, Listener listener)
    {
        WhiteLabelAuthStateMachine impl = new YahooLoginImpl(state, listener);
        LoggerD.d("Android35 WhiteLabelAuthStateMachine loginWithYahoo");
        return impl.<WhiteLabelAuthStateMachine>start();
    }

    /**
     * Does nothing when the primitive factory returns no Touch ID helper, so callers do not need
     * to check whether the device supports it.
     */
    public static void saveCredentialsInKeyChain (
            String userName,
            String password,
            Map<String, String> optionalParams
    ) {
        TouchIdAuthHelper helper = BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getTouchIdAuthHelper();
        if (helper != null) helper.cacheCredentials(userName,password,optionalParams);
    }

    /**
     * Same as the other loginUser overload, except that LoginImpl gets device verification
     * parameters. Its getStateToStart then begins with the device status check instead of the base
     * start state.
     */
    public static WhiteLabelAuthStateMachine loginUser(final PokerActivityState state, String userName, String password, Map<String, String> optionalParams, Listener listener, VerifyDeviceRequestParams verifyDeviceRequestParams, boolean rememberPass)
    {
        saveCredentialsInKeyChain(userName, password, optionalParams);

        WhiteLabelAuthStateMachine impl = new LoginImpl(state, userName, password, optionalParams, listener, verifyDeviceRequestParams, rememberPass);
        LoggerD.d("Android35 WhiteLabelAuthStateMachine loginUser");
        return impl.<WhiteLabelAuthStateMachine>start();
    }

    /**
     * Registration opens the portal registration page. A successful registration continues into an
     * SSO auto-login through StatePosApiAuth.
     */
    public static WhiteLabelAuthStateMachine registration(final PokerActivityState state, Listener listener)
    {
        WhiteLabelAuthStateMachine impl = new RegistrationImpl(state, listener);
        LoggerD.d("Android35 WhiteLabelAuthStateMachine registration");
        return impl.<WhiteLabelAuthStateMachine>start();
    }

    /**
     * The forgot-password page works like registration: when it succeeds, it hands back a user
     * name and SSO, and these are used for an auto-login.
     */
    public static WhiteLabelAuthStateMachine forgotPassword(final PokerActivityState state, Listener listener)
    {
        WhiteLabelAuthStateMachine impl = new ForgotPasswordImpl(state, listener);
        LoggerD.d("Android35 WhiteLabelAuthStateMachine forgotPassword");
        return impl.<WhiteLabelAuthStateMachine>start();
    }

    /**
     * Reads the SSO from the saved connection settings and does an auto-login with it. Nothing
     * here checks whether the settings exist or how old they are; a null settings object would
     * throw. canRestoreSession performs those checks.
     */
    public static WhiteLabelAuthStateMachine restoreSession(final PokerActivityState state, AppContext appContext, Listener listener)
    {
        final SavedConnectionSettingsVo connectionSettings = appContext.appSettings().connectionSettings();
        final String sso   = connectionSettings.getSso();
        WhiteLabelAuthStateMachine impl = new RestoreSessionImpl(state, sso, listener);
        LoggerD.d("Android35 WhiteLabelAuthStateMachine restoreSession");
        return impl.<WhiteLabelAuthStateMachine>start();
    }

    /**
     * All four conditions must hold. For example, settings with user name "a" and an empty SSO
     * return false before the timestamp is checked, because the conjunction stops at the first
     * false term.
     */
    public static boolean canRestoreSession(AppContext appContext)
    {
        final SavedConnectionSettingsVo connectionSettings = appContext.appSettings().connectionSettings();
        return connectionSettings != null
            && !StringUtils.isNullOrEmpty(connectionSettings.getUserName())
            && !StringUtils.isNullOrEmpty(connectionSettings.getSso())
            && !TimerUtils.isExpired(connectionSettings.getTimeStamp(), TTL_BACKEND_LOGIN_DATA);
    }

    /**
     * Skips the POS login. DirectBackendConnectionImpl returns the connect-to-backend state as its
     * auth state. Unlike the other entry points, the started machine is not returned to the
     * caller.
     */
    public static void connectDirectToBackend(PokerActivityState state, String userName, String sso, String ucid, Listener listener)
    {
        if (LoggerD.isLoggableD()) {
            LoggerD.d("Android35 Fix: Creating DirectBackendConnectionImpl for user: " + userName + ", ucid: " + ucid);
        }
        WhiteLabelAuthStateMachine impl = new DirectBackendConnectionImpl(state, userName, sso, ucid, listener);
        LoggerD.d("Android35 WhiteLabelAuthStateMachine connectDirectToBackend. start");

        impl.start();
    }
    @Override
    protected String contactUsURL() {
        // Resolves the configured contact-us link for blocked accounts. handlePOSApiFailureCase
        // resolves the same key again when it builds its own error states.
        return ToolBox.resolveUrl(appContext, "app:blocked-contact-us-url");
    }

    protected WhiteLabelAuthStateMachine(PokerActivityState state, Listener listener)
    {
        super(state, listener);
    }

    /**
     * The getStateTo… methods below are protected hooks. A subclass can override them to swap in
     * its own page state, while the auth states keep calling them by the same names.
     */
    protected State getStateToShowRegistrationPage()
    {
        return new StateShowRegistrationPage();
    }

    protected State getStateToShowForgotPasswordPage()
    {
        return new StateShowForgotPasswordPage();
    }
    /**
     * Called when a POS login response carries a non-zero workflow type. The page state gets that
     * type so it can build the workflow URL from it.
     */
    protected State getStateToShowInterceptorPage(int workflowType, WhiteLabelAuthUserProfile userProfile, String userName)
    {
        return new StateShowInterceptorPage(workflowType,userProfile,userName);
    }

    /**
     * The URL key comes from the matching post-login interceptor entry in the app config, so each
     * interceptor can open its own portal page.
     */
    protected State getStateToShowMGMPostLoginPendingActions(WhiteLabelAuthUserProfile userProfile
            , String urlKey){
        return new StateShowPendingActionsPage(userProfile, urlKey);
    }

    /**
     * Same page state, but always uses the fixed pending-actions portal key.
     * StatePosApiPendingAuth uses it when the server reports pending actions.
     */
    protected State getStateToShowNJPostLoginPendingActions(WhiteLabelAuthUserProfile userProfile){
        return new StateShowPendingActionsPage(userProfile, "portal:pending-actions-url");
    }
    @Override
    protected State getStateToShowContactUsErrorMessage(String title, String msg, String contactUsUrl){
        return new BaseAuthStateMachine.StateShowContactUsErrorMessage(title,msg,contactUsUrl);
    }



    /**
     * Wraps the profile in a KYC request state. That state notifies the app and then connects to
     * the backend whether the KYC call succeeds or fails.
     */
    protected State getStateToGetKYCData(WhiteLabelAuthUserProfile userProfile)
    {
        return new StateGetKYCData(userProfile);
    }

    protected State getStateToDisplayOfflineMessages()
    {
        return new StateDisplayOfflineMessages();
    }

    /**
     * Returns a state that verifies the device before configuration is downloaded. Only the login
     * subclasses use it, and only when device verification parameters were supplied.
     */
    protected State getStateToCheckDeviceStatus(VerifyDeviceRequestParams requestParams){
        LoggerD.d("Android35 WhiteLabelAuthStateMachine getStateToCheckDeviceStatus");
        return new StateCheckDeviceStatus(requestParams);
    }
    /**
     * Picks the backend connection state from the brand config. When the new lobby is enabled,
     * StateLoginToBackend gets only the user name and SSO, and the UCID is not used. Otherwise
     * StateConnectToBackend gets all three values.
     */
    public State connectToBackendServer(final String username, final String sso, String ucid)
    {
        final BaseBrandCustomizationConfig brandConfig = BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig();
        if( brandConfig.isNewLobbyEnabled() ) {
            return new StateLoginToBackend(username, sso);
        }
        return new StateConnectToBackend(username, sso, ucid);
    }

    /**
     * Unlike connectToBackendServer, this ignores the new-lobby flag and always builds
     * StateConnectToBackend with the UCID. This is the path used by DirectBackendConnectionImpl.
     */
    public State connectToBackendServerOnForegrounded(final String username, final String sso, String ucid)
    {
        log.d("Android35 Fix: connectToBackendServerOnForegrounded");
        return new StateConnectToBackend(username, sso, ucid);
    }

    public PosApiRequest getCurrentLoginRequest()
    {
        return currentLoginRequest;
    }

    public void setIsFromLogin(boolean isRegistrationFromLoginWindow)
    {
        this.isRegistrationFromLoginWindow = isRegistrationFromLoginWindow;
    }

    /**
     * Shows a post-login pending-actions page inside the interceptor web activity. When the page
     * succeeds, it stores the settings and connects straight to the backend, instead of running
     * another POS auto-login as the parent state does.
     */
    protected class StateShowPendingActionsPage extends StateShowM2InterceptorPage
    {
        private final WhiteLabelAuthUserProfile userProfile;

        private final String urlKey;

        public StateShowPendingActionsPage(WhiteLabelAuthUserProfile userProfile, String urlKey)
        {
            this.userProfile = userProfile;
            this.urlKey = urlKey;
        }

        @Override
        public void enter()
        {
            // Layers the user token and SSO of the profile from the login response over the
            // app-wide variable resolver, so the portal URL template behind urlKey can be filled
            // with them.
            WhiteLabelPendingLimitVariableResolver resolver = new WhiteLabelPendingLimitVariableResolver(
                    appContext.appState().getVariableResolver(),
                    userProfile.getUserToken(),
                    userProfile.getSso()
            );
            String url = ToolBox.resolveUrl(appContext, urlKey, resolver);
            openM2InterceptorActivity(url);
        }

        @Override
        public void WebActivitySuccess(M2InterceptorWebActivityState m2InterceptorWebActivityState, String username, String sso)
        {
            // Returns without changing state when the app context or its settings are missing, so
            // the machine stays in this state.
            if (appContext == null ||
                    appContext.appSettings() == null)
                return;

            // keep the stored user name if there is one, else build new settings from the input
            SavedConnectionSettingsVo connectionSettings = appContext.appSettings().connectionSettings();
            String usernameTemp = null;
            if (connectionSettings != null)
                usernameTemp = connectionSettings.getUserName();
            if (usernameTemp != null) {
                connectionSettings.setUserName(usernameTemp);
            } else {
                connectionSettings = SavedConnectionSettingsVo.Build(username, sso);
            }

            // Whichever settings object was chosen, the SSO returned by the page replaces the
            // stored one before the settings are saved.
            connectionSettings.setSsoToken(sso);
            appContext.appSettings().replaceConnectionSettingsVo(connectionSettings);

            // The user name and SSO come from the page. The tokens, account id and last-login time
            // come from the profile built from the original POS login response.
            WhiteLabelAuthUserProfile profile = new WhiteLabelAuthUserProfile(
                    username,
                    sso,
                    userProfile.getUserToken(),
                    userProfile.getSessionToken(),
                    userProfile.getAccountId(),
                    userProfile.getLastLoginTime());
            appContext.app().notifyUserAuthenticated(profile, false);

            String lastAssignedUCID = appContext.appSettings().deviceSettings().getLastAssignedUCID();

            final State newState = connectToBackendServer(username, sso, lastAssignedUCID);
            switchToState(this, newState);
        }

        /**
         * A native message from the page takes the same success path, using the profile's user id
         * as the user name.
         */
        @Override
        public void onMessageToNative(M2InterceptorWebActivityState state, WhiteLabelAuthUserProfile profile)
        {
            WebActivitySuccess(state, profile.getUserId(), profile.getSso());
        }
    }

    /**
     * Base state for the interceptor web activity. It is also the listener the activity reports
     * to. On success it starts a new SSO auto-login. Subclasses change the URL in enter and the
     * outcome in the callbacks.
     */
    protected class StateShowM2InterceptorPage extends State implements M2InterceptorWebActivityState.Listener
    {
        @Override
        public void enter()
        {
            String url = ToolBox.resolveUrl(appContext, "portal:user-registration-url");
            openM2InterceptorActivity(url);
        }

        /**
         * The title stays empty unless the new lobby is enabled. The activity class is looked up
         * through BaseActivityStateFactory, so a brand-specific subclass of the web activity state
         * can be started.
         */
        protected void openM2InterceptorActivity(final String url)
        {
            if (log.isLoggableD())
                log.d("WhiteLabelAuthStateMachine - launch register web activity with URL : " + url);
            Tracker.trackAccessRegistrationPage();
            String m2InterceptorTitle = "";
            if( GlobalUtilsKt.isNewLobbyEnabled() ) {
                m2InterceptorTitle = ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_login_title);
            }
            final M2InterceptorWebActivityState.DataBundle bundle = new M2InterceptorWebActivityState.DataBundle(url, m2InterceptorTitle,this);
            final Class clz = BaseActivityStateFactory.stateForBaseClass(M2InterceptorWebActivityState.class);

            // Starting an activity state is UI work on Android, so it is posted to the main
            // thread. The callbacks may run on whatever thread called enter.
            ThreadUtils.performOnMainThread(new Runnable()
            {
                @Override
                public void run()
                {
                    activity.startActivityState(clz, bundle);
                }
            });
        }

        @Override
        public void WebActivityDidCancel(M2InterceptorWebActivityState m2InterceptorWebActivityState)
        {
            // A cancelled page ends the flow with a CANCELED result, which is handed to the
            // listener through the deliver-result state.
            intermediateResult = AuthResult.CANCELED;
            State newState = getStateToDeliverResult(intermediateResult);
            switchToState(this, newState);
        }

        @Override
        public void WebActivitySuccess(M2InterceptorWebActivityState m2InterceptorWebActivityState, String username, String sso)
        {
            intermediateResult = AuthResult.LOGIN;
            // The user name from the page is ignored. Only the SSO is used, for a
            // PosApiAutoLoginRequest, and that login's response supplies the real profile.
            State newState = new StatePosApiAuth(sso);
            switchToState(this, newState);
        }

        @Override
        public void WebActivityDidFail(M2InterceptorWebActivityState m2InterceptorWebActivityState)
        {
            final String title = ResourcesManager.getString(RR_basepokerapp.string.authbackend_login_failed);
            String msg = ResourcesManager.getString(RR_basepokerapp.string.authbackend_authentication_failed);
            // The localized failure text gets the [1004] suffix. The forgot-password page uses the
            // same suffix when it fails.
            State error = getStateToShowErrorMessage(title, msg+ "[1004]");
            switchToState(this, error);
        }

        @Override
        public void onMessageToNative(M2InterceptorWebActivityState state, WhiteLabelAuthUserProfile profile)
        {
            intermediateResult = AuthResult.LOGIN;
            State newState = new StatePosApiAuth(profile.getSso());
            switchToState(this, newState);
        }
    }

    /**
     * Loads the Yahoo login URL from the app config into the interceptor activity. When the page
     * sends a profile back through onMessageToNative, the user is treated as authenticated and no
     * POS login follows. Success, cancel and fail reports are still handled by the parent state.
     */
    protected class StateYahooLoginActionPage extends StateShowM2InterceptorPage
    {
        protected StateYahooLoginActionPage()
        {
        }

        @Override
        public void enter()
        {
            openM2InterceptorActivity(appContext.appConfig().getYahooLoginUrl());
        }

        @Override
        public void onMessageToNative(M2InterceptorWebActivityState state, WhiteLabelAuthUserProfile profile)
        {
            doPostLoginStuff(profile);
        }

        /**
         * The Yahoo profile's user id and SSO become fresh connection settings, which replace any
         * saved ones. The app is notified before connectToBackendServer picks the backend state.
         */
        private void doPostLoginStuff(WhiteLabelAuthUserProfile profile)
        {
            intermediateResult = AuthResult.LOGIN;
            SavedConnectionSettingsVo connectionSettings = SavedConnectionSettingsVo.Build(profile.getUserId(), profile.getSso());
            appContext.appSettings().replaceConnectionSettingsVo(connectionSettings);
            appContext.app().notifyUserAuthenticated(profile, false);

            String lastAssignedUCID = appContext.appSettings().deviceSettings().getLastAssignedUCID();

            State newState = connectToBackendServer(profile.getUserId(), profile.getSso(), lastAssignedUCID);
            switchToState(this, newState);
        }
    }

    /**
     * Registration page state and the listener for the registration web activity. Its success
     * callbacks route through proceedToLogin. A BankID token from the page starts a BankID login.
     * StateShowInterceptorPage extends it to reuse the same activity for login workflows.
     */
    protected class StateShowRegistrationPage extends State implements VanillaRegisterWebActivityState.Listener
    {

        @Override
        public boolean getIsFromRegistrationScreen ()
        {
            return isRegistrationFromLoginWindow;
        }
        @Override
        public void enter()
        {
            // Uses the same portal registration key as the interceptor state's default page.
            String url = ToolBox.resolveUrl(appContext, "portal:user-registration-url");
            System.out.println("Registration = " + url);
            openRegisterActivity(url);
        }

        /**
         * Records the registration page access before opening the page. StateShowInterceptorPage
         * overrides this method without that tracking call and passes its profile in the bundle.
         */
        protected void openRegisterActivity(final String url)
        {
            Tracker.trackAccessRegistrationPage();
            String registrationTitle = "";
            if(GlobalUtilsKt.isNewLobbyEnabled()){
                registrationTitle = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in_register);
            }
            final VanillaRegisterWebActivityState.DataBundle bundle = new VanillaRegisterWebActivityState.DataBundle(url, registrationTitle, this);
            final Class clz = BaseActivityStateFactory.stateForBaseClass(VanillaRegisterWebActivityState.class);

            ThreadUtils.performOnMainThread(new Runnable()
            {
                @Override
                public void run()
                {
                    activity.startActivityState(clz, bundle);
                }
            });
        }

        @Override
        public void vanillaRegisterWebActivityDidCancel(VanillaRegisterWebActivityState state)
        {
            // Cancelling registration delivers CANCELED, the same as the interceptor and
            // forgot-password pages.
            intermediateResult = BaseAuthStateMachine.AuthResult.CANCELED;
            BasicStateMachine.State newState = getStateToDeliverResult(intermediateResult);
            switchToState(this, newState);
        }

        /**
         * Both success callbacks funnel into proceedToLogin with the registered user name and SSO.
         * That lets its one-time guard ignore whichever report comes second.
         */
        @Override
        public void vanillaRegisterWebActivityDidRegisterUser(VanillaRegisterWebActivityState state, BwinexData data)
        {
            proceedToLogin(data.getUserName(), data.getSso());
        }

        @Override
        public void vanillaRegisterWebActivityDidFail(VanillaRegisterWebActivityState state)
        {
            final String title = ResourcesManager.getString(RR_basepokerapp.string.authbackend_login_failed);
            String msg = ResourcesManager.getString(RR_basepokerapp.string.vanilla_authbackend_authentication_failed);
            // Registration failures use their own [1005] suffix and a different base message than
            // the interceptor failure.
            msg += "[1005]";
            State error = getStateToShowErrorMessage(title, msg);
            switchToState(this, error);
        }

        @Override
        public void vanillaRegisterWebActivityBankID(VanillaRegisterWebActivityState state, String token)
        {
            // Starts the BankID form of StatePosApiAuth with the token the registration page
            // returned, so the user is logged in through BankID directly from this page.
            State newState = new StatePosApiAuth(token, 12);
            switchToState(this, newState);
        }

        @Override
        public void messageToNative(String userName, String sso, String idToken, String userToken, String email)
        {
            // The id token, user token and email are ignored here. Only the user name and SSO
            // continue.
            proceedToLogin(userName, sso);
        }

        /**
         * The flag belongs to the machine, not to the state, so a second registration page in the
         * same machine cannot start another login. Setting REGISTRATION here matters because
         * StatePosApiAuth keeps that result instead of overwriting it with LOGIN.
         */
        private void proceedToLogin(String username, String sso)
        {
            if(!userRegistrationDone){
                userRegistrationDone = true;
                Tracker.trackRegistrationComplete(username);
                intermediateResult = BaseAuthStateMachine.AuthResult.REGISTRATION;
                State newState = new StatePosApiAuth(sso);
                switchToState(this, newState);
            }
        }
    }

    /**
     * Forgot-password page state. It works like registration, except that it saves settings before
     * the auto-login and reports every success as a plain LOGIN.
     */
    protected class StateShowForgotPasswordPage extends State implements ForgotPasswordWebActivityState.Listener
    {
        @Override
        public void enter()
        {
            String url = ToolBox.resolveUrl(appContext, "portal:forgot-password-url");
            if (log.isLoggableD())
                log.d("Forgot Password = " + url);
            // Tracking of the page access happens inside openForgotPasswordActivity, so every
            // caller of that method is counted.
            openForgotPasswordActivity(url);
        }

        protected void openForgotPasswordActivity(final String url)
        {
            Tracker.trackAccessForgotPasswordPage();
            String forgotPasswordTitle = "";
            if(GlobalUtilsKt.isNewLobbyEnabled()){
                forgotPasswordTitle = ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_login_forgot_password_text);
            }
            final ForgotPasswordWebActivityState.DataBundle bundle = new ForgotPasswordWebActivityState.DataBundle(url, forgotPasswordTitle, this);
            final Class clz = BaseActivityStateFactory.stateForBaseClass(ForgotPasswordWebActivityState.class);

            ThreadUtils.performOnMainThread(new Runnable()
            {
                @Override
                public void run()
                {
                    activity.startActivityState(clz, bundle);
                }
            });
        }

        @Override
        public void WebActivityDidCancel(ForgotPasswordWebActivityState m2InterceptorWebActivityState)
        {
            intermediateResult = BaseAuthStateMachine.AuthResult.CANCELED;
            BasicStateMachine.State newState = getStateToDeliverResult(intermediateResult);
            switchToState(this, newState);
        }

        @Override
        public void WebActivitySuccess(ForgotPasswordWebActivityState m2InterceptorWebActivityState, String username, String sso)
        {
            // The settings are saved before the auto-login. The auto-login has no typed user name,
            // so when it succeeds it saves new settings built from the response's user name.
            SavedConnectionSettingsVo connectionSettings = SavedConnectionSettingsVo.Build(username, sso);
            appContext.appSettings().replaceConnectionSettingsVo(connectionSettings);

            intermediateResult =  AuthResult.LOGIN;
            State newState = new StatePosApiAuth(sso);
            switchToState(this, newState);
        }

        @Override
        public void WebActivityDidFail(ForgotPasswordWebActivityState m2InterceptorWebActivityState)
        {
            final String title = ResourcesManager.getString(RR_basepokerapp.string.authbackend_login_failed);
            String msg = ResourcesManager.getString(RR_basepokerapp.string.authbackend_authentication_failed);
            msg += "[1004]";
            State error = getStateToShowErrorMessage(title, msg);
            switchToState(this, error);
        }
    }

    /**
     * Sends one POS login request and handles its reply. The constructor decides the request type:
     * BankID, password or SSO auto-login. Only the password form sets userName and device
     * parameters, which later decide the saved user name and whether the super cookie is copied
     * back.
     */
    protected class StatePosApiAuth extends State implements PosApiLoginRequest.PosApiLoginResponseListener
    {
        PosApiRequest loginRequest;
        VerifyDeviceRequestParams verifyDeviceRequestParams;
        String userName;
        public StatePosApiAuth(String bankID, int bankIDType){
            if (log.isLoggableD())
                log.d("performing auto login");
            loginRequest = new PosApiBankIDLoginRequest(bankID, this);
        }
        /**
         * When device verification parameters are present, the stored super cookie is copied into
         * them before the password request is built, so the request carries it.
         */
        public StatePosApiAuth(String userName, String password, Map<String, String> optionalParams, VerifyDeviceRequestParams
                verifyDeviceRequestParams, boolean rememberPass)
        {
            if (log.isLoggableD())
                log.d("login " + userName + " XXXXXX " + AppUtils.getAppLanguage());
            this.userName = userName;
            this.verifyDeviceRequestParams = verifyDeviceRequestParams;
            if(verifyDeviceRequestParams != null) {
                this.verifyDeviceRequestParams.setSuperCookie(BaseApplicationController.instance().appContext().appSettings().getSuperCookie());
            }
            loginRequest = new PosApiLoginRequest(userName, password, optionalParams, AppUtils.getAppLanguage(), verifyDeviceRequestParams, this, rememberPass);
        }

        public StatePosApiAuth(String ssoToken)
        {
            if (log.isLoggableD())
                log.d("performing auto login");
            loginRequest = new PosApiAutoLoginRequest(ssoToken, AppUtils.getAppLanguage(), this);
        }

        @Override
        public void enter()
        {
            Tracker.trackCountryCodeReceived();
            // The machine-wide reference is published before the request is executed, so
            // getCurrentLoginRequest already returns it while the call is in flight.
            currentLoginRequest = loginRequest;
            getPosApiClient().execute(loginRequest);
        }

        @Override
        public void posApiLoginRequestComplete(PosApiRequest request, PosApiLoginResponse response)
        {
            // The auto-login flag is updated before the stale-request check, so it reflects this
            // state's own request even when the reply is for another one.
            if(loginRequest != null) {
                boolean isAutoLogin = loginRequest instanceof PosApiAutoLoginRequest;
                NativeUtilityFactory.instance().setAutoLogin(isAutoLogin);
            }
            // The comparison is by identity. Replies for any other request, or replies that come
            // after loginRequest was cleared, are dropped.
            if (loginRequest != request)
                return;

            boolean rememberMyPassword = false;
            String password = "";

            // Only a password login carries the remember flag and the password. For auto-login and
            // BankID logins the defaults false and "" are kept, so nothing is stored for them.
            if(loginRequest instanceof PosApiLoginRequest){
                rememberMyPassword =  ((PosApiLoginRequest)loginRequest).rememberPassword;
                password = ((PosApiLoginRequest)loginRequest).password;
            }

            // Clearing the field makes later callbacks for the same request fail the identity
            // check, so one reply is acted on only once.
            loginRequest = null;

            TouchIdAuthHelper helper = BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getTouchIdAuthHelper();

            // Error code 0 means success. Any other code goes to handlePOSApiFailureCase, which
            // also clears the cached Touch ID credentials.
            if (response.errorCode == 0) {

                appContext.appSettings().replaceSuperCookie(response.superCookie);
                NativeUtilityFactory.instance().setPlpEventEnabled(true);
                if(verifyDeviceRequestParams != null) {
                    // The new super cookie from the response replaces the one copied in the
                    // constructor, keeping the device parameters current for later use by this
                    // state.
                    this.verifyDeviceRequestParams.setSuperCookie(response.superCookie);
                }

                if (log.isLoggableI())
                    log.i("POS API login request SUCCESS, response: " + response);

                // When the value contains brackets, the text between the first "(" and the first
                // ")" is kept. For example, "X(12345)Y" becomes "12345", which is then parsed to
                // 12345. If the result is not a number, lastLoginTime stays 0.
                String tmpLastLoginUTC = response.lastLoginUTC;
                if (tmpLastLoginUTC.contains("(") && tmpLastLoginUTC.contains(")"))
                {
                    tmpLastLoginUTC = tmpLastLoginUTC.substring(tmpLastLoginUTC.indexOf("(") + 1, tmpLastLoginUTC.indexOf(")"));
                }

                long lastLoginTime = 0;
                try
                {
                    lastLoginTime = Long.valueOf(tmpLastLoginUTC);
                }
                catch (NumberFormatException e)
                {
                    // do not report NFE, probably login date in wrong/unsupported format
                }
                WhiteLabelAuthUserProfile profile = new WhiteLabelAuthUserProfile(
                        response.userName,
                        response.ssoToken,
                        response.userToken,
                        response.sessionToken,
                        response.accountId,
                        lastLoginTime);
                // A flow that began with registration keeps its REGISTRATION result. Every other
                // successful login is marked LOGIN.
                if(intermediateResult != AuthResult.REGISTRATION){
                    intermediateResult = AuthResult.LOGIN;
                }
                // If the app context or its config is missing, appConfig stays null and the
                // post-login interceptor check below is skipped.
                PokerAppConfig appConfig = null;
                if (BaseApplicationController.instance().appContext() != null && BaseApplicationController.instance().appContext().appConfig() != null)
                    appConfig = BaseApplicationController.instance().appContext().appConfig();
                // A zero workflow type takes the normal path. Any other value means the server
                // wants a login workflow page, and the interceptor page state is opened with that
                // value.
                if (response.workflowType == 0)
                {
                    appContext.appState().setRegistrationCompleted(response.registrationCompleted);
                    appContext.appState().setGamingDeclarationFlag(response.gamingDeclarationFlag);
                    // store the entered user name if there is one, else the one from the response
                    SavedConnectionSettingsVo connectionSettings = null;
                    if(userName != null) {
                        connectionSettings = SavedConnectionSettingsVo.Build(userName, response.ssoToken);
                    } else {
                        connectionSettings = SavedConnectionSettingsVo.Build(response.userName, response.ssoToken);
                    }
                    connectionSettings.setSessionToken(response.sessionToken);
                    connectionSettings.setUserToken(response.userToken);
                    // The password is saved only when the user asked to be remembered; otherwise
                    // an empty string replaces any password stored before.
                    connectionSettings.setRememberMyPassword(rememberMyPassword);
                    connectionSettings.setPassword(rememberMyPassword ? password : "");

                    appContext.appSettings().replaceConnectionSettingsVo(connectionSettings);

                    // the first enabled post login interceptor flagged in the response is shown instead of connecting
                    boolean postLoginInterceptorShown = false;
                    if(appConfig!=null && appConfig.getPostLoginInterceptorData()!=null && response.getPostLoginValues() != null) {
                        for (int i = 0; i < appConfig.getPostLoginInterceptorData().size(); i++) {
                            PostLoginInterceptorData interceptorData = appConfig.getPostLoginInterceptorData().get(i);
                            // An entry matches only if its key and enabled flag are non-null, the
                            // flag is true, and the response maps the key to a value that
                            // Boolean.parseBoolean reads as true. For example, "TRUE" matches and
                            // "yes" does not.
                            if (interceptorData != null
                                    && interceptorData.getPosLoginInterceptorKey() != null
                                    && interceptorData.getEnabled() != null
                                    && response.getPostLoginValues().containsKey(interceptorData.getPosLoginInterceptorKey())
                                    && Boolean.parseBoolean(response.getPostLoginValues().get(interceptorData.getPosLoginInterceptorKey())) && interceptorData.getEnabled()) {
                                State newState = getStateToShowMGMPostLoginPendingActions(profile, interceptorData.getUrlKey());
                                switchToState(this, newState);
                                postLoginInterceptorShown = true;
                                break;
                            }
                        }
                    }
                    // Without an interceptor, the app is notified here. Then the brand config
                    // decides whether offline messages are shown before the backend connection.
                    if (!postLoginInterceptorShown) {
                        appContext.app().notifyUserAuthenticated(profile, false);

                        WhiteLabelPrimitiveFactory factory = (WhiteLabelPrimitiveFactory) BaseApplicationController.instance().appContext().factoryClub().primitiveFactory();
                        if (factory.getWhiteLabelBrandConfiguration().shouldDisplayOfflineMessagesAfterLogin())
                        {
                            switchToState(this, getStateToDisplayOfflineMessages());
                        }
                        else
                        {
                            String lastAssignedUCID = appContext.appSettings().deviceSettings().getLastAssignedUCID();

                            // Uses the settings just saved, so the typed user name wins over the
                            // response's user name when one was entered.
                            State newState = connectToBackendServer(connectionSettings.getUserName(), connectionSettings.getSso(), lastAssignedUCID);
                            switchToState(this, newState);
                        }
                    }
                }
                else
                {
                    if (log.isLoggableD())
                        log.d("POS API login pending workflow: " + response.workflowType);

                    // The workflow path saves tokens but not the registration flags or password,
                    // and does not notify the app. The interceptor page does that once the
                    // workflow completes.
                    Tracker.trackLoginWorkflow(response.workflowType);

                    SavedConnectionSettingsVo connectionSettings = null;
                    if(userName != null) {
                        connectionSettings = SavedConnectionSettingsVo.Build(userName, response.ssoToken);
                    } else {
                        connectionSettings = SavedConnectionSettingsVo.Build(response.userName, response.ssoToken);
                    }
                    connectionSettings.setSessionToken(response.sessionToken);
                    connectionSettings.setUserToken(response.userToken);
                    appContext.appSettings().replaceConnectionSettingsVo(connectionSettings);

                    // userName is null for auto-login and BankID logins, but the interceptor page
                    // takes its user name from the web activity's callbacks.
                    State newState = getStateToShowInterceptorPage(response.workflowType, profile, userName);
                    switchToState(this, newState);
                }

                // Runs after either success path, so credentials cached by loginUser are saved as
                // soon as the server accepts them, even if a workflow page is still pending.
                if (helper != null)
                {
                    helper.saveCachedCredentials();
                }
                // notify components of the successful POS login
                if(appContext != null &&appContext.appState() != null && appContext.appState().getComponentManager()!= null) {
                    LoggerD.d("Android35 WhiteLabelAuthStateMachine posApiLoginRequestComplete POS_LOGIN_SUCCESS");
                    appContext.appState().getComponentManager().notifyComponents(IComponent.Notification.POS_LOGIN_SUCCESS, AppConsts.DisconnectReason.NO_ACTION, "");
                }
            }
            else {
                handlePOSApiFailureCase(response, helper);
            }
        }

        /**
         * Order matters here. First come the builder's contact-us messages, then brand-specific
         * code checks, then codes shown with a subtitle and links, then the DE self-exclusion
         * case, then a generic message with [1001]. For example, code 699 on an NJ brand, where
         * the builder did not request contact-us, gets the self-exclusion title and text.
         */
        private void handlePOSApiFailureCase(PosApiLoginResponse response, TouchIdAuthHelper helper) {
            if (log.isLoggableE())
                log.e("POS API login FAILURE, errorCode = " + response.errorCode + ", errorMessage: " + response.errorMessage);

            WhiteLabelAuthErrorMessageBuilder.MessageBundle errorMessage = WhiteLabelAuthErrorMessageBuilder.getErrorMessage(response);
            final BaseBrandCustomizationConfig brandConfig = BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig();
            Tracker.trackLoginFailed("", errorMessage.errorMessage, String.valueOf(response.errorCode));
            // If the contact-us link does not resolve, every branch that needs it is skipped and
            // the later branches decide.
            String contactUs = ToolBox.resolveUrl(appContext, "app:blocked-contact-us-url");

            if(errorMessage.showContactUsButton && contactUs != null) {
                State error = getStateToShowContactUsErrorMessage(errorMessage.title, errorMessage.errorMessage, contactUs);
                switchToState(this, error);
            }else if(response.errorCode == 699 && brandConfig.isNJBrand() && contactUs != null){
                String title = ResourcesManager.getString(RR_basepokerapp.string.self_exclusion_title);
                String msg = ResourcesManager.getString(RR_basepokerapp.string.usnj_login_self_excusion_message_error_message);
                State error = getStateToShowContactUsErrorMessage(title, msg, contactUs);
                switchToState(this, error);
            }else if((response.errorCode == 171 || response.errorCode == 172) && brandConfig.isNJBrand() && contactUs != null) {
                State error = getStateToShowContactUsErrorMessage(errorMessage.title, errorMessage.errorMessage, contactUs);
                switchToState(this, error);
            }
            else if(response.errorCode == 101 || response.errorCode == 3500 || response.errorCode == 4251 || response.errorCode == 4254 || response.errorCode == 618 || response.errorCode == 619)
            {
                State error = getStateToShowErrorMessage(errorMessage.title, errorMessage.errorMessage, errorMessage.subTitle, errorMessage.spannableLinks);
                switchToState(this, error);
            }
            else if(response.errorCode == 1720 && appContext != null && appContext.appConfig() != null && appContext.appConfig().isDEBrand() && appContext.appConfig().getSelfExclusionPlayerEmailData().size() > 0)
            {
                // Only the first configured self-exclusion entry is used. Its title becomes the
                // link text and its URL the target, kept in insertion order by the LinkedHashMap.
                String titleForSelfExclusion = appContext.appConfig().getSelfExclusionPlayerEmailData().get(0).getTitle();
                String urlForSelfExclusion = appContext.appConfig().getSelfExclusionPlayerEmailData().get(0).getUrl();
                LinkedHashMap<String, String> additionalErrorValues = new LinkedHashMap<String,String>();
                if(titleForSelfExclusion != null) {
                    additionalErrorValues.put(titleForSelfExclusion, urlForSelfExclusion);
                    State error = getStateToShowLoginFailSelfExclusionErrorMessage(errorMessage.title, errorMessage.errorMessage + "[1001]", additionalErrorValues);
                    switchToState(this, error);
                }
            }

            else
            {
                State error = getStateToShowErrorMessage(errorMessage.title, errorMessage.errorMessage + "[1001]");
                switchToState(this, error);
            }

            // Cached credentials are cleared whichever error state was chosen, so a rejected
            // password is never kept for Touch ID.
            if (helper != null)
            {
                helper.clearCachedCredentials();
            }
        }

        @Override
        public void posApiLoginRequestFailed(PosApiRequest request, Integer statusCode, PosApiLoginResponse response)
        {
            // Uses the same identity check as the success callback, so failures for older requests
            // are ignored.
            if (loginRequest != request)
                return;
            // A parsed response body is handled like a non-zero error code. Without a body, the
            // failure is treated as a transport error and reported by status code.
            if(response != null) {
                TouchIdAuthHelper helper = BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getTouchIdAuthHelper();
                handlePOSApiFailureCase(response, helper);
            }
            else {
                if (log.isLoggableE())
                    log.e("POS API login request FAILED, status code: " + statusCode);
                String title = ResourcesManager.getString(RR_basepokerapp.string.authbackend_login_failed);
                String msg = ResourcesManager.getString(RR_basepokerapp.string.authbackend_authentication_failed);
                // A status of -1 selects the connect-failed text. Any status is then appended to
                // the message; for example, 503 gives the text followed by "[1002/503]".
                if (statusCode == -1)
                {
                    msg = ResourcesManager.getString(RR_basepokerapp.string.authbackend_disconnect_error_connect_failed);
                }
                Tracker.trackLoginFailed("", msg, String.valueOf(statusCode));
                msg += "[1002/" + statusCode + "]";
                State error = getStateToShowErrorMessage(title, msg);
                switchToState(this, error);
            }
        }
    }

    /**
     * Asks the POS API for pending actions using the profile's session and user tokens. If there
     * are none, the user is authenticated and connected to the backend. If there are some, the NJ
     * pending-actions page is opened, and that page finishes authentication.
     */
    protected class StatePosApiPendingAuth extends State implements PosApiPendingActionsRequest.PosApiLoginResponseListener
    {
        PosApiPendingActionsRequest posApiPendingActionsRequest;
        WhiteLabelAuthUserProfile authUserProfile;
        public StatePosApiPendingAuth(WhiteLabelAuthUserProfile authUserProfile)
        {
            this.authUserProfile = authUserProfile;
            if (log.isLoggableD())
                log.d("performing pending actions");
            System.out.println("WhiteLabelAuthStateMachine code is for pending actionsStatePosApiPendingAuth");
            posApiPendingActionsRequest = new PosApiPendingActionsRequest(authUserProfile.getSessionToken(), authUserProfile.getUserToken(), this);
        }

        @Override
        public void enter()
        {
            System.out.println("WhiteLabelAuthStateMachine code is for pending actionsStatePosApiPendingAuth enter");
            getPosApiClient().execute(posApiPendingActionsRequest);
        }

        @Override
        public void posApiLoginRequestComplete(PosApiPendingActionsRequest request, String responseBody)
        {
            System.out.println("WhiteLabelAuthStateMachine code is for pending actionsStatePosApiPendingAuth posApiLoginRequestComplete" + responseBody);
            // Replies for any request other than the one built in the constructor are ignored.
            if (posApiPendingActionsRequest != request)
            {
                System.out.println("WhiteLabelAuthStateMachine Pending posApiPendingActionsRequest is wrong");
                return;
            }
            // The raw body is parsed here. A null action list is the only case that skips the
            // pending-actions page.
            PosApiPendingActionsResponse response = PosApiPendingActionsResponse.build(responseBody);
            if (response.Actions == null)
            {
                System.out.println("WhiteLabelAuthStateMachine Pending actions data is null");
                appContext.app().notifyUserAuthenticated(authUserProfile, false);

                String lastAssignedUCID = appContext.appSettings().deviceSettings().getLastAssignedUCID();

                State newState = connectToBackendServer(authUserProfile.getUserId(), authUserProfile.getSso(), lastAssignedUCID);
                switchToState(this, newState);
            }
            else
            {
                System.out.println("WhiteLabelAuthStateMachine Pending actions data is " + response.Actions + "Now we ne3ed to call link");

                System.out.println("WhiteLabelAuthStateMachine - pos api success and work flow none: ");

                State newState = getStateToShowNJPostLoginPendingActions(authUserProfile);
                switchToState(this, newState);
            }
        }

        @Override
        public void posApiLoginRequestFailed(PosApiPendingActionsRequest request, int statusCode)
        {
            System.out.println("WhiteLabelAuthStateMachine code is for pending actionsStatePosApiPendingAuth posApiLoginRequestFailed");
            if (posApiPendingActionsRequest != request)
                return;

            // Clearing the request makes any further failure callbacks for it fail the identity
            // check.
            this.posApiPendingActionsRequest = null;

            String title = ResourcesManager.getString(RR_basepokerapp.string.authbackend_login_failed);
            String msg = ResourcesManager.getString(RR_basepokerapp.string.authbackend_authentication_failed);
            State error = getStateToShowErrorMessage(title, msg);
            switchToState(this, error);
        }
    }

    /**
     * Fetches KYC data for a logged-in profile, then always goes on to the backend connection. A
     * successful reply adds the verification status to the profile; a failed one authenticates
     * with the plain profile.
     */
    protected class StateGetKYCData extends State implements PosApiKYCDataRequest.PosApiKYCDataResponseListener
    {
        PosApiKYCDataRequest kycDataRequest;
        private final WhiteLabelAuthUserProfile loginAuthProfile;

        public StateGetKYCData(WhiteLabelAuthUserProfile loginAuthProfile)
        {
            this.loginAuthProfile = loginAuthProfile;
            this.kycDataRequest = new PosApiKYCDataRequest(loginAuthProfile.getUserToken(),
                                                           loginAuthProfile.getSessionToken(), this);
        }

        @Override
        public void enter()
        {
            getPosApiClient().execute(kycDataRequest);
        }

        @Override
        public void posApiKYCDataRequestComplete(PosApiKYCDataRequest request, PosApiKYCDataResponse response)
        {
            if (kycDataRequest != request)
                return;

            // The request is cleared before delivery, so a second reply for it would fail the
            // identity check.
            kycDataRequest = null;
            deliverKycStatus(new KycVerificationStatus(
                    response.verificationType,
                    response.verificationStatus,
                    response.verificationDaysLeft));
        }

        @Override
        public void posApiKYCDataRequestFailed(PosApiKYCDataRequest request, Integer statusCode)
        {
            if (kycDataRequest != request)
                return;

            kycDataRequest = null;
            deliverKycStatus(null);
        }

        /**
         * Reads the user name and SSO from the saved connection settings, so those settings must
         * have been stored by an earlier login step. With none stored, this would throw.
         */
        void deliverKycStatus(KycVerificationStatus kycstatus)
        {
            String lastAssignedUCID = appContext.appSettings().deviceSettings().getLastAssignedUCID();

            appContext.app().notifyUserAuthenticated(kycstatus != null
                                                     ? new WhiteLabelAuthUserProfile(loginAuthProfile, kycstatus)
                                                     : loginAuthProfile, false);

            SavedConnectionSettingsVo connectionSettings = appContext.appSettings().connectionSettings();
            State newState = connectToBackendServer(connectionSettings.getUserName(), connectionSettings.getSso(), lastAssignedUCID);
            switchToState(this, newState);
        }
    }

    /**
     * Shows the post-login offline messages page after a successful POS login. The user name and
     * SSO the page returns are used to connect to the backend.
     */
    protected class StateDisplayOfflineMessages extends State implements OfflineMessagesWebActivityState.Listener
    {
        public StateDisplayOfflineMessages()
        {
        }

        @Override
        public void enter()
        {
            String url = ToolBox.resolveUrl(appContext, "portal:postlogin-url");
            openOfflineMessagesActivity(url);
        }

        protected void openOfflineMessagesActivity(final String url)
        {
            final OfflineMessagesWebActivityState.DataBundle bundle = new OfflineMessagesWebActivityState.DataBundle(url, this);
            final Class clz = BaseActivityStateFactory.stateForBaseClass(OfflineMessagesWebActivityState.class);

            ThreadUtils.performOnMainThread(new Runnable()
            {
                @Override
                public void run()
                {
                    activity.startActivityState(clz, bundle);
                }
            });
        }

        @Override
        public void offlineMessagesLoadDidCancel(OfflineMessagesWebActivityState state)
        {
            // Cancelling here delivers CANCELED, even though the POS login itself succeeded and
            // the app was already notified.
            intermediateResult = BaseAuthStateMachine.AuthResult.CANCELED;
            State newState = getStateToDeliverResult(intermediateResult);
            switchToState(this, newState);
        }

        @Override
        public void offlineMessagesLoadDidSuccess(OfflineMessagesWebActivityState state, String username, String sso)
        {
            String lastAssignedUCID = appContext.appSettings().deviceSettings().getLastAssignedUCID();

            State newState = connectToBackendServer(username, sso, lastAssignedUCID);
            switchToState(this, newState);
        }

        @Override
        public void offlineMessagesLoadDidFail(OfflineMessagesWebActivityState state)
        {
            String title = ResourcesManager.getString(RR_basepokerapp.string.authbackend_login_failed);
            String msg = ResourcesManager.getString(RR_basepokerapp.string.authbackend_authentication_failed);
            // Offline-message failures get their own [1006] suffix.
            msg += "[1006]";
            State error = getStateToShowErrorMessage(title, msg);
            switchToState(this, error);
        }
    }

    /**
     * Checks the device before the config download. If 2FA is disabled, no request is made. Only a
     * "blocked" status stops the flow; any other reply, and a failed request, go on to the config
     * download.
     */
    protected class StateCheckDeviceStatus extends State implements PosApiVerifyDeviceRequest.Listener
    {
        private PosApiVerifyDeviceRequest verifyDeviceRequest;

        StateCheckDeviceStatus(VerifyDeviceRequestParams verifyDeviceRequestParams)
        {
            this.verifyDeviceRequest = new PosApiVerifyDeviceRequest(verifyDeviceRequestParams, this);
        }

        @Override
        public void enter()
        {
            if(appContext.appConfig().isTwoFaEnabled()){
                getPosApiClient().execute(verifyDeviceRequest);
            }else{
                LoggerD.d("Android35 WhiteLabelAuthStateMachine StateCheckDeviceStatus enter 2FA not enabled");
               State state = getStateToDownloadConfig();
               switchToState(this, state);
            }
        }

        @Override
        public void requestCompleted(PosApiVerifyDeviceRequest request, DeviceVerificationResponse response)
        {
            final String blocked = "blocked";
            // The status is lowercased before the comparison, so "Blocked" and "BLOCKED" also
            // count as blocked. A null response or status falls through to the config download.
            if (response != null && response.getStatus() != null && response.getStatus().toLowerCase().equals(blocked))
            {
                if (log.isLoggableE())
                    log.e("POS API VerifyDevice FAILURE, status = " + response.getStatus());
                String title = ResourcesManager.getString(RR_basepokerapp.string.authbackend_login_failed);
                String msg = "You have been blocked.[1003]";
                State error = getStateToShowErrorMessage(title, msg);
                switchToState(this, error);
            }
            else
            {
                LoggerD.d("Android35 WhiteLabelAuthStateMachine StateCheckDeviceStatus requestCompleted");
                State newState = getStateToDownloadConfig();
                switchToState(this, newState);
            }
        }

        @Override
        public void requestFailed(PosApiVerifyDeviceRequest request, int statusCode)
        {
            if (verifyDeviceRequest != request)
                return;


            // A failed verification request does not block login: it is logged and the flow goes
            // on to download the config.
            if (log.isLoggableE())
                log.e("POS API verify device FAILED, status code: " + statusCode);
            LoggerD.d("Android35 WhiteLabelAuthStateMachine StateCheckDeviceStatus requestFailed");
            State newState = getStateToDownloadConfig();
            switchToState(this, newState);
        }
    }


    /**
     * Password login. The credentials and flags stay on the machine until the base machine asks
     * for the auth state, which is then built from them.
     */
    public static class LoginImpl extends WhiteLabelAuthStateMachine
    {
        VerifyDeviceRequestParams verifyDeviceRequestParams;
        boolean rememberPass;
        final String userName, password;
        final Map<String, String> optionalParams;
        /**
         * Chains to the other constructor first, because the final credential fields must be set
         * there. Then it adds the device parameters, which makes getStateToStart run the device
         * check.
         */
        public LoginImpl(PokerActivityState state, String userName, String password, Map<String, String> optionalParams, Listener listerner, VerifyDeviceRequestParams verifyDeviceRequestParams, boolean rememberPass)
        {
            this(state, userName, password, optionalParams, listerner, rememberPass);
            this.verifyDeviceRequestParams = verifyDeviceRequestParams;
            this.rememberPass = rememberPass;
        }

        public LoginImpl(PokerActivityState state, String userName, String password, Map<String, String> optionalParams, Listener listerner, boolean rememberPass){
            super(state, listerner);
            this.userName = userName;
            this.password = password;
            this.optionalParams = optionalParams;
            this.rememberPass = rememberPass;
        }

        @Override
        protected State getStateToAuthUser()
        {
            return new StatePosApiAuth(userName, password, optionalParams, verifyDeviceRequestParams, rememberPass);
        }

        /**
         * The activity indicator is shown before either path starts. With device parameters, the
         * device check comes first and then leads to the config download state.
         */
        @Override
        protected State getStateToStart()
        {
            showActivityIndicator();
            if(verifyDeviceRequestParams == null){
                return super.getStateToStart();
            }else{
                LoggerD.d("Android35 WhiteLabelAuthStateMachine LoginImpl getStateToStart");
                return getStateToCheckDeviceStatus(verifyDeviceRequestParams);
            }
        }
    }

    /**
     * Yahoo login. Its only change is to start at the Yahoo web page state.
     */
    private static class YahooLoginImpl extends WhiteLabelAuthStateMachine
    {
        protected YahooLoginImpl(PokerActivityState state, Listener listener)
        {
            super(state, listener);
        }

        @Override
        protected State getStateToAuthUser()
        {
            return new StateYahooLoginActionPage();
        }
    }

    /**
     * Registration. The flow starts at whatever getStateToShowRegistrationPage returns, so
     * overriding that hook changes this flow too.
     */
    private static class RegistrationImpl extends WhiteLabelAuthStateMachine
    {
        public RegistrationImpl(PokerActivityState state, Listener listener)
        {
            super(state, listener);
        }

        @Override
        protected State getStateToAuthUser()
        {
            return getStateToShowRegistrationPage();
        }
    }

    /**
     * Forgot password. Like registration, it starts at the overridable page hook.
     */
    private static class ForgotPasswordImpl extends WhiteLabelAuthStateMachine
    {
        public ForgotPasswordImpl(PokerActivityState state, Listener listener)
        {
            super(state, listener);
        }

        @Override
        protected State getStateToAuthUser()
        {
            return getStateToShowForgotPasswordPage();
        }
    }

    /**
     * Session restore. It keeps the SSO read by restoreSession and starts with an SSO auto-login.
     */
    private static class RestoreSessionImpl extends WhiteLabelAuthStateMachine
    {
        private final String sso;

        public RestoreSessionImpl(PokerActivityState state, String sso, Listener listener)
        {
            super(state, listener);
            this.sso = sso;
        }

        @Override
        protected State getStateToAuthUser()
        {
            return new StatePosApiAuth(sso);
        }
    }

    /**
     * Reconnect with values already known. The auth state is the foreground backend-connection
     * state, so no POS request or web page runs.
     */
    private static class DirectBackendConnectionImpl extends WhiteLabelAuthStateMachine
    {
        private final String userName;
        private final String sso;
        private final String ucid;

        public DirectBackendConnectionImpl(PokerActivityState state, String userName, String sso, String ucid, Listener listener)
        {
            super(state, listener);
            this.userName = userName;
            this.sso = sso;
            this.ucid = ucid;
        }

        @Override
        protected State getStateToAuthUser()
        {
            if (log.isLoggableD())
            {
                log.d("Android35 Fix: DirectBackendConnectionImpl.getStateToAuthUser() - connecting directly to backend for user: " + userName);
            }
            return connectToBackendServerOnForegrounded(userName, sso, ucid);
        }
    }

    /**
     * BankID login. It starts with the BankID form of StatePosApiAuth, and shows the activity
     * indicator in getStateToStart like LoginImpl.
     */
    private static class BankIDLoginImpl extends WhiteLabelAuthStateMachine
    {
        VerifyDeviceRequestParams verifyDeviceRequestParams;
        final String bankID;

        public BankIDLoginImpl(PokerActivityState state, String bankID,  Listener listerner)
        {
            super(state, listerner);
            this.bankID = bankID;
            this.listerner = listerner;
        }



        @Override
        protected State getStateToAuthUser()
        {
            return new StatePosApiAuth(bankID, 12);
        }

        @Override
        protected State getStateToStart()
        {

            showActivityIndicator();
            if(verifyDeviceRequestParams == null){
                return super.getStateToStart();
            }else{
                LoggerD.d("Android35 WhiteLabelAuthStateMachine BankIDLoginImpl getStateToStart");
                return getStateToCheckDeviceStatus(verifyDeviceRequestParams);
            }
        }
    }

    /**
     * Shows the login workflow page in the registration web activity. It uses the workflow code
     * from the POS response and that response's profile. Unlike its parent, a success connects
     * straight to the backend; cancel, fail and BankID reports still go through the parent's
     * handlers.
     */
    protected class StateShowInterceptorPage extends StateShowRegistrationPage
    {
        private final int interceptorCode;
        private final WhiteLabelAuthUserProfile userProfile;
        private final String userName;
        private boolean isHandled = false;
        public StateShowInterceptorPage(int workflowType, WhiteLabelAuthUserProfile userProfile, String userName)
        {
            this.interceptorCode = workflowType;
            this.userProfile = userProfile;
            this.userName = userName;
        }

        @Override
        public void enter()
        {
            // The workflow resolver adds the user token, session token and workflow code to the
            // app-wide variables, so the workflow URL points at the right pending step.
            WhiteLabelLoginWorkflowVariableResolver resolver = new WhiteLabelLoginWorkflowVariableResolver(
                    appContext.appState().getVariableResolver(),
                    userProfile.getUserToken(),
                    userProfile.getSessionToken(),
                    interceptorCode
                    );
            String url = ToolBox.resolveUrl(appContext, "portal:login-workflow-url", resolver);
            openRegisterActivity(url);
        }

        @Override
        protected void openRegisterActivity(final String url)
        {
            String registrationTitle = "";
            if(GlobalUtilsKt.isNewLobbyEnabled()){
                registrationTitle = ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_login_title);
            }
            // The profile goes into the bundle, so the web activity has the tokens of the pending
            // login. The registration page's own bundle carries no profile.
            final VanillaRegisterWebActivityState.DataBundle bundle = new VanillaRegisterWebActivityState.DataBundle(url, registrationTitle, this, userProfile);
            final Class clz = BaseActivityStateFactory.stateForBaseClass(VanillaRegisterWebActivityState.class);

            ThreadUtils.performOnMainThread(new Runnable()
            {
                @Override
                public void run()
                {
                    activity.startActivityState(clz, bundle);
                }
            });
        }

        @Override
        public void vanillaRegisterWebActivityDidRegisterUser(VanillaRegisterWebActivityState state, BwinexData data)
        {
            initConnectionToBackend(data.getUserName(), data.getSso(), null);
        }

        /**
         * The check-and-set runs under a lock, so when both success callbacks fire, even from
         * different threads, only the first one saves settings and connects.
         */
        private void initConnectionToBackend(String username, String sso, String email)
        {
            synchronized (this)
            {
                if (isHandled)
                {
                    return;
                }
                isHandled = true;
            }

            SavedConnectionSettingsVo connectionSettings = null;
            // The email becomes the saved user name only when the config logs in by email and the
            // page sent a non-empty email. vanillaRegisterWebActivityDidRegisterUser passes null,
            // so that path always saves the user name.
            if(appContext.appConfig().getLoginUsernameType() == PokerAppConfig.LoginUsernameType.EMAIL && !StringUtils.isNullOrEmpty(email)) {
                connectionSettings = SavedConnectionSettingsVo.Build(email, sso);
            }
            else {
                connectionSettings = SavedConnectionSettingsVo.Build(username, sso);
            }
            if(userProfile!=null){
                connectionSettings.setSessionToken(userProfile.getSessionToken());
                connectionSettings.setUserToken(userProfile.getUserToken());
            }
            appContext.appSettings().replaceConnectionSettingsVo(connectionSettings);
            // The profile always uses the user name, even when the email was saved in the
            // settings. Its tokens and account data come from the POS response that started the
            // workflow.
            WhiteLabelAuthUserProfile profile = new WhiteLabelAuthUserProfile(username, sso, userProfile.getUserToken(), userProfile.getSessionToken(),userProfile.getAccountId(),userProfile.getLastLoginTime());
            appContext.app().notifyUserAuthenticated(profile, false);

            String lastAssignedUCID = appContext.appSettings().deviceSettings().getLastAssignedUCID();

            State newState = connectToBackendServer(username, sso, lastAssignedUCID);
            switchToState(this, newState);
        }

        @Override
        public void messageToNative(String username, String sso, String idToken, String userToken, String email)
        {
            // The native message is the only success path that supplies an email.
            initConnectionToBackend(username, sso, email);
        }
    }
}
