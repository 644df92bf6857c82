/*
 * Stand-in game server (see GameServer): one client session, guest until a login names its user.
 * It outlives a connection, so a client that reconnects and resumes its session key keeps it.
 */
package stubs.gameserver;

import java.util.UUID;

import stubs.UserStore;

public class ServerSession {
	private final String sessionKey = UUID.randomUUID().toString();
	private volatile UserStore.User user;
	private final long created = System.currentTimeMillis();

	public String getSessionKey() {
		return sessionKey;
	}

	/** When the session was opened (its first handshake). */
	public long getCreated() {
		return created;
	}

	/** The logged-in user, or null for a guest session. */
	public UserStore.User getUser() {
		return user;
	}

	public void setUser(UserStore.User user) {
		this.user = user;
	}
}
