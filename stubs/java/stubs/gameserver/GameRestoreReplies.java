/*
 * Stand-in game server (see GameServer): the games a player still has running. A LoginRequest
 * that the login (LoginReplies) accepts is followed, on the common peer 0, by a PrevPlayingGTs
 * with the GameTableStatus of every dealer table (DealerReplies) where the user still holds a
 * seat, as after a dropped connection and the reconnect's new login; with none it sends nothing.
 * A logout (PCLClientLogoutMessage) first gives up the connection's seats.
 */
package stubs.gameserver;

import java.util.ArrayList;
import java.util.List;

import common.messages.LoginRequest;

import messages.GameTableStatus;
import messages.PCLClientLogoutMessage;
import messages.PrevPlayingGTs;

final class GameRestoreReplies {
	private GameRestoreReplies() {
	}

	static void install(GameServer server) {
		RequestHandler<LoginRequest> login = server.handler(LoginRequest.class);
		server.on(LoginRequest.class, (client, request) -> {
			login.handle(client, request);
			if (client.getSession() == null || client.getSession().getUser() == null) {
				return;
			}
			List<GameTableStatus> tables = new ArrayList<>();
			for (int tableId : DealerReplies.tablesSeating(client.getSession().getUser().screenName)) {
				tables.add(TableJoinReplies.tableStatus(TableJoinReplies.infoOf(tableId), tableId));
			}
			if (!tables.isEmpty()) {
				GameServer.log("games still running for " + client.getSession().getUser().loginId + ": " + tables.size());
				client.send(new PrevPlayingGTs(tables, true), SpinsReplies.COMMON_PEER);
			}
		});
		RequestHandler<PCLClientLogoutMessage> logout = server.handler(PCLClientLogoutMessage.class);
		server.on(PCLClientLogoutMessage.class, (client, request) -> {
			DealerReplies.drop(client);
			logout.handle(client, request);
		});
	}
}
