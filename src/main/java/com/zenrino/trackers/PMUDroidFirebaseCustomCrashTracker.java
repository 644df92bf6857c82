/*
 * Tags Firebase Crashlytics crash reports with the user's account name each time a login succeeds.
 * It is enabled as soon as any config update arrives. Every other login, registration and logout
 * callback has an empty body.
 */
package com.zenrino.trackers;

import com.zenrino.context.AppContext;
import com.zenrino.trackers.events.ILoginLogoutEvents;
import com.zenrino.trackers.impl.IAppUsageTracker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class PMUDroidFirebaseCustomCrashTracker implements IAppUsageTracker, ILoginLogoutEvents {

    /**
     * False until the first onConfigUpdated; after that it stays true whatever the config
     * contains.
     */
    private boolean enabled;

    /**
     * Ignores the context and enables the tracker unconditionally.
     */
    @Override
    public void onConfigUpdated(AppContext context) {
        this.enabled = true;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void trackLoginSuccess(String login, String accountId, String userCurrencyCode, String userCountry, String accountName) {

        // Uses the fifth parameter, the account name, not the login name.
        FirebaseCrashlytics.getInstance().setUserId(accountName);
    }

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

    }

    @Override
    public void trackLoginFailed(String loginPoint, String reason, String errorCode) {

    }

    @Override
    public void trackBackendLoginFailed(String reason, String errorCode) {

    }

    @Override
    public void trackDanskespilLogin(String login, boolean success) {

    }

    @Override
    public void trackTouchIdLoginSuccess() {

    }

    /**
     * Sends nothing on logout, so the Crashlytics user id set at the last login remains on later
     * reports.
     */
    @Override
    public void trackLogout() {

    }

    @Override
    public void postLoginEvent(String message) {

    }
}
