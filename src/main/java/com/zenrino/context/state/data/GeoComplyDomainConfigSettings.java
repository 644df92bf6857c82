package com.zenrino.context.state.data;

import java.util.Properties;

/**
 * The geolocation settings the game server sends in its client config; each update adds to or
 * replaces the values held.
 */
public class GeoComplyDomainConfigSettings {

    private final Properties values = new Properties();

    public void updateConfig(Properties properties) {
        values.putAll(properties);
    }
}
