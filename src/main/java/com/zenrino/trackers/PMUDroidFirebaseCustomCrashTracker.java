package com.zenrino.trackers;

import com.zenrino.context.AppContext;
import com.zenrino.trackers.events.ILoginLogoutEvents;
import com.zenrino.trackers.impl.IAppUsageTracker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Its only effect is tagging Crashlytics reports with the user id on login success. The other
 * callbacks do nothing.
 */
public class PMUDroidFirebaseCustomCrashTracker implements IAppUsageTracker, ILoginLogoutEvents {

    private boolean enabled;

    @Override
    public void onConfigUpdated(AppContext context) {
        // Becomes enabled on any config update, whatever the config holds, and stays false until
        // the first update.
        this.enabled = true;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void trackLoginSuccess(String login, String loginType, String externalToken, String externalTokenValidityTimeStamp, String userId) {

        // Uses the fifth parameter, which is the user id, not the login name.
        FirebaseCrashlytics.getInstance().setUserId(userId);
    }

    @Override
    public void trackLoginWorkflow(int step) {

    }

    @Override
    public void logRegistrationEvent(String regType) {

    }

    @Override
    public void trackRegistrationStart() {

    }

    @Override
    public void trackRegistrationComplete(String fthDepStatus) {

    }

    @Override
    public void trackLoginFailed(String errorType, String errorCode, String errorMessage) {

    }

    @Override
    public void trackBackendLoginFailed(String login, String errorMessage) {

    }

    @Override
    public void trackDanskespilLogin(String login, boolean success) {

    }

    @Override
    public void trackTouchIdLoginSuccess() {

    }

    @Override
    public void trackLogout() {

    }

    @Override
    public void postLoginEvent(String params) {

    }
}
