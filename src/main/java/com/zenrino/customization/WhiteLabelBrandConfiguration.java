package com.zenrino.customization;

import com.zenrino.core.ui.utils.BaseGravity;

/**
 * What a white-label brand shows on its welcome and login screens: which licence texts, help,
 * registration and header texts, and how the logo sits. A brand subclasses it and sets the fields
 * that differ from these defaults; initialize() runs once the app has started, for values that
 * need the running app.
 */
public class WhiteLabelBrandConfiguration {

    protected boolean displayUKLicenseAtLogin = true;
    protected boolean displayFranceLicenseAtLogin = false;
    protected boolean displayItalyLicenseAtLogin = false;
    protected boolean displayLicenseAtLogin = false;
    protected boolean displayHelpOnLoginPotraitMode = true;
    protected boolean displayHelpOnWelcome = true;
    protected boolean displayRegistrationOnWelcome = true;
    protected boolean displayRegulationViewOnLogin = true;
    protected boolean displayLoginWithOptionalParams = false;
    protected boolean displayOfflineMessagesAfterLogin = false;
    protected boolean displayHeaderTextOnLogin = false;
    protected boolean blurBackgroundOnWelcome = true;
    protected BaseGravity logoOrientationOnLogin = BaseGravity.CENTER;
    protected String[] headerTextOnLogin = new String[0];
    protected String blackListTitleText;
    protected String blacklistButtonText;
    protected String licenseInfoText;

    /** Brands that need the running app for their values override this. */
    public void initialize() {
    }

    public boolean shallDisplayUKLicenseAtLogin() {
        return displayUKLicenseAtLogin;
    }

    public boolean shallDisplayFranceLicenseAtLogin() {
        return displayFranceLicenseAtLogin;
    }

    public boolean shallDisplayItalyLicenseAtLogin() {
        return displayItalyLicenseAtLogin;
    }

    public boolean shallDisplayLicenseAtLogin() {
        return displayLicenseAtLogin;
    }

    public boolean isDisplayHelpOnLoginPotraitMode() {
        return displayHelpOnLoginPotraitMode;
    }

    public boolean shouldDisplayHelpOnWelcome() {
        return displayHelpOnWelcome;
    }

    public boolean shouldDisplayRegistrationOnWelcome() {
        return displayRegistrationOnWelcome;
    }

    public boolean shouldDisplayRegulationViewOnLogin() {
        return displayRegulationViewOnLogin;
    }

    public boolean shouldDisplayLoginWithOptionalParams() {
        return displayLoginWithOptionalParams;
    }

    public boolean shouldDisplayOfflineMessagesAfterLogin() {
        return displayOfflineMessagesAfterLogin;
    }

    public boolean shallDisplayHeaderTextOnLogin() {
        return displayHeaderTextOnLogin;
    }

    public boolean shallBlurBackgroundOnWelcome() {
        return blurBackgroundOnWelcome;
    }

    public BaseGravity getLogoOrientationOnLogin() {
        return logoOrientationOnLogin;
    }

    public String[] headerTextOnLogin() {
        return headerTextOnLogin;
    }

    public String getBlackListTitleText() {
        return blackListTitleText;
    }

    public String getBlacklistButtonText() {
        return blacklistButtonText;
    }

    public String getLicenseInfoText() {
        return licenseInfoText;
    }
}
