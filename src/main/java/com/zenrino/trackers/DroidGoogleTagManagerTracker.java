/*
 * Pushes analytics events into the Google Tag Manager data layer and mirrors each one to Firebase
 * Analytics. onConfigUpdated loads a container the first time a tag manager id appears and sets
 * enabled. pushEvent and pushPageViewEvent push the data map, then an "event" key, then dispatch,
 * and finally convert the map into a Bundle for Firebase. tagManager and firebaseAnalyticsEnabled
 * are set only in onConfigUpdated, so that method must run before any push. Login also sets user
 * ids in Firebase Analytics and Crashlytics.
 */
package com.zenrino.trackers;

import android.content.Context;
import android.os.Bundle;

import com.zenrino.config.IGoogleTagManagerConfig;
import com.zenrino.context.AppContext;
import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.poker.fastforward.manager.PoolGameTableEntry;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.TagManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class DroidGoogleTagManagerTracker extends GoogleTagManagerTracker<HashMap<String, Object>> {

    private final Context context;
    /**
     * A boxed Boolean that stays null until onConfigUpdated; pushFirebaseAnalytics unboxes it, so
     * calling it earlier throws NullPointerException.
     */
    private Boolean firebaseAnalyticsEnabled;

    public DroidGoogleTagManagerTracker(Context context, AppContext appContext) {
        super(appContext);
        this.context = context;
    }

    private final LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());

    private TagManager tagManager;

    @Override
    public void onConfigUpdated(AppContext appContext) {
        IGoogleTagManagerConfig gtmConfig = (IGoogleTagManagerConfig) appContext.appConfig();
        // Refreshed on every config update, even when the container is not reloaded.
        firebaseAnalyticsEnabled = gtmConfig.isFirebaseAnalyticsEnabled();

        String googleTagManagerId = gtmConfig.getGoogleTagManagerId();

        // The container is loaded only when no id is stored and the config gives a non-empty one.
        if (this.googleTagManagerId == null && !StringUtils.isNullOrEmpty(googleTagManagerId)) {
            try {
                tagManager = TagManager.getInstance(this.context);

                // In testing, the logger prints out not only warning and error
                // messages, but also verbose, debug and info logs.
                if (appContext.inTesting()) {
                    tagManager.setVerboseLoggingEnabled(true);
                }

                PendingResult<ContainerHolder> pendingResult = tagManager.loadContainerPreferNonDefault(googleTagManagerId, -1);
                // The callback gets the container result or a non-success status if two seconds
                // pass first, and both cases go through the status check.
                pendingResult.setResultCallback(new ResultCallback<ContainerHolder>() {
                    @Override
                    public void onResult(ContainerHolder containerHolder) {
                        if (!containerHolder.getStatus().isSuccess()) {
                            if (LoggerD.isLoggableE()) {
                                LoggerD.e("Failure loading container");
                            }
                            // Clearing the stored id on failure lets a later config update with a
                            // non-empty id try the load again.
                            DroidGoogleTagManagerTracker.this.googleTagManagerId = null;
                            enabled = false;
                        } else {
                            if (LoggerD.isLoggableD()) {
                                // The container is refreshed only when debug logging is on.
                                containerHolder.refresh();
                            }

                        }
                    }

                }, 2, TimeUnit.SECONDS);
                // Stored as soon as loading is scheduled, so enabled is true until the callback
                // reports a failure.
                this.googleTagManagerId = googleTagManagerId;
            } catch (Throwable t) {
                if (LoggerD.isLoggableW()) {
                    t.printStackTrace();
                }
            }
        } else if (this.googleTagManagerId != null) {
            // When an id is already stored, the config value replaces it without loading a new
            // container; a null value disables the tracker on the line below.
            this.googleTagManagerId = googleTagManagerId;
        }

        enabled = this.googleTagManagerId != null;

    }

    @SuppressWarnings("unused")
    private void pushDummyEvent() {
        DataContainerWrapper<HashMap<String, Object>> data = getDataContainer();
        data.put("Table.id", -1);
        data.put("Table.name", "dummy");
        pushEvent("Event.SelectTable", data);
    }


    @Override
    protected void pushEvent(String eventName, DataContainerWrapper<HashMap<String, Object>> data) {

        if (LoggerD.isLoggableD()) {
            log.d("pushEvent: " + eventName + " with data: " + data.getData().toString());
        }

        // The data map is pushed before the "event" key so that tags triggered by the event see
        // these values in the data layer.
        tagManager.getDataLayer().push(data.getData());
        tagManager.getDataLayer().push("event", eventName);

        dispatch();

        // Firebase receives the same event after the GTM push and dispatch.
        pushFirebaseAnalytics(eventName, data);
    }



    @Override
    protected void pushEvent(String eventName) {

        if (LoggerD.isLoggableD()) {
            log.d("pushEvent: " + eventName);
        }

        tagManager.getDataLayer().push("event", eventName);

        dispatch();

        pushFirebaseAnalytics(eventName, null);
    }

    private void pushFirebaseAnalytics(String eventName, DataContainerWrapper<HashMap<String, Object>> data) {

        // The Firebase instance is looked up on each event rather than cached.
        if(firebaseAnalyticsEnabled) {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            // Firebase names cannot contain dots, so "Event.pageView" becomes "Event_pageView" and
            // the key "Page.name" becomes "Page_name".
            eventName = eventName.replace('.', '_');
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                if(data != null && data.getData() != null) {
                    for (Map.Entry<String, Object> entry : data.getData().entrySet()) {
                        String key = entry.getKey().replace('.', '_');
                        // Maps built through getDataContainer only ever hold Integer, Long or
                        // String values; any other value type is sent as the placeholder string.
                        if (entry.getValue() instanceof Integer) {
                            bundle.putInt(key, (Integer) entry.getValue());
                        } else if (entry.getValue() instanceof Long) {
                            bundle.putLong(key, (Long) entry.getValue());
                        } else if (entry.getValue() instanceof String) {
                            bundle.putString(key, entry.getValue().toString());
                        } else {
                            bundle.putString(key, "IncompitibleValue");
                        }
                    }
                }
                firebaseAnalytics.logEvent(eventName, bundle);
            }
        }
    }

    @Override
    protected void pushPageViewEvent(String pageName) {
        // A null or empty page name is dropped without pushing anything.
        if (StringUtils.isNullOrEmpty(pageName)) { return; }
        if (LoggerD.isLoggableD()) {
            log.d("pushPageViewEvent: " + pageName);
        }

        DataContainerWrapper<HashMap<String, Object>> data = getDataContainer();
        data.put("Page.name", pageName);
        pushEvent("Event.pageView", data);
    }

    @Override
    protected void dispatch() {
        // Manual dispatch happens only when debug logging is on.
        if (LoggerD.isLoggableD()) {
            tagManager.dispatch();
        }
    }

    @Override
    protected DataContainerWrapper<HashMap<String, Object>> getDataContainer() {

        // Each call returns a new wrapper around its own map, so data from one event never leaks
        // into the next.
        return new DataContainerWrapper<HashMap<String, Object>>() {

            HashMap<String, Object> container = new HashMap<>();

            @Override
            public void put(String key, int value) {
                container.put(key, value);
            }

            @Override
            public void put(String key, long value) {
                container.put(key, value);
            }

            @Override
            public void put(String key, String value) {
                // A null string is stored as empty, so the map never holds null values and the
                // Firebase conversion always sees a String.
                if (value == null) {
                    value = "";
                }
                container.put(key, value);
            }

            @Override
            public HashMap<String, Object> getData() {
                return container;
            }
        };

    }


    @Override
    public void trackLoginSuccess(String screenName, String accountId, String userCurrencyCode, String userCountry, String accountName) {
        // The base tracking runs first. Firebase Analytics then receives the account id, while
        // Crashlytics receives the account name.
        super.trackLoginSuccess(screenName, accountId, userCurrencyCode, userCountry, accountName);

        FirebaseAnalytics.getInstance(context).setUserId(accountId);
        FirebaseCrashlytics.getInstance().setUserId(accountName);
    }



    /**
     * These overrides are empty, so none of these actions produce a GTM or Firebase event from
     * this class.
     */
    @Override
    public void trackMtctBuyInClicked(final PGMtctLobbyEntry mtctentry, final boolean isSNG) {

    }

    @Override
    public void trackSngJpPlayNowClicked(PGSngJpLobbyEntry entry) {

    }

    @Override
    public void trackDanskespilLogin(String loginId, boolean isNewDanskeSpilAccountRegistered) {

    }

    @Override
    public void trackPoolSitHereClicked(PGPoolLobbyEntry entry) {

    }

    @Override
    public void trackPoolBuyInSuccess(PoolGameTableEntry entry, long buyInAmount) {

    }

    @Override
    public void trackCashGameBuyInSuccess(CashTableInfo cashTableInfo, long buyInAmount) {

    }

    @Override
    public void trackCashSitHereClicked(CashTableInfo cashTableInfo) {

    }

    @Override
    public void trackSelectFreePlay(PGMtctLobbyEntry entry, int position) {

    }

    @Override
    public void trackSelectSpins(PGSngJpLobbyEntry entry, int position) {

    }

    @Override
    public void trackSelectSNG(PGMtctLobbyEntry entry, int position) {

    }

    @Override
    public void logRegistrationEvent(String registrationData) {

    }

    @Override
    public void trackSplitApkStatus(String deviceModel, String message) {

    }

    @Override
    public void trackCountryCodeReceived() {

    }

    @Override
    public void trackAccessFreePlayLobby(boolean isRealMoney) {

    }

    @Override
    public void trackNotificationClicked(String notificationId) {

    }
}
