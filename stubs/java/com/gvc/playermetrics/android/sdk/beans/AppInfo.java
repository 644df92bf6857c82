// Stand-in for the player-metrics SDK's AppInfo bean (a vendor library no registry serves): the
// app facts sent with an event.
package com.gvc.playermetrics.android.sdk.beans;

public class AppInfo {

    private String appName;
    private String appVersion;
    private String appVersionInt;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppVersionInt(String appVersionInt) {
        this.appVersionInt = appVersionInt;
    }
}
