package com.zenrino.login;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.state.ServerUserProfile;
import com.zenrino.drawermenu.InternalActionItems;
import com.zenrino.mainlobby.login.CpLobbyLoginActivityContainer;
import com.zenrino.mainlobby.ui.CpMainMenuActivityContainer;
import com.zenrino.routing.core.RouteManager;
import com.zenrino.testing.AppRun;
import com.zenrino.testing.AppTestRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowBiometricPrompt;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Fingerprint login on a phone with an enrolled finger: a password login saves the credentials
 * (encrypted with the key store's key), the login screen opened again shows the fingerprint prompt,
 * and the finger logs the user in with them.
 */
@RunWith(AppTestRunner.class)
public class FingerprintLoginTest {

    private static AppRun app;

    @BeforeClass
    public static void startServers() throws Exception {
        app = new AppRun();
    }

    @AfterClass
    public static void stopServers() {
        app.stop();
    }

    private static ServerUserProfile profile() {
        return BaseApplicationController.instance().appContext().sessionState().serverUserProfile();
    }

    @Test
    public void fingerLogsInWithTheSavedLogin() throws Exception {
        AppRun.fingerprintPhone();
        app.launchLobby();
        app.logIn("bob", "bob-pass");
        ((CpMainMenuActivityContainer) app.top()).logoutAction();
        app.waitFor(() -> profile() == null);

        HashMap<String, Object> input = new HashMap<>();
        input.put("LOGIN_INPUT_ACTION", InternalActionItems.LOGIN);
        RouteManager.Companion.getInstance().executeFn(RouteManager.RouteActionType.LOGIN, input, result -> kotlin.Unit.INSTANCE);
        app.waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        assertTrue(app.top() instanceof CpLobbyLoginActivityContainer);

        // a finger the sensor does not know: the prompt stays for another try
        AppRun.touch(app.top(), true);
        app.waitFor(() -> false, 500);
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());

        AppRun.touch(app.top(), false);
        app.waitFor(() -> app.top() instanceof CpMainMenuActivityContainer && profile() != null);
        assertEquals("BobBluff", profile().getScreenName());
        app.exit();
    }
}
