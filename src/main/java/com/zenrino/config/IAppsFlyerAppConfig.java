package com.zenrino.config;

/**
 * A remote config that carries the AppsFlyer developer key.
 */
public interface IAppsFlyerAppConfig {
    String getAppsFlyerDevKey();
}
