/*
 * Runs the login-path requests of the POS API client against a local test server that is started
 * before each test and stopped after it. Each request's listener callbacks complete a future, and
 * the test waits on it for at most ten seconds. The tests cover three cases: a wrong password is
 * reported as an authentication failure, an HTML error page with status 500 reaches the failure
 * callback with that status, and refreshing a logged-out session gets 401.
 */
package com.zenrino.posapi;

import com.zenrino.posapi.auth.PosApiLoginRequest;
import com.zenrino.posapi.auth.PosApiLoginResponse;
import com.zenrino.posapi.auth.PosApiLoginResponseFailureReason;
import com.zenrino.posapi.auth.PosApiLogoutRequest;
import com.zenrino.posapi.auth.PosApiRefreshSessionRequest;
import com.zenrino.posapi.client.PosApiClient;
import com.zenrino.posapi.client.PosApiRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import stubs.posapi.PosApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The POS API requests of the login path against the POS-API stand-in. */
public class PosApiLoginRequestTest {

    private PosApiServer server;
    private PosApiClient client;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; baseUrl then carries the port that was chosen.
        server = new PosApiServer(0);
        server.start();
        client = new PosApiClient(server.baseUrl(), "test", false);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * A success completes the future with the response. A failure completes it exceptionally, so
     * get throws and the test fails with the error code in its message.
     */
    private PosApiLoginResponse login(String user, String password) throws Exception {
        CompletableFuture<PosApiLoginResponse> result = new CompletableFuture<>();
        client.execute(new PosApiLoginRequest(user, password, null, "en", null, new PosApiLoginRequest.PosApiLoginResponseListener() {
            @Override
            public void posApiLoginRequestComplete(PosApiRequest request, PosApiLoginResponse response) {
                result.complete(response);
            }

            @Override
            public void posApiLoginRequestFailed(PosApiRequest request, Integer error, PosApiLoginResponse response) {
                result.completeExceptionally(new AssertionError("failed " + error));
            }
        }, false));
        // If neither callback runs within ten seconds, get throws TimeoutException.
        return result.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void wrongPasswordIsAnAuthenticationFailure() throws Exception {
        // A wrong password comes back through the success callback, with the reason held in
        // errorCode.
        PosApiLoginResponse response = login("alice", "wrong");
        assertEquals(PosApiLoginResponseFailureReason.AUTHENTICATION_FAILED, PosApiLoginResponseFailureReason.fromRawPosapiCode(response.errorCode));
    }

    @Test
    public void errorPageIsReportedAsFailure() throws Exception {
        // This is a separate loopback server whose every path answers with an HTML error page. A
        // backlog of 0 uses the system default.
        HttpServer page = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        page.createContext("/", exchange -> {
            byte[] body = "<html><body>Service Unavailable</body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html");
            // The headers carry the body length, and they have to be sent before the body is
            // written.
            exchange.sendResponseHeaders(500, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        page.start();
        try {
            CompletableFuture<Integer> failed = new CompletableFuture<>();
            // A success is recorded as 200, so a wrongly accepted error page fails the check
            // against 500.
            new PosApiClient("http://127.0.0.1:" + page.getAddress().getPort(), "test", false).execute(new PosApiLoginRequest("alice", "alice-pass", null, "en", null, new PosApiLoginRequest.PosApiLoginResponseListener() {
                public void posApiLoginRequestComplete(PosApiRequest request, PosApiLoginResponse response) { failed.complete(200); }
                public void posApiLoginRequestFailed(PosApiRequest request, Integer error, PosApiLoginResponse response) { failed.complete(error); }
            }, false));
            assertEquals(Integer.valueOf(500), failed.get(10, TimeUnit.SECONDS));
        } finally {
            // Runs in finally, so the page server stops even when the assertion or the wait fails.
            page.stop(0);
        }
    }

    @Test
    public void loggedOutSessionCannotBeRefreshed() throws Exception {
        // The correct password has to yield a session token, because both the logout and the
        // refresh send it.
        PosApiLoginResponse response = login("alice", "alice-pass");
        assertNotNull(response.sessionToken);
        CompletableFuture<Boolean> loggedOut = new CompletableFuture<>();
        client.execute(new PosApiLogoutRequest(response.sessionToken, response.userToken, new PosApiLogoutRequest.PosApiLogoutResponsListener() {
            public void posApiLogoutSuccess(PosApiLogoutRequest request) { loggedOut.complete(true); }
            public void posApiLogoutFailed(PosApiLogoutRequest request, int httpStatus) { loggedOut.complete(false); }
        }));
        // The logout must succeed first, so the 401 checked below follows an ended session.
        assertEquals(true, loggedOut.get(10, TimeUnit.SECONDS));
        CompletableFuture<Integer> refresh = new CompletableFuture<>();
        // This sends the same tokens as the logout; a successful refresh is recorded as 200 and
        // fails the check.
        client.execute(new PosApiRefreshSessionRequest(response.sessionToken, response.userToken, new PosApiRefreshSessionRequest.RefreshResponseListener() {
            public void posApiRefreshSuccess(String responseBody) { refresh.complete(200); }
            public void posApiRefreshFailed(PosApiRefreshSessionRequest req, int httpStatus) { refresh.complete(httpStatus); }
        }));
        assertEquals(Integer.valueOf(401), refresh.get(10, TimeUnit.SECONDS));
    }
}
