package com.zenrino.auth;

import android.os.Looper;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.ui.state.PokerActivityState;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import stubs.gameserver.GameServer;
import stubs.posapi.PosApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login jobs through WhiteLabelAuthStateMachine, with the app started from its manifest and
 * the POS-API and game-server stand-ins on free ports of this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    private static PosApiServer posApi;
    private static GameServer gameServer;

    @BeforeClass
    public static void startServers() throws Exception {
        posApi = new PosApiServer(0);
        posApi.start();
        gameServer = new GameServer(0).start();
        System.setProperty("poker.posapi.url", posApi.baseUrl());
        System.setProperty("poker.gameserver.host", "127.0.0.1");
        System.setProperty("poker.gameserver.port", String.valueOf(gameServer.getPort()));
    }

    @AfterClass
    public static void stopServers() {
        posApi.stop();
        gameServer.stop();
        System.clearProperty("poker.posapi.url");
        System.clearProperty("poker.gameserver.host");
        System.clearProperty("poker.gameserver.port");
    }

    /** Runs the main looper while the stand-ins answer on their threads, until done or 20 s. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static AppContext appContext() throws InterruptedException {
        AppContext context = BaseApplicationController.instance().appContext();
        // The splash connects to the game server as a guest before anyone logs in.
        waitFor(() -> context.sessionState() != null && context.sessionState().backend() != null);
        return context;
    }

    private static BaseAuthStateMachine.AuthResult login(String user, String password) throws InterruptedException {
        PokerActivityState state = (PokerActivityState) ActivityStateStack.getTopState();
        AtomicReference<BaseAuthStateMachine.AuthResult> result = new AtomicReference<>();
        WhiteLabelAuthStateMachine.loginUser(state, user, password, null, (machine, r) -> result.set(r), false);
        waitFor(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void logsInWithUserNameAndPassword() throws Exception {
        AppContext context = appContext();

        assertEquals(BaseAuthStateMachine.AuthResult.LOGIN, login("alice", "alice-pass"));
        assertEquals("AliceAces", context.sessionState().serverUserProfile().getScreenName());
        assertNotNull(context.appSettings().connectionSettings().getSso());
    }

    @Test
    public void wrongPasswordFailsWithoutASession() throws Exception {
        AppContext context = appContext();

        login("alice", "wrong");

        assertNull(context.sessionState().serverUserProfile());
    }
}
