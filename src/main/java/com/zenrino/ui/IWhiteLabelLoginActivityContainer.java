/*
 * Defines the login screen as a container that other code configures through setters for texts,
 * hints, rows, logo, background and visibility, and that reports user actions back through a
 * nested Listener. Code driving the screen installs that Listener with setListener. The screen
 * then raises callbacks for login, registration, help, licence, BankID, Touch ID, fingerprint and
 * social sign-in. Most callbacks pass the raising container back so the handler can call its
 * setters in reply.
 */
package com.zenrino.ui;

import com.zenrino.config.PokerAppConfig;
import com.zenrino.core.auth.TouchIdAuthHelper;
import com.zenrino.core.ui.utils.BaseGravity;
import com.zenrino.posapi.twofa.VerifyDeviceRequestParams;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.ui.container.IAppActivityContainer;
import com.zenrino.ui.state.SocialLoginEnum;

import java.util.Map;

public interface IWhiteLabelLoginActivityContainer extends IAppActivityContainer {

    /**
     * Callbacks raised by the screen; all but four receive the container, and the four without it
     * are biometric success, close, device verification and the migration dialog request.
     */
    interface Listener {
        void onBankIdSwitcherSelectedChanged(IWhiteLabelLoginActivityContainer container, boolean enabled);

        void onTouchIdSwitcherSelectedChanged(IWhiteLabelLoginActivityContainer container, boolean enabled);

        void onRegisterButtonPressed(IWhiteLabelLoginActivityContainer container, boolean isFromLogin);

        void onForgotPasswordButtonPressed(IWhiteLabelLoginActivityContainer container);

        void onLicenseButtonPressed(IWhiteLabelLoginActivityContainer container);

        void onFranceBlacklistButtonPressed(IWhiteLabelLoginActivityContainer container);

        void onHelpButtonPressed(IWhiteLabelLoginActivityContainer container);

        /**
         * Passes the entered user id and password unchanged, plus an extra value and the state of
         * the remember choice.
         */
        void onLoginButtonPressed(IWhiteLabelLoginActivityContainer container, String userId, String password, String extra, boolean shouldRemember);

        void onLoginWithYahooAccount(IWhiteLabelLoginActivityContainer container);

        /**
         * Unlike onLoginButtonPressed, this carries credentials obtained through a biometric check
         * together with a map of extra parameters, and it carries no container.
         */
        void loginSuccessFromBiometric(String userId, String password, Map<String, String> params);

        void closeLoginActivity();

        void onFingerprintButtonPressed(IWhiteLabelLoginActivityContainer container);

        void onSocialLoginButtonPressed(IWhiteLabelLoginActivityContainer container, SocialLoginEnum socialLoginEnum);

        void onDeviceVerificationRequest(VerifyDeviceRequestParams verifyDeviceRequestParams);

        /**
         * Passes both the typed input and whether the BankID option is selected, so the handler
         * decides the flow from both values.
         */
        void onBankIdButtonPressed(IWhiteLabelLoginActivityContainer container, String input, boolean selected);

        void showTouchIdDialogForMigration();
    }

    void biometricLoginPrompt();

    void changeScreenVisibility(boolean show);

    void enableLoginWithOptionalParams(boolean enable);

    void setBackground(Object background);

    void setCredentialsFromProvider();

    void setFranceBlacklistInfoText(String text);

    void setFranceBlacklistTitleText(String text);

    void setFranceLicenseInfoText(String text);

    /**
     * Sets a single fixed header string; the overload below rotates through several fragments
     * instead.
     */
    void setHeaderText(String localizedHeaderContent);

    /**
     * Overload for header content split into several localized fragments, shown in turn, each for
     * updatePeriod milliseconds.
     */
    void setHeaderText(String[] headerTexts, int updatePeriod);

    void setHeaderTextVisible(boolean visible);

    void setHelpButtonTitle(String title);

    /**
     * Two overloads choose the user id hint: this one from the configured username type, the next
     * from a plain email-or-not flag.
     */
    void setHintForUserId(PokerAppConfig.LoginUsernameType loginUsernameType);

    void setHintForUserId(boolean isEmail);

    void setItalyLicenseText(String text);

    void setLicenseText(String text);

    /**
     * The listener given here receives the callbacks declared in Listener.
     */
    void setListener(Listener listener);

    void setLoaderScreen();

    void setLoginFieldText(String text);

    void setLogoAlignment(BaseGravity gravity);

    void setLogoVisible(boolean visible);

    void setPasswordFieldText(String text);

    void setRegisterButtonTitle(String title);

    void setRegulationIconClickListener(IRegulationIconsView.Listener listener);

    void setRegulationViewVisible(boolean shouldBeVisible);

    void setupBankIdRow(String titleText, String buttonText, boolean displayNonDocumentationUsers);

    /**
     * isOn sets the switch state, while show decides whether the row is displayed at all.
     */
    void setupTouchIdRow(String titleText, boolean isOn, boolean show);

    void showFingerprintButton(boolean show);

    void showFingerprintTouchIdDialog(TouchIdAuthHelper touchIdAuthHelper);

    void toggleLicenceViewVisibility();
}
