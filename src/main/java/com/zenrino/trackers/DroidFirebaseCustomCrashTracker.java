/*
 * Reports registration data to Firebase Crashlytics as a non-fatal report. logRegistrationEvent
 * writes the data to the Crashlytics log and then records a new RuntimeException, so the log entry
 * is attached to that report. The enabled flag comes from the config's custom crash setting, and
 * every other lifecycle, login and location hook is empty.
 */
package com.zenrino.trackers;

import android.app.Application;

import com.zenrino.app.BaseApplication;
import com.zenrino.context.AppContext;
import com.zenrino.trackers.events.IAppLifecycleEvents;
import com.zenrino.trackers.events.ILocationEvent;
import com.zenrino.trackers.events.ILoginLogoutEvents;
import com.zenrino.trackers.impl.IAppUsageTracker;
import com.zenrino.ui.state.PokerActivityState;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class DroidFirebaseCustomCrashTracker implements IAppUsageTracker, IAppLifecycleEvents, ILoginLogoutEvents, ILocationEvent{

    private Application mAppContext;
    /**
     * False until onConfigUpdated runs.
     */
    private boolean enabled;

    @Override
    public void onConfigUpdated(AppContext appContext) {
        enabled = appContext.appConfig().isCustomCrashEnabled();
        mAppContext = BaseApplication.instance();
    }

    @Override
    public void onPause(PokerActivityState pokerActivity) {

    }

    @Override
    public void onResume(PokerActivityState pokerActivity) {

    }

    @Override
    public void logRegistrationEvent(String registrationData) {
        // The log call must come before recordException so that this line is attached to the
        // report being recorded.
        FirebaseCrashlytics.getInstance().log(registrationData);
        // The exception carries no message; the registration data travels only in the log entry
        // written just above.
        FirebaseCrashlytics.getInstance().recordException(new RuntimeException());
    }

    @Override
    public void postLoginEvent(String message) {

    }

    @Override
    public void trackDanskespilLogin(String loginId, boolean isNewAccountRegistered) {

    }

    @Override
    public void trackLoginSuccess(String screenName, String accountId, String userCurrencyCode, String userCountry, String accountName) {
    }

    @Override
    public void trackTouchIdLoginSuccess() {

    }

    @Override
    public void trackLogout() {

    }

    @Override
    public void trackRegistrationStart() {

    }

    @Override
    public void trackRegistrationComplete(String userName) {

    }

    @Override
    public void trackLoginFailed(String loginPoint, String reason, String errorCode) {

    }

    @Override
    public void trackBackendLoginFailed(String reason, String errorCode) {

    }

    /**
     * Location and geolocation callbacks produce no Crashlytics output.
     */
    @Override
    public void triggerGeolocationEvent() {

    }

    @Override
    public void onGeolocationFailedEvent(int retryCount, String exception) {

    }

    @Override
    public void triggerOnComponentStateTimeOutEvent(String componentId) {

    }

    @Override
    public void trackLoginWorkflow(int currentStep) {

    }

    @Override
    public void onPosLocationRequestFailed(int errorCode, String message) {

    }

    @Override
    public void onPosLocationGeoLocationOnIpChange() {

    }

    @Override
    public void onPosLocationSuccessResponse(String xmlResponse) {

    }


    @Override
    public void onPosLocationGeoLocationOnIpChangeException(String message) {

    }

    @Override
    public void triggerGeolocationExceptionEvent(String message) {

    }

    @Override
    public void onPosLocationExceptionResponse(String message) {

    }

    @Override
    public boolean isEnabled() {
        // Returns the value from the last config update, or false if no update has happened yet.
        return enabled;
    }
}
