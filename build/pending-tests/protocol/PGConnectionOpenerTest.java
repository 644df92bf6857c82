package com.zenrino.pgbackend.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.IPGPokerBackend;

import common.messages.LoginRequest;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import messages.LoginFailureResponse;
import messages.LoginResponse;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.UserStore;
import stubs.gameserver.GameServer;

/**
 * The game-server connection as the app opens it (PGConnectionOpener, PGPokerBackend) against the
 * game-server stand-in on a free local port.
 */
@RunWith(RobolectricTestRunner.class)
public class PGConnectionOpenerTest {
    private static GameServer server;
    private PGPokerBackend backend;

    /** Takes the login answers, as the app's handlers take theirs. */
    static class LoginAnswers extends BaseMessagesHandler {
        final BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
        final CountDownLatch restored = new CountDownLatch(1);

        LoginAnswers() {
            super(IPGPokerBackend.Domain.Real, 0);
        }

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

    /** Before the app starts, so its start-up config reads the stand-in's address. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = new GameServer(0).start();
        System.setProperty("poker.gameserver.host", "127.0.0.1");
        System.setProperty("poker.gameserver.port", String.valueOf(server.getPort()));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void connect() throws Exception {
        AppContext appContext = BaseApplicationController.instance().appContext();
        final BlockingQueue<PGPokerBackend> connected = new LinkedBlockingQueue<>();
        PGConnectionOpener.connect(appContext, appContext.appConfig(), "test-ucid", "en", new PGConnectionOpener.Listener() {
            @Override
            public void handshakeCompleted(PGConnectionOpener connection, PGPokerBackend pgBackend) {
                connected.add(pgBackend);
            }

            @Override
            public void handshakeFailed(PGConnectionOpener connection) {
            }
        });
        backend = connected.poll(10, TimeUnit.SECONDS);
        assertNotNull("no handshake with the stand-in", backend);
    }

    @After
    public void shutdown() {
        if (backend != null) {
            backend.shutdown();
        }
    }

    private Object login(LoginAnswers handler, String ssoKey) throws InterruptedException {
        backend.send(new LoginRequest(ssoKey, "alice"), IPGPokerBackend.Domain.Real);
        return handler.answers.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void loginResponseReachesTheTaggedHandler() throws Exception {
        LoginAnswers handler = new LoginAnswers();
        backend.registerMessageHandler(handler);
        UserStore users = UserStore.get();

        Object answer = login(handler, users.issueToken(users.find("alice")));

        assertTrue(answer instanceof LoginResponse);
        assertEquals("AliceAces", ((LoginResponse) answer).getUserProfile().getScreenName());
    }

    @Test
    public void unknownSsoKeyIsRefused() throws Exception {
        LoginAnswers handler = new LoginAnswers();
        backend.registerMessageHandler(handler);

        assertTrue(login(handler, "no-such-token") instanceof LoginFailureResponse);
    }

    @Test
    public void droppedConnectionReconnectsShakesHandsAndLogsInAgain() throws Exception {
        LoginAnswers handler = new LoginAnswers();
        backend.registerMessageHandler(handler);
        UserStore users = UserStore.get();
        assertTrue(login(handler, users.issueToken(users.find("alice"))) instanceof LoginResponse);

        server.dropConnections();

        // the privileged LoginRequest goes again after the new handshake
        assertTrue(handler.answers.poll(15, TimeUnit.SECONDS) instanceof LoginResponse);
        assertTrue(handler.restored.await(10, TimeUnit.SECONDS));
    }
}
