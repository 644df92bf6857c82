/*
 * Sends selected app and player events to a player-metrics collector through the metrics library,
 * and ignores the rest. onConfigUpdated stores the context and application; when the config
 * enables metrics, it sets the channel, endpoint and flavour id, initialises the library, starts a
 * push-token fetch, and sends an INIT event followed by an OPEN event. Each reporting handler
 * builds an AppEvent from a user id, the POKER product, an event name, the device id, the cached
 * push token and the flavour id. It then adds event-specific fields and posts the event to the
 * stored endpoint. These handlers rely on onConfigUpdated having run first, and they do not check
 * the enabled flag themselves; most interface methods have empty bodies and send nothing.
 */
package com.zenrino.trackers;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.zenrino.app.BaseApplication;
import com.zenrino.context.AppContext;
import com.zenrino.factory.impl.DroidNativeUtilityFactory;
import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.poker.fastforward.manager.PoolGameTableEntry;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.poker.vo.PokerAutoOption;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.trackers.events.IAppLifecycleEvents;
import com.zenrino.trackers.events.IGamePlayEvents;
import com.zenrino.trackers.events.ILoginLogoutEvents;
import com.zenrino.trackers.events.IMoneyFlowEvents;
import com.zenrino.trackers.events.INavigationEvents;
import com.zenrino.trackers.impl.IAppUsageTracker;
import com.zenrino.trackers.impl.TrackingEventSource;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.AppConsts;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.gvc.playermetrics.android.sdk.GVCAndroidLibrary;
import com.gvc.playermetrics.android.sdk.beans.AppEvent;
import com.gvc.playermetrics.android.sdk.beans.AppInfo;
import com.gvc.playermetrics.android.sdk.beans.DeviceInfo;
import com.gvc.playermetrics.android.sdk.utils.Constants;
import com.gvc.playermetrics.android.sdk.utils.Utils;

import java.util.Locale;
import java.util.Map;

public class DroidPlayerMetricTracker implements IAppUsageTracker, IAppLifecycleEvents, ILoginLogoutEvents, IMoneyFlowEvents,
        IGamePlayEvents, INavigationEvents {

    /**
     * Set on every onConfigUpdated call, even when metrics are disabled; handlers read session and
     * app state from it when they run.
     */
    private AppContext context;
    /**
     * Cached push token. It is empty until the asynchronous fetch started in getGcmToken completes
     * and its callback stores the result.
     */
    private String GCM_KEY = "";
    /**
     * Id of the notification channel that createNotificationChannel registers, on Android versions
     * that support channels.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "notification";
    /**
     * Set only when the config enables metrics; trackRegistrationComplete sends it as the
     * registration channel, so it is null there if metrics were never enabled.
     */
    protected String pgChannelId;

    /**
     * Boxed, so it stays null until the first onConfigUpdated; isEnabled treats that null as
     * enabled.
     */
    protected Boolean enabled;
    /**
     * Application instance used to initialise the library, look up package info and system
     * services, and build the library instance for each event.
     */
    private Application mAppContext;
    /**
     * Frontend id and brand id joined by an underscore; it stays empty until an enabled config
     * sets it.
     */
    private String mProductFlavourId = "";
    /**
     * Default endpoint. An enabled config replaces it with the configured player-metric URL, and
     * every event is posted to whichever value is current.
     */
    private String mEndPointUrl = "http://player-metrics-collector.example/api/rest/mcsgateway/v1/eventListener";

    /**
     * Can run again on each config update; every enabled pass re-initialises the library and sends
     * a new INIT and OPEN pair. The library must be initialised before any event is registered,
     * and INIT is sent before OPEN. When disabled, only context, mAppContext and the flag change,
     * and the other fields keep their earlier values.
     */
    @Override
    public final void onConfigUpdated(AppContext context) {

        this.enabled = context.appConfig().IsPlayerMetricEnabled();
        this.context = context;
        mAppContext = BaseApplication.instance();

        if (enabled) {
            this.pgChannelId = context.appConfig().getPgChannelId();

            mEndPointUrl = context.appConfig().getPlayerMetricUrl();

            // For example, frontend id X and brand id Y give the flavour id X_Y, which is attached
            // to every event built afterwards.
            mProductFlavourId = context.appConfig().getPgFrontendId() + "_" + context.appConfig().getPgBrandId();

            GVCAndroidLibrary.init(mAppContext);

            // The returned token is discarded here. This call only starts the fetch, so the INIT
            // and OPEN events that follow may still carry an empty token if the fetch has not
            // completed yet.
            getGcmToken();
            initializeApp();
            trackAppLaunch();
        }
    }

    // Returns the cached FCM token; when none is cached yet, requests one asynchronously for later calls.
    private String getGcmToken() {
        // A new fetch starts on every call while the key is empty, so several events sent before
        // the first result arrives each start their own request.
        if (GCM_KEY == null || GCM_KEY.isEmpty()) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(Task<String> task) {
                    // On failure the key stays empty and the next call retries the fetch.
                    if (!task.isSuccessful()) {
                        Log.d("GPM", "Fetching FCM registration token failed", task.getException());
                        return;
                    }

                    // Written from the completion callback, so only events built after this point
                    // carry the token.
                    GCM_KEY = task.getResult();
                }
            });

        }

        // Guards against a null task result, so callers always receive a non-null string, empty
        // when no token is cached.
        if (GCM_KEY == null) {
            GCM_KEY = "";
        }
        return GCM_KEY;
    }

    @Override
    public boolean isEnabled() {
        // Before the first onConfigUpdated the flag is null, and this reports the tracker as
        // enabled.
        return enabled != null ? enabled : true;
    }

    /**
     * Uses a single space as the user id because no account is known at launch; the platform name
     * is the only field added.
     */
    private void trackAppLaunch() {
        AppEvent event = new AppEvent(" ", Constants.Product.POKER.name(), Constants.PRODUCT_OFFERINGS.POKER.EVENTS.OPEN.name(), DroidNativeUtilityFactory.instance().getDeviceId(), getGcmToken(), mProductFlavourId);
        event.setPlatform(DroidNativeUtilityFactory.instance().getPlatform().name());
        GVCAndroidLibrary.getInstance(mAppContext.getApplicationContext()).registerAppEvent(event, mEndPointUrl);
    }

    /**
     * Builds the INIT event with install date, language, platform, time zone, country, device info
     * and app info, then registers the notification channel. onConfigUpdated calls it, and
     * trackCountryCodeReceived calls it again, so the event can be re-sent once a country is
     * available.
     */
    private void initializeApp() {
        final AppEvent event = new AppEvent(" ", Constants.Product.POKER.name(),
                Constants.PRODUCT_OFFERINGS.POKER.EVENTS.INIT.name(),
                DroidNativeUtilityFactory.instance().getDeviceId(), getGcmToken(), mProductFlavourId);
        try {
            // firstInstallTime is in epoch milliseconds and is sent as its decimal string. If the
            // package lookup fails, the install date stays unset and the event is still sent.
            event.setInstallDate(String.valueOf(mAppContext.getPackageManager().getPackageInfo(mAppContext.getPackageName(), 0).firstInstallTime));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Keeps the first two letters of the language code in lower case, for example "en" for
        // English.
        event.setLanguage(Locale.getDefault().getLanguage().substring(0, 2).toLowerCase());
        event.setPlatform(DroidNativeUtilityFactory.instance().getPlatform().name());
        Utils.getInstance(mAppContext);
        event.setTimeZone(String.valueOf(Utils.getTimeZoneOffset()));

        // Without app state no country is set; the later trackCountryCodeReceived call re-sends
        // the event once a country code exists.
        if (context.appState() != null) {
            event.setCountry(context.appState().getLocationCountryCode());
        }

        // Each device and app field comes from the library's Utils instance for this application.
        final DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDeviceType(Utils.getInstance(mAppContext).getDeviceType());
        deviceInfo.setDeviceVersion(Utils.getInstance(mAppContext).getDeviceVersion());
        deviceInfo.setManufacturer(Utils.getInstance(mAppContext).getManufacturer());
        deviceInfo.setOsName(Utils.getInstance(mAppContext).getOsName());
        deviceInfo.setOsVersion(Utils.getInstance(mAppContext).getOsVersion());
        event.setDeviceInfo(deviceInfo);

        final AppInfo appInfo = new AppInfo();
        appInfo.setAppName(Utils.getInstance(mAppContext).getAppName());
        appInfo.setAppVersion(Utils.getInstance(mAppContext).getAppVersion());
        // The integer app version comes from the native utility factory and is sent as a string
        // alongside the library's version name.
        appInfo.setAppVersionInt(String.valueOf(DroidNativeUtilityFactory.instance().getAppVersion()));
        event.setAppInfo(appInfo);

        GVCAndroidLibrary.getInstance(mAppContext).registerAppEvent(event, mEndPointUrl);

        // Runs on every initializeApp call; Android treats re-creating an existing channel with
        // the same id as an update, so repeating it is harmless.
        createNotificationChannel();

    }

    private void createNotificationChannel() {

        // Notification channels exist only from Android 8.0 (API 26), so older versions skip
        // registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Notification", importance);
            NotificationManager notificationManager = mAppContext.getSystemService(NotificationManager.class);
            // getSystemService can return null, and in that case no channel is created.
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

    @Override
    public void trackLoginSuccess(String userName, String accountId, String userCurrencyCode, String userCountry, String accountName) {
        // Returns without sending when there is no session. The user id comes from the session
        // profile's account name, not from the method's parameters.
        if (context.sessionState() == null) {
            return;
        }
        String userId = context.sessionState().serverUserProfile().getAccountName();
        AppEvent appEvent = new AppEvent(userId, Constants.Product.POKER.name(), Constants.PRODUCT_OFFERINGS.POKER.EVENTS.LOG_IN.name(), DroidNativeUtilityFactory.instance().getDeviceId(), getGcmToken(), mProductFlavourId);
        // The login flag is sent as the string "true"; trackLogout reuses the same event name with
        // "false".
        appEvent.setPokerLogin("true");
        GVCAndroidLibrary.getInstance(mAppContext.getApplicationContext()).registerAppEvent(appEvent, mEndPointUrl);
    }


    /**
     * An empty body means this tracker sends nothing for login workflow steps; the same holds for
     * every handler below whose body is empty.
     */
    @Override
    public void trackLoginWorkflow(int step) {

    }

    @Override
    public void logRegistrationEvent(String registrationData) {

    }

    @Override
    public void trackRegistrationStart() {

    }

    @Override
    public void trackRegistrationComplete(String userName) {
        // Uses the supplied user name as the user id, because the session profile may not exist
        // yet right after registration.
        String userId = userName;
        AppEvent appEvent = new AppEvent(userId, Constants.Product.POKER.name(), Constants.PRODUCT_OFFERINGS.POKER.EVENTS.REGISTRATION.name(), DroidNativeUtilityFactory.instance().getDeviceId(), getGcmToken(), mProductFlavourId);
        appEvent.setPokerRegUserChannel(pgChannelId);
        GVCAndroidLibrary.getInstance(mAppContext.getApplicationContext()).registerAppEvent(appEvent, mEndPointUrl);
    }

    @Override
    public void trackLoginFailed(String loginPoint, String reason, String errorCode) {

    }

    @Override
    public void trackBackendLoginFailed(String reason, String errorCode) {

    }

    @Override
    public void trackDanskespilLogin(String loginId, boolean result) {

    }

    @Override
    public void trackTouchIdLoginSuccess() {
    }

    // Logout is reported as a LOG_IN event with the login flag set to "false".
    @Override
    public void trackLogout() {
        // Checks the context, session and profile in that order before dereferencing them; if any
        // is missing, nothing is sent.
        if (context == null || context.sessionState() == null || context.sessionState().serverUserProfile() == null) {
            return;
        }
        String userId = context.sessionState().serverUserProfile().getAccountName();
        AppEvent appEvent = new AppEvent(userId, Constants.Product.POKER.name(), Constants.PRODUCT_OFFERINGS.POKER.EVENTS.LOG_IN.name(), DroidNativeUtilityFactory.instance().getDeviceId(), getGcmToken(), mProductFlavourId);
        appEvent.setPokerLogin("false");
        GVCAndroidLibrary.getInstance(mAppContext.getApplicationContext()).registerAppEvent(appEvent, mEndPointUrl);
    }


    @Override
    public void trackOptionalUpdateSkipped() {

    }

    @Override
    public void trackSplitApkStatus(String deviceModel, String message) {

    }

    @Override
    public void trackReplayConfirm(MtctBuyInType mtctBuyInType, long chargedAmount, int satelliteCount, PokerGameMoneyType moneyType) {

    }

    @Override
    public void trackReplayDecline() {

    }

    @Override
    public void postLoginEvent(String message) {
    }

    @Override
    public void trackOpenGameSettings() {

    }

    @Override
    public void trackOpenInGameMenu() {

    }

    @Override
    public void trackLobbyMoneyTypeChanged(PokerGameMoneyType pokerGameMoneyType) {
    }

    @Override
    public void trackDeposit(String amount, String currency, String type, boolean isFirstDeposit) {
        // Reads the account name without a session check, so a session with a profile must exist
        // when this is called.
        String userId = context.sessionState().serverUserProfile().getAccountName();
        AppEvent appEvent = new AppEvent(userId, Constants.Product.POKER.name(), Constants.PRODUCT_OFFERINGS.POKER.EVENTS.DEPOSIT.name(), DroidNativeUtilityFactory.instance().getDeviceId(), getGcmToken(), mProductFlavourId);
        appEvent.setPokerDepositAmount(amount);
        appEvent.setPokerDepositCurrency(currency);
        // The deposit type argument is sent as the deposit state field; amount and currency are
        // passed through unchanged as strings.
        appEvent.setPokerDepositState(type);
        GVCAndroidLibrary.getInstance(mAppContext.getApplicationContext()).registerAppEvent(appEvent, mEndPointUrl);
    }


    @Override
    public void trackTournamentUnRegistered(int entryId, MtctCategory category) {

    }

    @Override
    public void trackMtctBuyInClicked(PGMtctLobbyEntry entry, boolean isSNG) {
    }

    @Override
    public void trackTournamentRegistered(PGMtctLobbyEntry entry) {
        // Reads the account name from the session profile, so a session with a profile must exist
        // when a tournament registration is reported.
        String userId = context.sessionState().serverUserProfile().getAccountName();
        AppEvent appEvent = new AppEvent(userId, Constants.Product.POKER.name(), Constants.PRODUCT_OFFERINGS.POKER.EVENTS.TOURNAMENT.name(), DroidNativeUtilityFactory.instance().getDeviceId(), getGcmToken(), mProductFlavourId);
        // The tournament id and buy-in are converted to strings with String.valueOf before being
        // attached.
        appEvent.setPokerTourneyId(String.valueOf(entry.getMtctId()));
        appEvent.setPokerTourneyBuyInAmount(String.valueOf(entry.getBuyIn()));
        GVCAndroidLibrary.getInstance(mAppContext.getApplicationContext()).registerAppEvent(appEvent, mEndPointUrl);
    }

    @Override
    public void trackTournamentFinished(MtctCategory category, int mtctId, int position) {

    }

    @Override
    public void trackSngJpPlayNowClicked(PGSngJpLobbyEntry entry) {

    }

    @Override
    public void trackSngJpReplayDeclime() {

    }

    @Override
    public void trackSngJpReplayConfirm(PGSngJpLobbyEntry entry) {

    }

    @Override
    public void trackSngJpUnRegistered(int lobbyId) {

    }

    @Override
    public void trackSngJpRegistered(PGSngJpLobbyEntry entry) {

    }

    @Override
    public void trackAccessSngJpInfoPage() {

    }

    @Override
    public void trackPoolSitHereClicked(PGPoolLobbyEntry pgPoolLobbyEntry) {

    }

    @Override
    public void trackPoolBuyInSuccess(PoolGameTableEntry poolTableEntry, long chargedAmount) {

    }

    @Override
    public void trackCashGameBuyInSuccess(CashTableInfo cashTableInfo, long chargedAmount) {

    }

    @Override
    public void trackCashSitHereClicked(CashTableInfo cashTableInfo) {

    }

    @Override
    public void trackBuyInSuccess(long chargedAmount, String currencyCode, PokerGameMoneyType moneyType) {

    }

    @Override
    public void trackReentryDecline() {

    }

    @Override
    public void trackReentryConfirm(int mtctId) {

    }

    @Override
    public void trackRematchDecline() {

    }

    @Override
    public void trackRematchConfirm(int mtctId, long chargedAmount, PokerGameMoneyType moneyType, String gameCurrencyCode) {

    }

    @Override
    public void trackSeatedAtTable(AppConsts.GameMode seatedGameMode) {

    }

    @Override
    public void trackFailedToJoinTable(long tableId, String reason, String errorCode) {

    }

    @Override
    public void trackFailedToJoinPool(long poolId, String reason) {

    }

    @Override
    public void trackSitFailed(String errorMessage, String errorTitle, Map<String, String> actionsMap, int subCode, int code) {

    }

    @Override
    public void trackPreSelectionButtonsSelected(PokerAutoOption option) {

    }

    @Override
    public void track18PlusPage() {

    }

    @Override
    public void track21PlusPage() {

    }

    @Override
    public void trackArjelPage() {

    }

    @Override
    public void trackAccessRegistrationPage() {

    }

    @Override
    public void trackAccessResponsibleGamingPage() {

    }

    @Override
    public void trackAccessFranceBlacklist() {

    }

    @Override
    public void trackAccessGovernmentPage() {

    }

    @Override
    public void trackMdhhsPage() {

    }

    @Override
    public void trackAccessForgotPasswordPage() {

    }

    @Override
    public void trackAccessLoginPage() {

    }

    @Override
    public void trackAccessUpdateURLPage() {

    }

    @Override
    public void trackCrestPage() {

    }

    @Override
    public void trackAccessMaintenance() {

    }

    @Override
    public void trackAccessForcedUpdatePage() {

    }

    @Override
    public void trackAccessScreenLockToggleViewPage() {

    }

    @Override
    public void trackAccessMigration() {

    }

    @Override
    public void trackAccessMainMenu() {

    }

    @Override
    public void trackAccessCashierPage(TrackingEventSource source) {

    }

    @Override
    public void trackAccessAccountPage() {

    }

    @Override
    public void trackAccessGameCarePage() {

    }

    @Override
    public void trackAccessTransactionHistoryPage() {

    }

    @Override
    public void trackAccessCashbackPage() {

    }

    @Override
    public void trackAccessBonusesPage() {

    }

    @Override
    public void trackAccessAccountSettingsPage() {

    }

    @Override
    public void trackAccessSettingsPage() {

    }

    @Override
    public void trackAccessInGameMenuSettingsPage() {

    }

    @Override
    public void trackAccessPromotion() {

    }

    @Override
    public void trackAccessCompanyPage() {

    }

    @Override
    public void trackAccessHelpPage() {

    }

    @Override
    public void trackAccessContactUs() {

    }

    @Override
    public void trackAccessMyPokerPage() {

    }

    @Override
    public void trackAccessTermsAndConditionsPage() {

    }

    @Override
    public void trackAccessGameRulesPage() {

    }

    @Override
    public void trackAccessImprintPage() {

    }

    @Override
    public void trackPanicButtonPage() {

    }

    /**
     * Activity resume and pause send nothing for this tracker.
     */
    @Override
    public void onResume(PokerActivityState currentState) {

    }

    @Override
    public void onPause(PokerActivityState currentState) {

    }

    @Override
    public void trackAccessCasinoPage(TrackingEventSource source) {

    }

    @Override
    public void trackAccessMyTournaments() {

    }

    @Override
    public void trackAccessTournamentLobby(boolean isRealMoney) {

    }

    @Override
    public void trackAccessTournamentLiveLobby(boolean isRealMoney) {

    }

    @Override
    public void trackAccessSNGLobby(boolean isRealMoney) {

    }

    @Override
    public void trackAccessCGLobby(boolean isRealMoney) {

    }

    @Override
    public void trackAccessFFLobby(boolean isRealMoney) {

    }

    @Override
    public void trackAccessFreePlayLobby(boolean isRealMoney) {

    }

    @Override
    public void trackAccessSNGJPLobby(boolean isRealMoney) {

    }

    @Override
    public void trackAccessSNGDetailsPage(int mtctId) {

    }

    @Override
    public void trackAccessTournamentDetailsPage(int mtctId) {

    }


    @Override
    public void trackSetSound(boolean newIsSoundEnabled) {

    }

    @Override
    public void trackSetTableAutoFocus(boolean newIsTableAutoFocusEnabled) {

    }

    @Override
    public void trackSetAutopostblinds(boolean newIsAutoPostBlindsEnabled) {

    }

    @Override
    public void trackSetAutoMuck(boolean newIsAutoMuckEnabled) {

    }

    @Override
    public void trackSetVibrate(boolean newIsVibrateEnabled) {

    }

    @Override
    public void trackSetBetSliderTapToIncrement(boolean newIsBetSliderTapToIncrementEnabled) {

    }

    @Override
    public void trackSetFourColorDeck(boolean newColorDeckEnabled) {

    }

    @Override
    public void trackBet(ActionType actionType, String currencyCode, long chargedAmount, PokerGameMoneyType moneyType) {

    }

    @Override
    public void trackNotificationClicked(String campaignId) {
        // Falls back to a single space as the user id when there is no session or profile, the
        // same placeholder that launch and INIT events use.
        String userId = context.sessionState() != null && context.sessionState().serverUserProfile() != null ? context.sessionState().serverUserProfile().getAccountName() : " ";
        AppEvent appEvent = new AppEvent(userId, Constants.Product.POKER.name(), Constants.PRODUCT_OFFERINGS.POKER.EVENTS.CLICKED.name(), DroidNativeUtilityFactory.instance().getDeviceId(), getGcmToken(), mProductFlavourId);
        // The campaign id passed in is attached unchanged, so a click from a notification without
        // a campaign still reports the event.
        appEvent.setCampaignId(campaignId);
        GVCAndroidLibrary.getInstance(mAppContext.getApplicationContext()).registerAppEvent(appEvent, mEndPointUrl);
    }

    @Override
    public void trackPopupEvent(String title, String body) {

    }

    @Override
    public void trackCountryCodeReceived() {
        // Re-sends the full INIT event so the newly received country code from app state is
        // included; this also repeats the notification channel registration.
        initializeApp();
    }
}
