// Stand-in for the Snowplow v2 Android tracker's TrackerConfiguration (v2 API not served by any
// registry): the app id events carry and the automatic tracking switches the app sets.
package com.snowplowanalytics.snowplow.configuration;

/**
 * Only appId and these switches are held in this stub, while the Snowplow class also has options
 * such as devicePlatform and logLevel.
 */
public class TrackerConfiguration implements Configuration {

    public final String appId;
    public boolean base64encoding = true;
    public boolean sessionContext = true;
    public boolean platformContext = true;
    public boolean lifecycleAutotracking;
    public boolean screenViewAutotracking = true;
    public boolean screenContext = true;
    public boolean applicationContext = true;
    public boolean exceptionAutotracking = true;
    public boolean installAutotracking = true;
    public boolean userAnonymisation;

    public TrackerConfiguration(String appId) {
        this.appId = appId;
    }

    public TrackerConfiguration base64encoding(boolean value) {
        base64encoding = value;
        return this;
    }

    public TrackerConfiguration sessionContext(boolean value) {
        sessionContext = value;
        return this;
    }

    public TrackerConfiguration platformContext(boolean value) {
        platformContext = value;
        return this;
    }

    public TrackerConfiguration lifecycleAutotracking(boolean value) {
        lifecycleAutotracking = value;
        return this;
    }

    public TrackerConfiguration screenViewAutotracking(boolean value) {
        screenViewAutotracking = value;
        return this;
    }

    public TrackerConfiguration screenContext(boolean value) {
        screenContext = value;
        return this;
    }

    public TrackerConfiguration applicationContext(boolean value) {
        applicationContext = value;
        return this;
    }

    public TrackerConfiguration exceptionAutotracking(boolean value) {
        exceptionAutotracking = value;
        return this;
    }

    public TrackerConfiguration installAutotracking(boolean value) {
        installAutotracking = value;
        return this;
    }

    public TrackerConfiguration userAnonymisation(boolean value) {
        userAnonymisation = value;
        return this;
    }
}
