package com.zenrino.config;

/**
 * A remote config that names the Tag Manager container and says whether events also go to
 * Firebase Analytics.
 */
public interface IGoogleTagManagerConfig {
    String getGoogleTagManagerId();

    boolean isFirebaseAnalyticsEnabled();
}
