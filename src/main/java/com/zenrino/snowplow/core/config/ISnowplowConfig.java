package com.zenrino.snowplow.core.config;

/**
 * A remote config that says whether the Snowplow tracker runs and which events it sends.
 */
public interface ISnowplowConfig {
    boolean isSnowplowAnalyticsEnabled();

    SnowplowTrackingEventsConfig getSnowplowTrackingEventsConfig();
}
