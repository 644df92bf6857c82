/*
 * Stand-in game server (see GameServer): the session replies. A HandShake opens a guest session
 * (or resumes the one whose key it carries) and is answered by an accepted HandShakeResponse and
 * the server time; the client config (the ini text of stubs/client-config.ini, or of the file
 * named by the system property poker.stubs.clientconfig, sent as ini type 1) follows a moment
 * later, as a pushed message, once the client has set up its session; a Ping is answered by itself; a Logout ends the session.
 */
package stubs.gameserver;

import com.pg.client.connection.ConnectionManager;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import messages.ClientConfig;
import messages.HandShake;
import messages.HandShakeResponse;
import messages.Logout;
import messages.Ping;
import messages.ServerTime;

final class SessionReplies {
	private static final ScheduledExecutorService PUSH = Executors.newSingleThreadScheduledExecutor(r -> {
		Thread t = new Thread(r, "stand-in push");
		t.setDaemon(true);
		return t;
	});

	private SessionReplies() {
	}

	static void install(GameServer server) {
		server.on(HandShake.class, (client, request) -> {
			ServerSession session = server.session(request.getSessionKey());
			if (session == null) {
				session = server.newSession();
			}
			client.setSession(session);
			GameServer.log("handshake " + (session.getUser() != null ? "of " + session.getUser().loginId : "as guest") + ", session " + session.getSessionKey() + ", peer " + request.getReqServerPeerId());
			String currency = session.getUser() != null ? session.getUser().currency : null;
			client.send(new HandShakeResponse(ConnectionManager.HANDSHAKE_ACCEPTED, session.getSessionKey(), null, "en", currency, false, (byte) 0), request);
			long now = System.currentTimeMillis();
			client.send(new ServerTime(now, now / 1000, now / 1000), request);
			int peer = request.getReqServerPeerId();
			PUSH.schedule(() -> {
				try {
					client.send(new ClientConfig((byte) 1, (byte) 0, clientConfig()), peer);
					// the random-seating channels of the config apply once the server says to read them
					client.send(new messages.ReadLatestRandomSeatingFlag(), peer);
					GameServer.log("client config pushed, peer " + peer);
				} catch (IOException e) {
					GameServer.log("client config not sent: " + e);
				}
			}, 500, TimeUnit.MILLISECONDS);
		});
		server.on(Ping.class, (client, request) -> client.send(new Ping(request.getClientTime()), request));
		server.on(Logout.class, (client, request) -> {
			if (client.getSession() != null) {
				server.endSession(client.getSession());
			}
			client.close();
		});
	}

	private static String clientConfig() {
		try {
			return new String(Files.readAllBytes(Paths.get(System.getProperty("poker.stubs.clientconfig", "stubs/client-config.ini"))), StandardCharsets.UTF_8);
		} catch (IOException e) {
			return "";
		}
	}
}
