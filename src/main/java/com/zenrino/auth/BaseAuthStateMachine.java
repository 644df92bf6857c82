/*
 * Runs the poker app's login flow as a chain of states. The chain downloads the config when it is
 * stale, may divert to the maintenance screen, checks geolocation against the allowed-country
 * list, runs the subclass's user-auth state, then connects to and logs in to the backend and hands
 * an AuthResult to the listener. Each state's enter() starts work, and its asynchronous callbacks
 * compare the reply's source with the stored request, downloader or opener so stale replies are
 * dropped. The overridable getStateToX factories let subclasses replace any step. Error states
 * show a dialog and then deliver FAILED through the shared intermediateResult. Nothing runs until
 * start() is called.
 */
package com.zenrino.auth;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.app.utils.AppUtils;
import com.zenrino.auth.pg.PGBackendAuthHelper;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.config.utils.AppConfigDownloader;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.ServerUserProfile;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.PGConnectionOpener;
import com.zenrino.pgbackend.impl.PGPokerBackend;
import com.zenrino.posapi.client.PosApiClient;
import com.zenrino.posapi.geolocation.PosApiGeoLocationRequest;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.dialog.impl.DialogPresenter;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupV2Presenter;
import com.zenrino.ui.dialog.shelf.SingleButtonPopupPresenter;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.ui.state.MaintenanceActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.BasicStateMachine;
import com.zenrino.utils.BasicStateMachine.State;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Subclasses must supply getStateToAuthUser. Every transition after start passes the current state
 * object as the first argument to switchToState, so each inner class names itself explicitly.
 */
public abstract class BaseAuthStateMachine extends BasicStateMachine.Machine<BasicStateMachine.State> {
    protected final AppContext appContext;

    /**
     * Set to CANCELED by the maintenance state and to FAILED by each error dialog. It is read by
     * getStateToHandleBackendSuccessLogin, so after a backend login success the delivered result
     * is whatever this holds at that moment, or null if nothing ever set it.
     */
    protected AuthResult intermediateResult;
    /**
     * Notified at most once: StateDeliverResult calls it and then nulls it, so any later delivery
     * reaches no one.
     */
    protected Listener listerner;
    /**
     * Created lazily; read it through getPosApiClient rather than directly.
     */
    protected PosApiClient posApiClient;
    /**
     * Hosts the progress indicator and every dialog, and is also the source of appContext.
     */
    protected final PokerActivityState activity;

    public enum AuthResult {
        LOGIN, REGISTRATION, FAILED, CANCELED;

        /**
         * FAILED and CANCELED both count as unsuccessful.
         */
        public boolean isSuccessful() {
            return this == LOGIN || this == REGISTRATION;
        }
    }

    public interface Listener {
        public void onAuthFinished(BaseAuthStateMachine machine, AuthResult result);
    }

    /**
     * The constructor does not begin the flow; callers must invoke start() afterwards.
     */
    public BaseAuthStateMachine(final PokerActivityState activity, Listener listerner) {
        appContext = activity.appContext();
        this.activity = activity;
        this.listerner = listerner;
    }

    @SuppressWarnings("unchecked")
    protected <T extends BaseAuthStateMachine> T start() {
        LoggerD.d("Android35 BaseAuthStateMachine start null to ?");
        switchToState(null, getStateToStart());
        return (T) this;
    }

    protected PosApiClient getPosApiClient() {
        // Built once from the config values current at first use; a config refreshed later does
        // not rebuild this client.
        if (posApiClient == null) {
            PokerAppConfig cfg = appContext.appConfig();
            posApiClient = new PosApiClient(cfg.getValidPosApiUrl(), cfg.getPosApiAccessId(), cfg.isAbEnabled());
        }
        return posApiClient;
    }

    protected void showActivityIndicator() {
        // Shown with an empty title and an empty message.
        activity.showProgressDialog("", "");
    }

    protected void hideActivityIndicator() {
        activity.hideProgressDialog();
    }

    /**
     * By default the flow begins with the config check; override this to enter the chain at a
     * later step.
     */
    protected State getStateToStart() {
        LoggerD.d("Android35 BaseAuthStateMachine getStateToStart");
        return getStateToDownloadConfig();
    }

    protected State getStateToDownloadConfig() {
        LoggerD.d("Android35 BaseAuthStateMachine getStateToDownloadConfig");
        return new StateDownloadConfig();
    }

    protected State getStateToShowMaintenance() {
        return new StateShowMaintenance();
    }

    protected State getStateToCheckGeoLocation() {
        return new StateCheckGeoLocation();
    }

    protected abstract State getStateToAuthUser();

    protected State getStateToConnectBackend(String userId, String sso, String ucid) {
        return new StateConnectToBackend(userId, sso, ucid);
    }

    protected State getStateToLoginToBackend(String userId, String sso) {
        return new StateLoginToBackend(userId, sso);
    }

    protected State getStateToHandleBackendInterceptor(int code, String launchUrl) {
        return new StateHandleBackendInterceptor(code, launchUrl);
    }

    /**
     * By default the machine finishes right after the backend login and delivers
     * intermediateResult; override to insert post-login steps.
     */
    protected State getStateToHandleBackendSuccessLogin() {
        return getStateToDeliverResult(intermediateResult);
    }

    protected State getStateToDeliverResult(AuthResult result) {
        return new StateDeliverResult(result);
    }

    protected State getStateToShowErrorMessage(final String title, final String msg) {
        return new StateShowErrorMessage(title, msg);
    }

    protected State getStateToShowErrorMessage(final String title, final String msg, final String progressDialogMessage, final Map<String, String> fragments) {
        return new StateShowErrorMessage(title, msg, progressDialogMessage, fragments);
    }

    protected State getStateToShowLoginFailSelfExclusionErrorMessage(String title, String msg, final LinkedHashMap<String, String> fragments) {
        return new StateShowLoginFailSelfExclusionErrorMessage(title, msg, fragments);
    }

    protected State getStateToShowContactUsErrorMessage(final String title, final String msg, String contactUsUrl) {
        return new StateShowContactUsErrorMessage(title, msg, contactUsUrl);
    }

    /**
     * Null by default, so location blocks show a plain error dialog without a contact-us button;
     * subclasses return a URL to offer one.
     */
    protected String contactUsURL() {
        return null;
    }

    /**
     * doAtLoginFailed is entered when the tester presses OK, and doAtLoginOverride when they press
     * the QA ignore button.
     */
    protected State getStateToShowQaIgnorableErrorMessage(final String title, final String msg, final State doAtLoginFailed, final State doAtLoginOverride) {
        return new StateShowQaIgnorableErrorMessage(title, msg, doAtLoginFailed, doAtLoginOverride);
    }

    //
    // States
    //
    protected class StateDownloadConfig extends State implements AppConfigDownloader.Listener {
        /**
         * Holds the pending download so callbacks from any other downloader are ignored; cleared
         * once the config arrives.
         */
        AppConfigDownloader configDownloader;

        @Override
        public void enter() {
            // Only the indicator is posted to the main thread; the config check below continues on
            // the calling thread without waiting for it.
            ThreadUtils.performOnMainThread(new Runnable() {
                @Override
                public void run() {
                    showActivityIndicator();
                }
            });

            // A config that does not need refreshing is used as is, and no download is started.
            if (!AppConfigDownloader.shouldRefreshConfig(appContext.appConfig())) {
                proceedWithConfig();
                return;
            }

            // The returned downloader is kept for comparison in onConfigDownloaded.
            configDownloader = AppConfigDownloader.Download(appContext, this);
        }

        @Override
        public void onConfigDownloaded(AppConfigDownloader aLoader, PokerAppConfig aConfig) {
            // A reply from a downloader other than the one this state started is dropped.
            if (configDownloader != aLoader)
                return;

            configDownloader = null;
            proceedWithConfig();
        }

        @Override
        public void onConfigDownloadError(AppConfigDownloader aDownloader, int aError) {
            // Any download error ends in the error dialog and then a FAILED result; only the
            // message text differs by code.
            final String title = ResourcesManager.getString(RR_basepokerapp.string.common_error);
            final String msg;
            // -102: connection failure
            if (aError == -102) {
                msg = ResourcesManager.getString(RR_basepokerapp.string.maintenance_error_connection_failed);
            } else {
                msg = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_some_problem);
            }
            switchToState(StateDownloadConfig.this, getStateToShowErrorMessage(title, msg));
        }

        private void proceedWithConfig() {
            // Maintenance is shown only when it is flagged and the new lobby is disabled. With the
            // new lobby enabled, the flow continues to the geolocation check even during
            // maintenance.
            if (MaintenanceActivityState.shouldShowMaintenance(appContext)
                    && !appContext.factoryClub().primitiveFactory().getBrandCustomizationConfig().isNewLobbyEnabled()) {
                switchToState(StateDownloadConfig.this, getStateToShowMaintenance());
            } else {
                switchToState(this, getStateToCheckGeoLocation());
            }
        }
    }

    protected class StateShowMaintenance extends State {

        @Override
        public void enter() {
            // Maintenance needs an activity on top of the stack to launch from; without one this
            // throws and the flow stops.
            BaseActivityState activityState = (BaseActivityState) ActivityStateStack.getTopState();
            if (activityState == null) {
                throw new RuntimeException("There is no top activity in the stack, no way no show maintenance screen");
            }
            activityState.startActivityState(BaseActivityStateFactory.stateForBaseClass(MaintenanceActivityState.class));
            // The login is reported as CANCELED rather than FAILED, so the listener still sees an
            // unsuccessful result while the maintenance screen is up.
            intermediateResult = AuthResult.CANCELED;
            switchToState(this, getStateToDeliverResult(intermediateResult));
        }
    }

    protected class StateCheckGeoLocation extends State implements PosApiGeoLocationRequest.Listener {
        PosApiGeoLocationRequest request;

        @Override
        public void enter() {
            // A null or empty allowed-country list means there is no restriction, so the user goes
            // straight to auth. Otherwise a cached valid location is reused, and only when none
            // exists is a network lookup made.
            ArrayList<String> allowedCountries = appContext.appConfig().getAllowedCountries();
            if (allowedCountries != null && allowedCountries.size() != 0) {

                if (appContext.appState().isLocationValid()) {
                    applyGeoLocation(appContext.appState().getLocationCountryCode());
                } else {
                    request = new PosApiGeoLocationRequest(this);
                    getPosApiClient().execute(request);
                }

            } else {
                allowed();
            }
        }

        @Override
        public void posApiGeoLocationFailed(PosApiGeoLocationRequest aRequest, int errorCode) {
            // A reply to a request other than the current one is ignored.
            if (aRequest != request)
                return;

            request = null;
            appContext.appState().setLocationCountryCode(null);

            if (log.isLoggableE()) {
                log.e("posApiGeoLocationFailed :" + errorCode);
            }

            String title = ResourcesManager.getString(RR_basepokerapp.string.authbackend_login_failed);
            String message = ResourcesManager.getString(RR_basepokerapp.string.authbackend_location_request_failed);
            // The null URL means a failed lookup always shows the plain error dialog, never the
            // contact-us variant.
            blockedOrError(title, message, null);
        }

        @Override
        public void posApiGeoLocationSuccess(PosApiGeoLocationRequest aRequest, PosApiGeoLocationRequest.Response response) {
            if (aRequest != request)
                return;

            request = null;
            if (log.isLoggableD()) {
                log.d("posApiGeoLocationSuccess, countryCode: " + response.countryCode);
            }

            // The country is stored in app state before it is applied, so a later pass can take
            // the cached branch in enter.
            appContext.appState().setLocationCountryCode(response.countryCode);

            applyGeoLocation(response.countryCode);
        }

        private void applyGeoLocation(String aCountryCode) {
            PokerAppConfig config = appContext.appConfig();

            ArrayList<String> allowedCountries = config.getAllowedCountries();
            // The list acts as a whitelist or a blacklist. Whitelist [DK]: DK gives contains true,
            // which equals true, so the user is allowed; SE gives false, so they are blocked.
            // Blacklist [DK]: DK gives true, which differs from false, so they are blocked; SE is
            // allowed. A null country code is never contained here, so it is blocked under a
            // whitelist and allowed under a blacklist.
            boolean isCountryAllowed = allowedCountries.contains(aCountryCode);

            if (config.isAllowedCountriesWhiteList() == isCountryAllowed) {
                allowed();
            } else {
                blockedOrError(ResourcesManager.getString(RR_basepokerapp.string.authbackend_login_failed),
                        ResourcesManager.getString(RR_basepokerapp.string.authbackend_location_invalid),
                        contactUsURL());
            }
        }

        private void allowed() {
            switchToState(this, getStateToAuthUser());
        }

        private void blockedOrError(String aTitle, String aMessage, String contactUsUrl) {
            // The contact-us dialog is chosen only when a URL is supplied; otherwise the plain
            // error dialog is used.
            State state = (contactUsUrl != null) ? getStateToShowContactUsErrorMessage(aTitle, aMessage, contactUsUrl) : getStateToShowErrorMessage(aTitle, aMessage);

            if (!appContext.inTesting()) {
                switchToState(this, state);
            } else {
                // in testing mode allow pass through with saying ok

                String extendedTitle = "Geolocation: " + aTitle;
                // In testing, the error state built above is wrapped instead of entered. The QA
                // dialog's OK then continues to that error, while its ignore button skips straight
                // to user auth despite the geolocation result.
                state = getStateToShowQaIgnorableErrorMessage(extendedTitle, aMessage, state, getStateToAuthUser());

                switchToState(this, state);
            }
        }
    }

    protected class StateConnectToBackend extends State implements PGConnectionOpener.Listener {

        /**
         * userId and sso are passed on to the login state; ucid is used only to open the
         * connection.
         */
        final String userId;
        final String sso;
        final String ucid;

        PGConnectionOpener opener;

        public StateConnectToBackend(String userId, String sso, String ucid) {
            this.userId = userId;
            this.sso = sso;
            this.ucid = ucid;
        }

        @Override
        public void enter() {
            log.d("Android35 Fix: StateConnectToBackend");

            PokerAppConfig cfg = appContext.appConfig();
            // The opener is kept so handshake callbacks from any other opener are ignored.
            opener = PGConnectionOpener.connect(appContext, cfg, ucid, AppUtils.getAppLanguageId(), this);
        }

        @Override
        public void handshakeCompleted(PGConnectionOpener aOpener, PGPokerBackend aBackend) {
            LoggerD.d("CCB EVENT RECEIVED - handshakeCompleted");
            if (opener != aOpener)
                return;

            opener = null;
            // The backend is registered before moving on, because StateLoginToBackend reads it
            // from the session state rather than receiving it from this callback.
            appContext.app().notifyBackendConnected(aBackend);
            switchToState(StateConnectToBackend.this, getStateToLoginToBackend(userId, sso));
        }

        @Override
        public void handshakeFailed(PGConnectionOpener aOpener) {
            LoggerD.d("CCB EVENT RECEIVED - handshakeFailed");
            if (opener != aOpener)
                return;

            opener = null;
            String title = ResourcesManager.getString(RR_basepokerapp.string.authbackend_login_failed);
            String msg = ResourcesManager.getString(RR_basepokerapp.string.authbackend_authentication_failed);
            // A failed handshake goes to the error dialog and ends as FAILED.
            switchToState(StateConnectToBackend.this, getStateToShowErrorMessage(title, msg));
        }
    }

    protected class StateLoginToBackend extends State implements PGBackendAuthHelper.Listener {
        final String userId;
        final String sso;
        PGBackendAuthHelper helper;

        public StateLoginToBackend(String userId, String sso) {
            this.userId = userId;
            this.sso = sso;
        }

        @Override
        public void enter() {
            // The backend is taken from the session state, so this state depends on the connect
            // step having registered it first.
            IPGPokerBackend aBackend = appContext.sessionState().backend();
            helper = new PGBackendAuthHelper(aBackend, userId, sso, this);
        }

        @Override
        public void backendLoginFailed(PGBackendAuthHelper aHelper) {
            LoggerD.d("CCB EVENT RECEIVED - backendLoginFailed");
            // The failure is tracked with a reason label and an empty code, shown as an error that
            // ends as FAILED, and the backend connection is shut down.
            Tracker.trackBackendLoginFailed("by LoginFailed message", "");
            String title = ResourcesManager.getString(RR_basepokerapp.string.authbackend_login_failed);
            String msg = ResourcesManager.getString(RR_basepokerapp.string.authbackend_authentication_failed);

            switchToState(StateLoginToBackend.this, getStateToShowErrorMessage(title, msg));
            appContext.sessionState().backend().shutdown();
        }

        @Override
        public void backendLoginSuccess(PGBackendAuthHelper aHelper, String aSessionKey, ServerUserProfile aProfile) {
            LoggerD.d("CCB EVENT RECEIVED - backendLoginSuccess");
            // The session key and profile are registered with the app before the success state is
            // chosen, and the profile must be non-null for the tracking call below.
            appContext.app().notifyBackendLoggedIn(aSessionKey, aProfile);

            Tracker.trackDanskespilLogin(aProfile.getLoginId(), true);

            switchToState(StateLoginToBackend.this, getStateToHandleBackendSuccessLogin());
        }

        @Override
        public void backendLoginIncomplete(PGBackendAuthHelper aHelper, Integer code, String launchUrl) {
            // An incomplete login carries a code and a launch URL; in this class the interceptor
            // state treats it as a failure.
            switchToState(StateLoginToBackend.this, getStateToHandleBackendInterceptor(code, launchUrl));
        }
    }

    protected class StateHandleBackendInterceptor extends State {
        private final int code;
        /**
         * Receives the launchUrl given to getStateToHandleBackendInterceptor.
         */
        private final String handshakeSessionKey;

        public StateHandleBackendInterceptor(int code, String handshakeSessionKey) {
            this.code = code;
            this.handshakeSessionKey = handshakeSessionKey;
        }

        @Override
        public void enter() {
            // The backend is shut down before the error is shown, and the code is tracked as text
            // so the failure reason is recorded.
            appContext.sessionState().backend().shutdown();
            Tracker.trackBackendLoginFailed("by LoginIncompleteLaunchUrl", "" + code);
            String title = ResourcesManager.getString(RR_basepokerapp.string.authbackend_login_failed);
            String msg = ResourcesManager.getString(RR_basepokerapp.string.authbackend_authentication_failed);
            switchToState(StateHandleBackendInterceptor.this, getStateToShowErrorMessage(title, msg));
        }

    }

    protected class StateDeliverResult extends State {

        /**
         * May be null when it comes from an intermediateResult that was never set.
         */
        private final AuthResult authResult;

        public StateDeliverResult(AuthResult authResult) {
            this.authResult = authResult;
        }

        @Override
        public void enter() {
            LoggerD.d("CCB EVENT RECEIVED - StateDeliverResult#enter");
            // Hiding the indicator, notifying the listener and the final transition all run
            // together on the main thread; switching to null leaves the machine with no active
            // state.
            ThreadUtils.performOnMainThread(new Runnable() {
                @Override
                public void run() {
                    hideActivityIndicator();
                    LoggerD.d("Android35 Fix: StateDeliverResult#enter listerner : " + listerner);
                    // The null check and the reset make delivery one-shot even if this state is
                    // entered again.
                    if (listerner != null) {
                        listerner.onAuthFinished(BaseAuthStateMachine.this, authResult);
                        listerner = null;
                    }
                    switchToState(StateDeliverResult.this, null);
                }
            });
        }

    }

    protected class StateShowErrorMessage extends State implements BasicMessagePopupPresenter.Listener, SingleButtonPopupPresenter.Listener {

        /**
         * Built in the constructor, so the dialog exists as soon as the state object is created,
         * before enter. It is dismissed and dropped in exit.
         */
        private DialogPresenter presenter;

        StateShowErrorMessage(String aTitle, String aMessage) {
            this.presenter = BasicMessagePopupPresenter.okDialog(aTitle, aMessage, this);
        }

        /**
         * Uses the single-button popup with a progress message and fragments; both dialog types
         * report to the callbacks below.
         */
        StateShowErrorMessage(final String title, final String msg, String progressDialogMessage, final Map<String, String> fragments) {
            this.presenter = SingleButtonPopupPresenter.okDialog(title, msg, this, progressDialogMessage, fragments);
        }

        @Override
        public void enter() {
            ThreadUtils.performOnMainThread(new Runnable() {
                @Override
                public void run() {
                    hideActivityIndicator();
                    activity.showDialog(presenter);
                }
            });
        }

        @Override
        public void onBasicMessagePopupResult(BasicMessagePopupPresenter dialog, boolean userConfirmed) {
            // userConfirmed is not checked: closing the dialog either way ends the flow as FAILED.
            intermediateResult = AuthResult.FAILED;
            switchToState(StateShowErrorMessage.this, getStateToDeliverResult(intermediateResult));
        }

        @Override
        public void exit() {
            // Dismissing on exit ensures that leaving this state by any transition closes the
            // dialog.
            if (presenter != null) {
                presenter.dismiss();
                presenter = null;
            }
        }

        @Override
        public void onBasicMessagePopupResult(SingleButtonPopupPresenter dialog, boolean userConfirmed) {
            //The same code from onBasicMessagePopupResult(BasicMessagePopupPresenter dialog, boolean userConfirmed)
            intermediateResult = AuthResult.FAILED;
            switchToState(StateShowErrorMessage.this, getStateToDeliverResult(intermediateResult));
        }
    }

    protected class StateShowQaIgnorableErrorMessage extends State implements BasicMessagePopupPresenter.Listener {

        private DialogPresenter presenter;
        /**
         * normalState is entered on OK, and ignoreState on the QA ignore button.
         */
        private final State normalState;
        private final State ignoreState;

        StateShowQaIgnorableErrorMessage(String aTitle, String aMessage, State normalState, State ignoreState) {
            presenter = BasicMessagePopupPresenter.yesNoDialog(aTitle, aMessage,
                    ResourcesManager.getString(RR_basepokerapp.string.common_ok), "QA: ignore",
                    this);
            this.normalState = normalState;
            this.ignoreState = ignoreState;
        }

        @Override
        public void enter() {
            ThreadUtils.performOnMainThread(new Runnable() {
                @Override
                public void run() {
                    hideActivityIndicator();
                    activity.showDialog(presenter);
                }
            });
        }

        @Override
        public void onBasicMessagePopupResult(BasicMessagePopupPresenter dialog, boolean userConfirmed) {
            if (!userConfirmed) {
                // Ignoring the error continues the flow into further work, so the indicator that
                // enter hid is shown again; the OK path leads to another dialog and does not need
                // it.
                showActivityIndicator();
            }
            switchToState(StateShowQaIgnorableErrorMessage.this, userConfirmed ? normalState : ignoreState);
        }

        @Override
        public void exit() {
            if (presenter != null) {
                presenter.dismiss();
                presenter = null;
            }
        }
    }

    protected class StateShowLoginFailSelfExclusionErrorMessage extends State implements BasicMessagePopupPresenter.Listener {

        private DialogPresenter presenter;

        /**
         * This dialog reports to the result callback below, which sets FAILED like the other
         * error states.
         */
        StateShowLoginFailSelfExclusionErrorMessage(String aTitle, String aMessage, LinkedHashMap<String, String> fragments) {
            presenter = BasicMessagePopupV2Presenter.okDialogV2(aTitle, aMessage, null, fragments, this);
        }

        @Override
        public void enter() {
            ThreadUtils.performOnMainThread(new Runnable() {
                @Override
                public void run() {
                    hideActivityIndicator();
                    activity.showDialog(presenter);
                }
            });
        }

        @Override
        public void onBasicMessagePopupResult(BasicMessagePopupPresenter dialog, boolean userConfirmed) {
            intermediateResult = AuthResult.FAILED;
            switchToState(StateShowLoginFailSelfExclusionErrorMessage.this, getStateToDeliverResult(intermediateResult));
        }

        @Override
        public void exit() {
            // Dismissing on exit closes the dialog whichever way the state is left.
            if (presenter != null) {
                presenter.dismiss();
                presenter = null;
            }
        }
    }

    protected class StateShowContactUsErrorMessage extends State implements BasicMessagePopupPresenter.Listener {

        private DialogPresenter presenter;
        private final String contactUsUrl;

        StateShowContactUsErrorMessage(String aTitle, String aMessage, String contactUsUrl) {
            this.contactUsUrl = contactUsUrl;

            String okButtonText = ResourcesManager.getString(RR_basepokerapp.string.common_ok);
            String contactUsButtonText = ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_contact_us);

            // The contact-us button is offered only when the config enables it, and that config is
            // read through the application controller rather than this machine's appContext. The
            // yes/no dialog's second button is the contact-us one.
            presenter = BaseApplicationController.instance().appContext().appConfig().isContactUsEnabled() ?
                    BasicMessagePopupV2Presenter.yesNoDialogWithBoldSupport(aTitle, aMessage, okButtonText, contactUsButtonText, false, this) :
                    BasicMessagePopupV2Presenter.okDialogV2(aTitle, aMessage, okButtonText, null, this);
        }

        @Override
        public void enter() {
            ThreadUtils.performOnMainThread(new Runnable() {
                @Override
                public void run() {
                    hideActivityIndicator();
                    activity.showDialog(presenter);
                }
            });
        }

        @Override
        public void onBasicMessagePopupResult(BasicMessagePopupPresenter dialog, boolean	userConfirmed) {
            // A false result means the contact-us button was pressed, so the URL is opened and the
            // access is tracked. Either button then ends the flow as FAILED.
            if(!userConfirmed) {
                NativeUtilityFactory.instance().openExternalUrl(contactUsUrl);
                Tracker.trackAccessContactUs();
            }

            intermediateResult = AuthResult.FAILED;
            switchToState(StateShowContactUsErrorMessage.this, getStateToDeliverResult(intermediateResult));
        }

        @Override
        public void exit() {
            // Dismissing on exit keeps the dialog from outliving the state.
            if (presenter != null) {
                presenter.dismiss();
                presenter = null;
            }
        }
    }
}
