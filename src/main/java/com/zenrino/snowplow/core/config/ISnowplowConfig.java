package com.zenrino.snowplow.core.config;

/**
 * A remote config that says which events the Snowplow tracker sends.
 */
public interface ISnowplowConfig {
    SnowplowTrackingEventsConfig getSnowplowTrackingEventsConfig();
}
