/*
 * Sends app analytics events to the AppsFlyer SDK once configuration supplies a dev key.
 * onConfigUpdated initializes and starts the SDK the first time a non-empty key is seen, logs an
 * application launch, sets enabled from the stored key, and subscribes a deep link listener that
 * only logs what it receives. trackLoginSuccess stores the account id and screen name, and the
 * deposit and real-money bet events reuse them as the customer user id and "userid" value. Before
 * any login those events send "undefined" and an empty string instead. Conversion data callbacks
 * are forwarded to base class handlers, and many tracking hooks are left empty.
 */
package com.zenrino.trackers;

import android.content.Context;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.zenrino.app.BaseApplication;
import com.zenrino.config.IAppsFlyerAppConfig;
import com.zenrino.config.WhiteLabelAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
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
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class DroidAppsFlyerTracker extends AppsFlyerTracker implements AppsFlyerConversionListener {

    /**
     * Passed to every logEvent call and used to get the application context for SDK init.
     */
    private final Context context;
    /**
     * Set only by trackLoginSuccess and read by the deposit and bet methods; null until the first
     * login.
     */
    private String mAccountId;
    private String mScreenName;

    public DroidAppsFlyerTracker(Context context, AppContext appContext) {
        super(appContext);
        this.context = context;
    }

    /**
     * Becomes non-null only after init, start and the launch event all succeed. Later config
     * updates may replace or clear it without initializing the SDK again.
     */
    private String appsFlyerDevKey;

    @Override
    public void onConfigUpdated(AppContext appContext) {
        // The app config must implement IAppsFlyerAppConfig, or this cast throws
        // ClassCastException.
        IAppsFlyerAppConfig appsFlyerConfig = (IAppsFlyerAppConfig) appContext.appConfig();
        String appsFlyerDevKey = appsFlyerConfig.getAppsFlyerDevKey();

        WhiteLabelAppConfig config = (WhiteLabelAppConfig) appContext.appConfig();
        config.getGcmSenderId();

        // Initialization runs only when no key is stored yet and the config supplies a non-empty
        // one, so repeated config updates do not start the SDK twice.
        if (this.appsFlyerDevKey == null && !StringUtils.isNullOrEmpty(appsFlyerDevKey)) {
            try {
                // Passing this object as the conversion listener is what routes conversion results
                // into onConversionDataSuccess and onConversionDataFail below.
                AppsFlyerLib.getInstance().init(appsFlyerDevKey, this, this.context.getApplicationContext());
                AppsFlyerLib.getInstance().start(BaseApplication.instance(), appsFlyerDevKey);

                if(appContext.appConfig().isAppsFyrProdLogEnabled()) {
                    AppsFlyerLib.getInstance().setDebugLog(true);
                }

                // The launch event is logged right after start, tagged with the native app
                // version.
                String nativeVersion = NativeUtilityFactory.instance().getAppVersion();
                trackApplicationLaunch(nativeVersion);

                // Stored last, so if any earlier step throws, the field stays null and the next
                // config update with a non-empty key retries the whole initialization.
                this.appsFlyerDevKey = appsFlyerDevKey;
            } catch (Throwable t) {
                if (LoggerD.isLoggableE()) {
                    t.printStackTrace();
                }
            }
        } else {
            // Reached when a key is already stored or the config key is null or empty. The config
            // value replaces the stored one, with an empty key stored as null.
            this.appsFlyerDevKey = StringUtils.isNullOrEmpty(appsFlyerDevKey) ? null : appsFlyerDevKey;
        }

        // Example: a first update with a non-empty key initializes the SDK and sets enabled to
        // true. A later update with an empty key stores null and sets enabled to false, but the
        // SDK that was already started is not stopped.
        enabled = this.appsFlyerDevKey != null;


        // A new listener is created on every config update, whether or not the SDK was
        // initialized.
        AppsFlyerLib.getInstance().subscribeForDeepLink(new DeepLinkListener(){
            @Override
            public void onDeepLinking(DeepLinkResult deepLinkResult) {
                // FOUND goes on to read the link, NOT_FOUND returns, and any other status is
                // handled as an error.
                DeepLinkResult.Status dlStatus = deepLinkResult.getStatus();
                if (dlStatus == DeepLinkResult.Status.FOUND) {
                    if(LoggerD.isLoggableD()) log.d("Deep link found");
                } else if (dlStatus == DeepLinkResult.Status.NOT_FOUND) {
                    if(LoggerD.isLoggableD()) log.d("Deep link not found");
                    return;
                } else {
                    DeepLinkResult.Error dlError = deepLinkResult.getError();

                    if(LoggerD.isLoggableD()) log.d("There was an error getting Deep Link data: " + dlError.toString());

                    return;
                }
                // Deep link found, extract content
                DeepLink deepLinkObj = deepLinkResult.getDeepLink();

                // The toString call doubles as the null check for the deep link object, so the
                // isDeferred call below is only reached with a non-null object.
                try {
                    if(LoggerD.isLoggableD()) log.d("The DeepLink data is: " + deepLinkObj.toString());
                } catch (Exception e) {
                    // when deep link object is null
                    if(LoggerD.isLoggableD()) log.d("DeepLink data came back null");
                    return;
                }

                // The listener only logs whether the link is deferred or direct; no navigation or
                // data handling happens here.
                if(deepLinkObj.isDeferred()) {
                    if(LoggerD.isLoggableD()) log.d("This is a deferred deep link");

                } else {
                    if(LoggerD.isLoggableD()) log.d("This is a direct deep link");
                }
            }
        });
    }

    @Override
    public void onConversionDataSuccess(Map<String, Object> stringObjectMap) {
        // Conversion data is handed to the base class unchanged.
        onDataReceived(stringObjectMap);
    }

    @Override
    public void onConversionDataFail(String s) {
        // The failure message is passed to the base class unchanged.
        onDataRequestFailure(s);
    }

    /**
     * App-open attribution and attribution failures are ignored.
     */
    @Override
    public void onAppOpenAttribution(Map<String, String> map) {
    }

    @Override
    public void onAttributionFailure(String s) {
    }

    @Override
    protected void trackApplicationLaunch(String version) {
        // The version string goes out as the single "app_version" parameter of the
        // "application_launch" event.
        Map<String, Object> params = new HashMap<>();
        params.put("app_version", version);
        AppsFlyerLib.getInstance().logEvent(context, "application_launch", params);
    }

    @Override
    public void trackLoginSuccess(String screenName, String accountId, String userCurrencyCode, String userCountry, String accountName) {
        // Stored before the event is logged, so every later deposit and bet event sends this
        // identity.
        mAccountId = accountId;
        mScreenName = screenName;
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("userid", screenName);
        // A null or empty account id is sent as the literal "undefined".
        AppsFlyerLib.getInstance().setCustomerUserId(StringUtils.isNullOrEmpty(accountId) ? "undefined" : accountId);
        AppsFlyerLib.getInstance().logEvent(context, "af_login", eventValue);
    }

    @Override
    public void trackRegistrationComplete(String userName) {
        // Registration takes the account id from app settings rather than from the fields set at
        // login, and it leaves those fields unchanged.
        String accountId = appContext.appSettings().getSourceAccountId();

        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("userid", userName);
        AppsFlyerLib.getInstance().setCustomerUserId(StringUtils.isNullOrEmpty(accountId) ? "undefined" : accountId);
        AppsFlyerLib.getInstance().logEvent(context, "af_complete_registration", eventValue);
    }

    @Override
    public void logRegistrationEvent(String registrationData) {
    }

    @Override
    public void postLoginEvent(String message) {
    }

    @Override
    public void trackDeposit(String amount, String currency, String type, boolean isFirstDeposit) {

        // The currency code is set on the SDK before the event is logged.
        AppsFlyerLib.getInstance().setCurrencyCode(currency);

        // Example: isFirstDeposit true logs "first_time_deposit" with deposit_amount and
        // af_revenue both set to amount. When it is false, "af_all_deposits" is logged with only
        // userid, so no revenue is reported.
        String eventType = isFirstDeposit ? "first_time_deposit" : "af_all_deposits";

        Map<String, Object> eventValue = new HashMap<>();
        if (isFirstDeposit) {
            eventValue.put("deposit_amount", amount);
            eventValue.put("af_revenue", amount);
        }
        // With no login yet, the screen name is sent as an empty string.
        eventValue.put("userid", (mScreenName == null) ? "" : mScreenName);
        AppsFlyerLib.getInstance().setCustomerUserId(StringUtils.isNullOrEmpty(mAccountId) ? "undefined" : mAccountId);
        AppsFlyerLib.getInstance().logEvent(context, eventType, eventValue);
    }

    @Override
    public void trackTournamentRegistered(PGMtctLobbyEntry entry) {
        // Only real-money registrations are reported. Tournament, SNG jackpot, pool and cash
        // buy-ins all log the same "af_successful_bet" event with only the userid value.
        if (entry.getMoneyType().isReal()) {
            Map<String, Object> eventValue = new HashMap<>();
            eventValue.put("userid", (mScreenName == null) ? "" : mScreenName);
            AppsFlyerLib.getInstance().setCustomerUserId(StringUtils.isNullOrEmpty(mAccountId) ? "undefined" : mAccountId);
            AppsFlyerLib.getInstance().logEvent(context, "af_successful_bet", eventValue);
        }

    }

    /**
     * No AppsFlyer event is sent for unregistration or tournament results.
     */
    @Override
    public void trackTournamentUnRegistered(int entryId, MtctCategory category) {

    }

    @Override
    public void trackTournamentFinished(MtctCategory category, int mtctId, int place) {

    }

    @Override
    public void trackMtctBuyInClicked(final PGMtctLobbyEntry mtctentry, boolean isSNG) {
        // The isSNG flag does not change the event; only the money type decides whether it is
        // logged.
        if (mtctentry.getMoneyType().isReal()) {
            Map<String, Object> eventValue = new HashMap<>();
            eventValue.put("userid", (mScreenName == null) ? "" : mScreenName);
            AppsFlyerLib.getInstance().setCustomerUserId(StringUtils.isNullOrEmpty(mAccountId) ? "undefined" : mAccountId);
            AppsFlyerLib.getInstance().logEvent(context, "af_successful_bet", eventValue);
        }

    }

    @Override
    public void trackSngJpRegistered(PGSngJpLobbyEntry entry) {
        if (entry.getMoneyType().isReal()) {
            Map<String, Object> eventValue = new HashMap<>();
            eventValue.put("userid", (mScreenName == null) ? "" : mScreenName);
            AppsFlyerLib.getInstance().setCustomerUserId(StringUtils.isNullOrEmpty(mAccountId) ? "undefined" : mAccountId);
            AppsFlyerLib.getInstance().logEvent(context, "af_successful_bet", eventValue);
        }
    }

    @Override
    public void trackSngJpUnRegistered(int entryId) {

    }

    @Override
    public void trackSngJpPlayNowClicked(PGSngJpLobbyEntry entry) {
        // Play-now on a real-money SNG jackpot entry is reported exactly like a registration.
        if (entry.getMoneyType().isReal()) {
            Map<String, Object> eventValue = new HashMap<>();
            eventValue.put("userid", (mScreenName == null) ? "" : mScreenName);
            AppsFlyerLib.getInstance().setCustomerUserId(StringUtils.isNullOrEmpty(mAccountId) ? "undefined" : mAccountId);
            AppsFlyerLib.getInstance().logEvent(context, "af_successful_bet", eventValue);
        }
    }

    @Override
    public void trackDanskespilLogin(String loginId, boolean isNewDanskeSpilAccountRegistered) {

    }

    @Override
    public void trackPoolSitHereClicked(PGPoolLobbyEntry entry) {

    }

    @Override
    public void trackPoolBuyInSuccess(PoolGameTableEntry entry, long buyInAmount) {

        // The buy-in amount is not included in the event; only the money type gates it.
        if (entry.getGameMoneyType().isReal()) {
            Map<String, Object> eventValue = new HashMap<>();
            eventValue.put("userid", (mScreenName == null) ? "" : mScreenName);
            AppsFlyerLib.getInstance().setCustomerUserId(StringUtils.isNullOrEmpty(mAccountId) ? "undefined" : mAccountId);
            AppsFlyerLib.getInstance().logEvent(context, "af_successful_bet", eventValue);
        }

    }

    @Override
    public void trackFailedToJoinPool(long poolId, String reason) {

    }

    @Override
    public void trackCashGameBuyInSuccess(CashTableInfo cashTableInfo, long buyInAmount) {

        // The money type is read through cashTableInfo.spec, which must be non-null.
        if (cashTableInfo.spec.moneyType.isReal()) {
            Map<String, Object> eventValue = new HashMap<>();
            eventValue.put("userid", (mScreenName == null) ? "" : mScreenName);
            AppsFlyerLib.getInstance().setCustomerUserId(StringUtils.isNullOrEmpty(mAccountId) ? "undefined" : mAccountId);
            AppsFlyerLib.getInstance().logEvent(context, "af_successful_bet", eventValue);
        }

    }

    @Override
    public void trackCashSitHereClicked(CashTableInfo cashTableInfo) {

    }

    @Override
    public void trackSeatedAtTable(AppConsts.GameMode gameMode) {

    }

    @Override
    public void trackFailedToJoinTable(long tableId, String reason, String errorCode) {

    }

    @Override
    public void trackLobbyMoneyTypeChanged(PokerGameMoneyType pokerGameMoneyType) {

    }

    @Override
    public void trackPreSelectionButtonsSelected(PokerAutoOption buttonSelected) {

    }

    @Override
    public void trackBuyInSuccess(long buyInValue, String currencyCode, PokerGameMoneyType moneyType) {

    }

    @Override
    public void trackBet(ActionType actionType, String currencyCode, long betSize, PokerGameMoneyType moneyType) {

    }

    @Override
    public void trackReplayConfirm(MtctBuyInType buyInType, long buyInValue, int buyInCount, PokerGameMoneyType buyInMoneyType) {

    }

    @Override
    public void trackReplayDecline() {

    }

    @Override
    public void trackReentryConfirm(int mtctId) {

    }

    @Override
    public void trackReentryDecline() {

    }

    @Override
    public void trackSitFailed(String errorMessage, String errorTitle, Map<String, String> actionsMap, int subCode, int code) {

    }

    @Override
    public void trackSetSound(boolean isSoundOn) {

    }

    @Override
    public void trackSetVibrate(boolean isVibrationEnabled) {

    }

    @Override
    public void trackSetAutoMuck(boolean isAutoMuck) {

    }

    @Override
    public void trackSetBetSliderTapToIncrement(boolean isSingleIncrement) {

    }

    @Override
    public void trackSetAutopostblinds(boolean isAutoPostblinds) {

    }

    @Override
    public void trackSetTableAutoFocus(boolean isAutoFocus) {

    }

    @Override
    public void trackSetFourColorDeck(boolean isFourColorDeckOn) {

    }

    @Override
    public void trackSngJpReplayConfirm(PGSngJpLobbyEntry entry) {

    }

    @Override
    public void trackSngJpReplayDeclime() {

    }

    @Override
    public void trackRematchDecline() {

    }

    @Override
    public void trackRematchConfirm(int mtctId, long buyInValue, PokerGameMoneyType moneyType, String gameCurrencyCode) {

    }

}
