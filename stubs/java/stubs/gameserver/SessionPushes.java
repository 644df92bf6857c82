/*
 * Stand-in game server (see GameServer): the session messages a game server pushes on its own to
 * logged-in players (reality check, session limits, idle logout, popups, forced logout, balance
 * changes) and dropped connections whose sessions the server forgets. push(what, arg) sends one
 * to every connection with a logged-in user, on the common peer 0; the start command asks for it through the POS API
 * stand-in's control hook (GET /stand-in/push/<what>[?arg=N], wired by StandIns). The reply to
 * the reality check's answer (RealityCheckSummaryPopUpAck) is an RCPUActionAcknowledgement:
 * 159 (close the popups) after "continue", 163 (quit) after "exit".
 */
package stubs.gameserver;

import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import common.Message;
import messages.ForceLogOutRequest;
import messages.HandShake;
import messages.RCPUActionAcknowledgement;
import messages.RealBalance;
import messages.RealityCheckSummaryPopUp;
import messages.RealityCheckSummaryPopUpAck;
import messages.RequestReconnectOnUserAction;
import messages.SessionLimitLogout;
import messages.SessionLimitNotification;
import messages.SessionLimitsResponse;
import messages.ShowPopup;
import stubs.UserStore;

public final class SessionPushes {
	/** The daily session limit the stand-in's players have, in minutes. */
	static final int DAILY_LIMIT_MINUTES = 60;
	/** The session keys of the connections "drop" closed. */
	private static final Set<String> FORGOTTEN = ConcurrentHashMap.newKeySet();

	private SessionPushes() {
	}

	static void install(GameServer server) {
		RequestHandler<HandShake> handshake = server.handler(HandShake.class);
		server.on(HandShake.class, (client, request) -> {
			if (request.getSessionKey() != null && FORGOTTEN.contains(request.getSessionKey())) {
				GameServer.log("resume of a dropped session refused");
				// closed after a second, as a server that gives up waiting on it (an immediate
				// close would have the client retry in a tight loop)
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
				client.close();
				return;
			}
			handshake.handle(client, request);
		});
		server.on(RealityCheckSummaryPopUpAck.class, (client, request) -> {
			UserStore.User user = client.getSession() != null ? client.getSession().getUser() : null;
			boolean goOn = request.getClientActionType() == 1;
			GameServer.log("reality check answered " + (goOn ? "continue" : "exit"));
			client.send(new RCPUActionAcknowledgement(user != null ? user.accountName : null, goOn ? "CONTINUE" : "QUIT", goOn ? 159 : 163), SpinsReplies.COMMON_PEER);
		});
	}

	/** Whether "drop" closed this connection (its session forgotten), not the client. */
	static boolean dropped(ClientSession client) {
		return client.getSession() != null && FORGOTTEN.contains(client.getSession().getSessionKey());
	}

	/** Pushes the named message to every logged-in player; returns what it did. */
	public static String push(GameServer server, String what, String arg) {
		if ("drop".equals(what)) {
			// as a server that lost its sessions: every connection is closed and its session
			// forgotten, so the client's resume of it is refused (closed unanswered) until it
			// gives up and opens a new session
			List<ClientSession> clients = server.clients();
			for (ClientSession client : clients) {
				if (client.getSession() != null) {
					FORGOTTEN.add(client.getSession().getSessionKey());
					server.endSession(client.getSession());
				}
				client.close();
			}
			return "dropped " + clients.size() + " connection(s)";
		}
		if ("tournament-start".equals(what)) {
			return TournamentTableReplies.startNow(arg == null || arg.isEmpty() ? 0 : Integer.parseInt(arg));
		}
		int sent = 0;
		for (ClientSession client : server.clientsLoggedIn()) {
			UserStore.User user = client.getSession().getUser();
			long minutes = (System.currentTimeMillis() - client.getSession().getCreated()) / 60000;
			int n = arg == null || arg.isEmpty() ? -1 : Integer.parseInt(arg);
			Message message;
			switch (what) {
				case "reality-check":
					message = new RealityCheckSummaryPopUp((int) minutes, 0L, user.currency, 0L, 0L);
					break;
				case "session-limit":
					// percent of the daily limit used (default 80); 100 and more: the limit is reached
					int percent = n < 0 ? 80 : n;
					int used = DAILY_LIMIT_MINUTES * percent / 100;
					message = new SessionLimitsResponse("DAILY_LIMIT", percent, used, DAILY_LIMIT_MINUTES,
							Math.max(0, DAILY_LIMIT_MINUTES - used), user.accountName, 1, 1);
					break;
				case "session-limit-logout":
					message = new SessionLimitLogout();
					break;
				case "session-blocked":
					// the daily limit used up: the player is blocked from play
					message = new SessionLimitNotification(1, DAILY_LIMIT_MINUTES * 60000L, DAILY_LIMIT_MINUTES * 60000L,
							client.getSession().getCreated(), false);
					break;
				case "idle":
					message = new RequestReconnectOnUserAction();
					break;
				case "popup":
					// 25 (a cool-off period) names the time left of the player's daily limit
					int id = n < 0 ? 22 : n;
					message = new ShowPopup(id, id == 25 ? Math.max(0, DAILY_LIMIT_MINUTES - minutes) + " minutes left" : "");
					break;
				case "force-logout":
					message = new ForceLogOutRequest(n < 0 ? 0 : n);
					break;
				case "balance":
					// a change of the real-money balance by arg cents (default +10.00)
					user.realBalance += n == -1 ? 1000 : n;
					message = new RealBalance(user.realBalance, user.currency, user.realBalance, new java.util.ArrayList<>(), 0L);
					break;
				default:
					return "unknown push: " + what;
			}
			try {
				client.send(message, SpinsReplies.COMMON_PEER);
				sent++;
			} catch (IOException e) {
				GameServer.log("push not sent: " + e);
			}
		}
		GameServer.log("pushed " + what + " to " + sent + " player(s)");
		return "pushed " + what + " to " + sent + " player(s)";
	}
}
