/*
 * Wraps the app's default SharedPreferences behind one helper, with typed getters and setters for
 * a fixed set of keys. Every accessor checks the static preferences for null and falls back to a
 * default. Writes use apply(), which updates memory at once and saves to disk in the background.
 * getValue and setValue route a string key to the typed methods, but only the onboarding key is
 * handled.
 */
package com.zenrino.utlis;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPreferencesHelper {
    private static SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Static and shared by all callers; assigned once, in the first getInstance call.
     */
    private static SharedPreferences sharedPreferences;
    private static String EXPO_SPINS_BUYIN_COUNT = "EXPO_SPINS_BUYIN_COUNT";
    private static final String IS_SESSION_ONBOARDING_SHOWN = "IS_SESSION_ONBOARDING_SHOWN";
    private static final String USER_TOUCHID_RESET_TIME = "USER_TOUCH_ID_RESET_TIME";
    private static final String SCREENLOCK_SETTING_POPUP_VISIBILITY = "SCREENLOCK_SETTING_POPUP_VISIBILITY";
    private static final String SCREEN_LOCK_TOGGLE_ENABLED = "SCREEN_LOCK_TOGGLE_ENABLED";

    private SharedPreferencesHelper() {
    }

    public static SharedPreferencesHelper getInstance(Context context) {
        // Only the context from the first call is used; later contexts are ignored.
        if (sharedPreferencesHelper == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            sharedPreferencesHelper = new SharedPreferencesHelper();
        }
        return sharedPreferencesHelper;
    }


    public int getExpoSpinsGameCount() {
        int count;
        if (sharedPreferences != null) {
            count = sharedPreferences.getInt(EXPO_SPINS_BUYIN_COUNT, 1);
            // A missing key reads as 1, and a stored 0 or negative value is lifted to 1, e.g.
            // after set(-3) this returns 1.
            return Math.max(count, 1); // Makes sure always returning 1 or higher.
        }
        return 1;
    }

    public void setExpoSpinsGameCount(int count) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor totalBuyins = sharedPreferences.edit();
            // Stored as given, with no clamping; clamping happens only on read.
            totalBuyins.putInt(EXPO_SPINS_BUYIN_COUNT, count);
            totalBuyins.apply();
        }
    }

    public Boolean isSessionOnboardingShown() {
        if (sharedPreferences != null){
            // Returns a boxed Boolean that is never null on either path.
            return sharedPreferences.getBoolean(IS_SESSION_ONBOARDING_SHOWN, false);
        }
        return false;
    }

    public void setSessionOnboardingShown(boolean shownOnboarding) {
        if (sharedPreferences != null){
            SharedPreferences.Editor userLoginTime = sharedPreferences.edit();
            userLoginTime.putBoolean(IS_SESSION_ONBOARDING_SHOWN, shownOnboarding);
            userLoginTime.apply();
        }
    }

    public long getUserLoginTime() {
        if (sharedPreferences != null){
            // Read from the USER_TOUCH_ID_RESET_TIME key, where -1 means no time has been stored.
            return sharedPreferences.getLong(USER_TOUCHID_RESET_TIME, -1);
        }
        return -1;
    }

    public void setUserLoginTime(long loginTime) {
        if (sharedPreferences != null){
            SharedPreferences.Editor userLoginTime = sharedPreferences.edit();
            userLoginTime.putLong(USER_TOUCHID_RESET_TIME, loginTime);
            userLoginTime.apply();
        }
    }

    public Object getValue(String key) {
        switch (key) {
            case IS_SESSION_ONBOARDING_SHOWN:
                return isSessionOnboardingShown();
            default:
                // Any other key gives an empty string rather than null, so callers must check the
                // type before casting.
                return "";
        }
    }

    public void setValue(String key, Object value) {
        switch (key) {
            case IS_SESSION_ONBOARDING_SHOWN:
                // A value that is not Boolean, or any other key, is ignored without error.
                if(value instanceof Boolean){
                    setSessionOnboardingShown((Boolean) value);
                }
                break;

        }
    }

    public boolean isScreenLockToggleChecked(){
        if (sharedPreferences != null) {
            // Defaults to false when the key has never been written.
            return sharedPreferences.getBoolean(SCREEN_LOCK_TOGGLE_ENABLED, false);
        }
        return false;
    }
    public void setScreenLockToggleChecked(boolean isChecked){
        if (sharedPreferences != null) {
            SharedPreferences.Editor screenlockToggleValue = sharedPreferences.edit();
            screenlockToggleValue.putBoolean(SCREEN_LOCK_TOGGLE_ENABLED, isChecked);
            screenlockToggleValue.apply();
        }
    }

    public void disableScreenlockPopup(){
        if (sharedPreferences != null){
            SharedPreferences.Editor icScreenlockPopupVisible = sharedPreferences.edit();
            // One-way switch: no method here sets this key back to true.
            icScreenlockPopupVisible.putBoolean(SCREENLOCK_SETTING_POPUP_VISIBILITY, false);
            icScreenlockPopupVisible.apply();

        }
    }
    public boolean isScreenLockPopupVisible(){
        // Missing preferences, or a key that was never written, both read as visible (true).
        return sharedPreferences == null || (sharedPreferences.getBoolean(SCREENLOCK_SETTING_POPUP_VISIBILITY, true));
    }
}
