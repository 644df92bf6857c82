package com.zenrino.auth;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.mainlobby.login.CpLobbyLoginActivityContainer;
import com.zenrino.mainlobby.ui.CpMainMenuActivityContainer;
import com.zenrino.drawermenu.InternalActionItems;
import com.zenrino.routing.core.RouteManager;
import com.zenrino.testing.AppRun;
import com.zenrino.testing.AppTestRunner;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.state.ForgotPasswordWebActivityState;
import com.zenrino.ui.state.VanillaRegisterWebActivityState;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The login jobs from the app's start: splash, logged-out main lobby, its login button, the login
 * form, with the POS-API and game-server stand-ins on free ports of this machine.
 */
@RunWith(AppTestRunner.class)
public class LoginJobsTest {

    private static AppRun app;

    @BeforeClass
    public static void startServers() throws Exception {
        app = new AppRun();
    }

    @AfterClass
    public static void stopServers() {
        app.stop();
    }

    @Before
    public void start() throws Exception {
        app.launch(() -> app.top() instanceof CpMainMenuActivityContainer && context().sessionState() != null
                && context().sessionState().backend() != null);
    }

    /** The app closes its screens and connections as on exit, so the next test's app starts on its own. */
    @After
    public void exit() throws Exception {
        app.exit();
    }

    private static AppContext context() {
        return BaseApplicationController.instance().appContext();
    }

    /** The logged-in user's profile from the game server, or null while nobody is logged in. */
    private static com.zenrino.context.state.ServerUserProfile profile() {
        return context().sessionState() == null ? null : context().sessionState().serverUserProfile();
    }

    /** The main lobby's login button, then the form. */
    private CpLobbyLoginActivityContainer openLogin() throws InterruptedException {
        HashMap<String, Object> input = new HashMap<>();
        input.put("LOGIN_INPUT_ACTION", InternalActionItems.LOGIN);
        RouteManager.Companion.getInstance().executeFn(RouteManager.RouteActionType.LOGIN, input, result -> kotlin.Unit.INSTANCE);
        app.waitFor(() -> app.top() instanceof CpLobbyLoginActivityContainer);
        return (CpLobbyLoginActivityContainer) app.top();
    }

    /**
     * One start of the app runs the form's jobs in turn (the app's connections and timers live for
     * the whole process): an empty field and a wrong password each show the app's error and stay on
     * the form; the right password reaches the logged-in lobby; logout ends the session on both
     * servers and returns to the logged-out lobby.
     */
    @Test
    public void logsInAndOutThroughTheForm() throws Exception {
        CpLobbyLoginActivityContainer form = openLogin();

        form.onLoginClick("alice", "", false);
        app.waitFor(() -> dialogText() != null);
        assertTrue(dialogText(), dialogText().contains(ResourcesManager.getString(RR_basepokerapp.string.authbackend_authentication_failed)));

        pressOk();

        form.onLoginClick("alice", "wrong", false);
        app.waitFor(() -> dialogText() != null);
        assertTrue(dialogText(), dialogText().contains(ResourcesManager.getString(RR_basepokerapp.string.pos_api_authentication_failed_err)));
        assertTrue(app.top() instanceof CpLobbyLoginActivityContainer);
        assertNull(profile());

        pressOk();

        form.onLoginClick("alice", "alice-pass", true);
        app.waitFor(() -> app.top() instanceof CpMainMenuActivityContainer && profile() != null);
        assertEquals("AliceAces", profile().getScreenName());
        String sso = context().appSettings().connectionSettings().getSso();
        assertNotNull(stubs.UserStore.get().userForToken(sso));

        // the session refresh runs from WorkManager while logged in
        assertEquals(androidx.work.WorkInfo.State.ENQUEUED, refreshJob());

        ((CpMainMenuActivityContainer) app.top()).logoutAction();
        app.waitFor(() -> profile() == null && stubs.UserStore.get().userForToken(sso) == null);
        assertTrue(app.top() instanceof CpMainMenuActivityContainer);
        assertNull(profile());
        assertNull(context().appSettings().connectionSettings().getSessionToken());
        // remember me keeps the name and password for the form; the POS API ended the session
        assertEquals("alice-pass", context().appSettings().connectionSettings().getPassword());
        assertNull(stubs.UserStore.get().userForToken(sso));
        app.waitFor(() -> refreshJob() == androidx.work.WorkInfo.State.CANCELLED);
        assertEquals(androidx.work.WorkInfo.State.CANCELLED, refreshJob());
    }

    /** The login's lobby replaces the one from before it: back on it brings no earlier lobby, and its logout ends logged out. */
    @Test
    public void backOnTheLoggedInLobbyKeepsItsSession() throws Exception {
        app.logIn("alice", "alice-pass");
        app.top().onBackPressed();
        app.waitFor(() -> false, 1000);
        assertEquals(1, ActivityStateStack.getStackSize());

        ((CpMainMenuActivityContainer) app.top()).logoutAction();
        app.waitFor(() -> dialogText() != null);
        assertTrue(dialogText(), dialogText().contains(ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_have_been_logged_out)));
    }

    /**
     * A login pressed while the form's device check runs waits for it and is tried once; the
     * form's next device check (its listener set again, as when it is attached anew) tries no
     * login of its own.
     */
    @Test
    public void aLoginWaitingForTheDeviceCheckIsTriedOnce() throws Exception {
        CpLobbyLoginActivityContainer form = openLogin();
        com.zenrino.ui.IWhiteLabelLoginActivityContainer.Listener state =
                (com.zenrino.ui.IWhiteLabelLoginActivityContainer.Listener) ActivityStateStack.getTopState();
        String failed = ResourcesManager.getString(RR_basepokerapp.string.pos_api_authentication_failed_err);
        // the device check's answer waits until the login is pressed
        synchronized (org.robolectric.util.ReflectionHelpers.<Object>getField(state, "lockObj")) {
            form.setListener(state);
            form.onLoginClick("alice", "wrong", false);
        }
        app.waitFor(() -> dialogText() != null && dialogText().contains(failed));
        pressOk();

        form.setListener(state);
        app.waitFor(() -> dialogText() != null && dialogText().contains(failed), 3000);
        assertNull(dialogText());
    }

    /** Closing the self-exclusion error of a failed login ends the login as failed. */
    @Test
    public void theSelfExclusionErrorEndsTheLoginAsFailed() throws Exception {
        BaseAuthStateMachine.AuthResult[] result = new BaseAuthStateMachine.AuthResult[1];
        BaseAuthStateMachine machine = new BaseAuthStateMachine((com.zenrino.ui.state.PokerActivityState) ActivityStateStack.getTopState(),
                (m, r) -> result[0] = r) {
            @Override
            protected com.zenrino.utils.BasicStateMachine.State getStateToStart() {
                return getStateToShowLoginFailSelfExclusionErrorMessage("Self-exclusion", "You are self-excluded.", new java.util.LinkedHashMap<>());
            }

            @Override
            protected com.zenrino.utils.BasicStateMachine.State getStateToAuthUser() {
                return null;
            }
        };
        machine.start();
        app.waitFor(() -> dialogText() != null);
        pressOk();
        app.waitFor(() -> result[0] != null);
        assertEquals(BaseAuthStateMachine.AuthResult.FAILED, result[0]);
    }

    private static androidx.work.WorkInfo.State refreshJob() {
        try {
            java.util.List<androidx.work.WorkInfo> jobs = androidx.work.WorkManager.getInstance(
                    org.robolectric.RuntimeEnvironment.getApplication()).getWorkInfosByTag("POS_REFRESH_JOB").get();
            return jobs.isEmpty() ? null : jobs.get(jobs.size() - 1).getState();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The form's links ask for their web pages: forgot password, then register. */
    @Test
    public void linksOpenTheirWebPages() throws Exception {
        CpLobbyLoginActivityContainer form = openLogin();

        form.onForgotPasswordClicked();
        app.waitFor(() -> ActivityStateStack.getTopState() instanceof ForgotPasswordWebActivityState);
        assertTrue(String.valueOf(ActivityStateStack.getTopState()), ActivityStateStack.getTopState() instanceof ForgotPasswordWebActivityState);

        form.onRegisterClick();
        app.waitFor(() -> ActivityStateStack.getTopState() instanceof VanillaRegisterWebActivityState);
        assertTrue(String.valueOf(ActivityStateStack.getTopState()), ActivityStateStack.getTopState() instanceof VanillaRegisterWebActivityState);
    }

    /**
     * Remember me keeps the SSO token; when the connection is lost the lobby restores the session
     * with it (POS API auto-login with the saved token, then the game-server login), no form.
     */
    @Test
    public void restoresTheSessionWithTheSavedToken() throws Exception {
        CpLobbyLoginActivityContainer form = openLogin();
        form.onLoginClick("bob", "bob-pass", true);
        app.waitFor(() -> app.top() instanceof CpMainMenuActivityContainer && profile() != null);
        String sso = context().appSettings().connectionSettings().getSso();
        assertTrue(WhiteLabelAuthStateMachine.canRestoreSession(context()));

        context().app().performDisconnect(com.zenrino.utils.AppConsts.DisconnectReason.CONNECTION_LOST, null);
        app.waitFor(() -> profile() == null);
        ((com.zenrino.ui.state.IMainMenuActivityState) ActivityStateStack.getTopState()).autoLoginUserFromLobby();
        app.waitFor(() -> profile() != null
                && app.top() instanceof CpMainMenuActivityContainer);

        assertEquals("BobBluff", profile().getScreenName());
        // the auto-login replaced the saved token by a new one
        assertTrue(!sso.equals(context().appSettings().connectionSettings().getSso()));
    }

    /** The text views of the dialog the app shows last (the app's error popups are Android dialogs). */
    private static String dialogText() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), text);
        return text.toString();
    }

    /** Taps the shown dialog's OK, as the user does before trying again. */
    private void pressOk() throws InterruptedException {
        android.view.View ok = find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                ResourcesManager.getString(RR_basepokerapp.string.common_ok));
        ok.performClick();
        app.waitFor(() -> dialogText() == null);
    }

    private static android.view.View find(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(android.view.View v, StringBuilder text) {
        if (v instanceof android.widget.TextView) {
            text.append(((android.widget.TextView) v).getText()).append('|');
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), text);
            }
        }
    }
}
