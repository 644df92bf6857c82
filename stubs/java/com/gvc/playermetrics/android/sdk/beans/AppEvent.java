// Stand-in for the player-metrics SDK's AppEvent bean (a vendor library no registry serves),
// written from the app's calls: one event with the user, product, event name, device and push
// token, plus the optional values the app sets. GVCAndroidLibrary sends it as JSON.
package com.gvc.playermetrics.android.sdk.beans;

public class AppEvent {

    private final String userId;
    private final String product;
    private final String eventName;
    private final String deviceId;
    private final String pushToken;
    private final String productFlavourId;
    private final long timestamp = System.currentTimeMillis();
    private String installDate;
    private String language;
    private String platform;
    private String timeZone;
    private String country;
    private DeviceInfo deviceInfo;
    private AppInfo appInfo;
    private String pokerLogin;
    private String pokerRegUserChannel;
    private String pokerDepositAmount;
    private String pokerDepositCurrency;
    private String pokerDepositState;
    private String pokerTourneyId;
    private String pokerTourneyBuyInAmount;
    private String campaignId;

    public AppEvent(String userId, String product, String eventName, String deviceId, String pushToken,
                    String productFlavourId) {
        this.userId = userId;
        this.product = product;
        this.eventName = eventName;
        this.deviceId = deviceId;
        this.pushToken = pushToken;
        this.productFlavourId = productFlavourId;
    }

    public void setInstallDate(String installDate) {
        this.installDate = installDate;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setPokerLogin(String pokerLogin) {
        this.pokerLogin = pokerLogin;
    }

    public void setPokerRegUserChannel(String pokerRegUserChannel) {
        this.pokerRegUserChannel = pokerRegUserChannel;
    }

    public void setPokerDepositAmount(String pokerDepositAmount) {
        this.pokerDepositAmount = pokerDepositAmount;
    }

    public void setPokerDepositCurrency(String pokerDepositCurrency) {
        this.pokerDepositCurrency = pokerDepositCurrency;
    }

    public void setPokerDepositState(String pokerDepositState) {
        this.pokerDepositState = pokerDepositState;
    }

    public void setPokerTourneyId(String pokerTourneyId) {
        this.pokerTourneyId = pokerTourneyId;
    }

    public void setPokerTourneyBuyInAmount(String pokerTourneyBuyInAmount) {
        this.pokerTourneyBuyInAmount = pokerTourneyBuyInAmount;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }
}
