/*
 * Lobby login state that closes itself after a successful login or an explicit close, and reports
 * success to the LoginManager singleton once the main menu has been shown.
 */
package com.zenrino.login;

import com.zenrino.routing.LoginManager;
import com.zenrino.routing.SUCCESS;
import com.zenrino.ui.state.MainMenuActivityState;
import com.zenrino.ui.state.WelcomeActivityState;
import com.zenrino.ui.state.WhiteLabelLoginActivityState;

public class LobbyLoginActivityState extends WhiteLabelLoginActivityState {

    @Override
    public void handleOpeningData() {

        super.handleOpeningData();
    }

    @Override
    public void onAttached() {
        WelcomeActivityState.OpeningData od = (WelcomeActivityState.OpeningData) getOpeningData();

        // A REGISTER opening flags the registration flow; null opening data or any other reason
        // makes the screen visible instead, and both paths then let the parent attach.
        if(od != null && od.reason == WelcomeActivityState.OpenReason.REGISTER) {
            isFromRegistration = true;
        } else {
            super.changeScreenVisibility(true);
        }

        super.onAttached();
    }

    @Override
    protected void showMainMenu(MainMenuActivityState.OpeningData openingData) {

        super.showMainMenu(openingData);

        finish();

        // Login successful...
        LoginManager.Companion.getInstance().updateResult(new SUCCESS("Login successfully"));
    }

    @Override
    public void closeLoginActivity() {
        super.closeLoginActivity();
        finish();
    }

    @Override
    public void tryBiometricLogin() {
        // Goes straight to the container's biometric prompt without the parent's handling.
        container().biometricLoginPrompt();
    }
}
