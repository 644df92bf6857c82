/*
 * Stand-in game server (see GameServer): the session replies. A HandShake opens a guest session
 * (or resumes the one whose key it carries) and is answered by an accepted HandShakeResponse and
 * the server time; a Ping is answered by itself; a Logout ends the session.
 */
package stubs.gameserver;

import com.pg.client.connection.ConnectionManager;

import messages.HandShake;
import messages.HandShakeResponse;
import messages.Logout;
import messages.Ping;
import messages.ServerTime;

final class SessionReplies {
	private SessionReplies() {
	}

	static void install(GameServer server) {
		server.on(HandShake.class, (client, request) -> {
			ServerSession session = server.session(request.getSessionKey());
			if (session == null) {
				session = server.newSession();
			}
			client.setSession(session);
			String currency = session.getUser() != null ? session.getUser().currency : null;
			client.send(new HandShakeResponse(ConnectionManager.HANDSHAKE_ACCEPTED, session.getSessionKey(), null, "en", currency, false, (byte) 0), request);
			long now = System.currentTimeMillis();
			client.send(new ServerTime(now, now / 1000, now / 1000), request);
		});
		server.on(Ping.class, (client, request) -> client.send(new Ping(request.getClientTime()), request));
		server.on(Logout.class, (client, request) -> {
			if (client.getSession() != null) {
				server.endSession(client.getSession());
			}
			client.close();
		});
	}
}
