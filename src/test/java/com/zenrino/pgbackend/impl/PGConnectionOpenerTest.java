/*
 * Starts a local game server and POS-API server on free ports and publishes their addresses as
 * system properties before the app starts. The app's own splash then opens the guest connection.
 * Each test waits for that connection's backend, registers a tagged handler that queues login
 * answers, and sends login requests through the backend. waitFor drives the Robolectric main
 * looper while the servers reply on their own threads, and the backend is shut down after each
 * test.
 */
package com.zenrino.pgbackend.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.ui.state.MainMenuActivityState;
import com.zenrino.pgbackend.IPGPokerBackend;

import common.messages.LoginRequest;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import messages.LoginFailureResponse;
import messages.LoginResponse;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.zenrino.testing.AppTestRunner;

import stubs.UserStore;
import stubs.gameserver.GameServer;
import stubs.posapi.PosApiServer;

/**
 * The game-server connection as the app opens it: the splash downloads the app config from the
 * POS-API stand-in and opens the guest connection (PGConnectionOpener, PGPokerBackend) to the
 * game-server stand-in, both on free local ports.
 */
@RunWith(AppTestRunner.class)
public class PGConnectionOpenerTest {
    /**
     * Shared by every test of the class; backend is taken afresh from the session before each
     * test.
     */
    private static GameServer server;
    private static PosApiServer posApi;
    private PGPokerBackend backend;

    /** Takes the login answers, as the app's handlers take theirs. */
    static class LoginAnswers extends BaseMessagesHandler {
        /**
         * Both answer types land in one queue in arrival order, so a test can poll for the next
         * answer whatever its type.
         */
        final BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
        /**
         * Released once, by the first connectionRestored call.
         */
        final CountDownLatch restored = new CountDownLatch(1);

        LoginAnswers() {
            super(IPGPokerBackend.Domain.Real, 0);
        }

        /**
         * The tests rely on registerMessageHandler delivering each LoginResponse to this tagged
         * method, private as it is.
         */
        @MessageHandlerTag
        private void onLoginResponse(LoginResponse response) {
            answers.add(response);
        }

        @MessageHandlerTag
        private void onLoginFailure(LoginFailureResponse response) {
            answers.add(response);
        }

        @Override
        public void connectionRestored() {
            restored.countDown();
        }
    }

    /** Before the app starts, so its start-up config reads the stand-ins' addresses. */
    @BeforeClass
    public static void startServers() throws Exception {
        // Port 0 lets the system pick a free port, which getPort reads back for the property
        // below.
        server = new GameServer(0).start();
        posApi = new PosApiServer(0);
        posApi.start();
        System.setProperty("poker.gameserver.host", "127.0.0.1");
        System.setProperty("poker.gameserver.port", String.valueOf(server.getPort()));
        System.setProperty("poker.posapi.url", posApi.baseUrl());
    }

    @AfterClass
    public static void stopServers() {
        server.stop();
        posApi.stop();
        // Cleared so test classes run later in the same JVM do not read the addresses of servers
        // that are now stopped.
        System.clearProperty("poker.gameserver.host");
        System.clearProperty("poker.gameserver.port");
        System.clearProperty("poker.posapi.url");
    }

    /** Runs the main looper while the stand-ins answer on their threads, until done or 20 s. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Gives up silently after 20 s; callers assert after the wait to turn a timeout into a
        // failure.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Robolectric's main looper runs only when idled, so the app's posted work would stall
            // without this.
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep gives the server threads time to answer between idles.
            Thread.sleep(20);
        }
    }

    /** The splash's guest connection, once its handshake has completed. */
    @Before
    public void connect() throws Exception {
        AppContext appContext = BaseApplicationController.instance().appContext();
        // The session exists before its backend, so both are checked to avoid a null dereference.
        waitFor(() -> appContext.sessionState() != null && appContext.sessionState().backend() != null);
        assertNotNull("no handshake with the stand-in", appContext.sessionState());
        backend = (PGPokerBackend) appContext.sessionState().backend();
        assertNotNull("no handshake with the stand-in", backend);
    }

    @After
    public void shutdown() {
        // backend stays null when connect failed before assigning it.
        if (backend != null) {
            backend.shutdown();
        }
    }

    private Object login(LoginAnswers handler, String ssoKey) throws InterruptedException {
        backend.send(new LoginRequest(ssoKey, "alice"), IPGPokerBackend.Domain.Real);
        // Returns null after 10 s without an answer, which the instanceof checks treat as a
        // failure.
        return handler.answers.poll(10, TimeUnit.SECONDS);
    }

    /** The pushed client config moves the splash on, well before its 5 s fallback timer. */
    @Test
    public void pushedClientConfigMovesTheSplashOn() throws Exception {
        AppContext appContext = BaseApplicationController.instance().appContext();
        // Timed from the end of connect. Reaching the main menu within 4000 ms means the pushed
        // config moved the splash on, not its timer.
        long connectedAt = System.currentTimeMillis();
        waitFor(() -> ActivityStateStack.getTopState() instanceof MainMenuActivityState);

        assertTrue(System.currentTimeMillis() - connectedAt < 4000);
        assertNotNull(appContext.sessionState().backendDataState().getClientConfigSettings());
    }

    @Test
    public void loginResponseReachesTheTaggedHandler() throws Exception {
        LoginAnswers handler = new LoginAnswers();
        backend.registerMessageHandler(handler);
        UserStore users = UserStore.get();

        // A token issued for alice logs her in, with the screen name AliceAces.
        Object answer = login(handler, users.issueToken(users.find("alice")));

        assertTrue(answer instanceof LoginResponse);
        assertEquals("AliceAces", ((LoginResponse) answer).getUserProfile().getScreenName());
    }

    @Test
    public void unknownSsoKeyIsRefused() throws Exception {
        LoginAnswers handler = new LoginAnswers();
        backend.registerMessageHandler(handler);

        // A key the user store never issued gets the failure message; a timeout would return null
        // and also fail this check.
        assertTrue(login(handler, "no-such-token") instanceof LoginFailureResponse);
    }

    @Test
    public void droppedConnectionReconnectsShakesHandsAndLogsInAgain() throws Exception {
        LoginAnswers handler = new LoginAnswers();
        backend.registerMessageHandler(handler);
        UserStore users = UserStore.get();
        assertTrue(login(handler, users.issueToken(users.find("alice"))) instanceof LoginResponse);

        // Closes the server side of every open connection; the backend must notice, reconnect and
        // resend the login on its own.
        server.dropConnections();

        // the privileged LoginRequest goes again after the new handshake
        assertTrue(handler.answers.poll(15, TimeUnit.SECONDS) instanceof LoginResponse);
        // The restore callback must also come, within 10 s of the repeated login answer.
        assertTrue(handler.restored.await(10, TimeUnit.SECONDS));
    }
}
