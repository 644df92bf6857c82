/*
 * Extends the poker config with tracker settings and hands them out through the AppsFlyer, Tag
 * Manager and Snowplow interfaces. Every getter returns its field as is. Nothing in this class
 * assigns the fields, so each one stays null or false until something that fills the config sets
 * it.
 */
package com.zenrino.config;

import com.zenrino.snowplow.core.config.ISnowplowConfig;
import com.zenrino.snowplow.core.config.SnowplowTrackingEventsConfig;

/**
 * The white-label remote config: the poker config plus the trackers' keys and switches (AppsFlyer,
 * Tag Manager, Snowplow, push sender id).
 */
public class WhiteLabelAppConfig extends PokerAppConfig implements IAppsFlyerAppConfig, IGoogleTagManagerConfig, ISnowplowConfig {

    protected String appsFlyerDevKey;
    protected String googleTagManagerId;
    protected boolean firebaseAnalyticsEnabled;
    protected String gcmSenderId;
    protected boolean snowplowAnalyticsEnabled;
    /**
     * Can be null, so callers of getSnowplowTrackingEventsConfig must check it before reading any
     * events from it.
     */
    protected SnowplowTrackingEventsConfig snowplowTrackingEventsConfig;

    @Override
    public String getAppsFlyerDevKey() {
        return appsFlyerDevKey;
    }

    @Override
    public String getGoogleTagManagerId() {
        return googleTagManagerId;
    }

    @Override
    public boolean isFirebaseAnalyticsEnabled() {
        return firebaseAnalyticsEnabled;
    }

    public String getGcmSenderId() {
        return gcmSenderId;
    }

    @Override
    public boolean isSnowplowAnalyticsEnabled() {
        return snowplowAnalyticsEnabled;
    }

    @Override
    public SnowplowTrackingEventsConfig getSnowplowTrackingEventsConfig() {
        return snowplowTrackingEventsConfig;
    }
}
