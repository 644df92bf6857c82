/*
 * Stand-in game server (see GameServer): home games (clubs). After a login the user's clubs are
 * sent (ResponseUserClubDetails); a subscribing RequestLobbyUpdate whose tab ids name clubs gets
 * those clubs' tables (ResponseTableDetailsList), each at one of the cash lobby's stakes (table
 * info ids of LobbyReplies). Other lobby updates go on to the earlier reply. A club's quick seat and
 * join find its tables here (clubTable; TableJoinReplies). The clubs are this
 * stand-in's own: every user is a member of both.
 */
package stubs.gameserver;

import common.messages.LoginRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import messages.LSTabIdLastUpdatedTime;
import messages.LSTabIdTableDetails;
import messages.LSTableDetails;
import messages.RequestLobbyUpdate;
import messages.ResponseTableDetailsList;
import messages.ResponseUserClubDetails;
import messages.UserClubDetails;

final class HomeGameReplies {
	static final int FRIDAY_CLUB = 901;
	static final int OFFICE_CLUB = 902;
	/** Membership status and user type of a plain, approved member. */
	private static final int MEMBER = 1;

	private HomeGameReplies() {
	}

	static void install(GameServer server) {
		RequestHandler<LoginRequest> login = server.handler(LoginRequest.class);
		server.on(LoginRequest.class, (client, request) -> {
			if (login != null) {
				login.handle(client, request);
			}
			if (client.getSession() != null && client.getSession().getUser() != null) {
				List<Object> clubs = new ArrayList<>();
				clubs.add(new UserClubDetails(FRIDAY_CLUB, "Friday Night Club", MEMBER, MEMBER, null));
				clubs.add(new UserClubDetails(OFFICE_CLUB, "Office League", MEMBER, MEMBER, null));
				client.send(new ResponseUserClubDetails(clubs), request);
			}
		});
		RequestHandler<RequestLobbyUpdate> lobby = server.handler(RequestLobbyUpdate.class);
		server.on(RequestLobbyUpdate.class, (client, request) -> {
			if (lobby != null) {
				lobby.handle(client, request);
			}
			List<?> tabs = request.getTabSnapshotTimeInNanosList();
			if (!request.getActive() || tabs == null) {
				return;
			}
			Map<Integer, LSTabIdTableDetails> details = new LinkedHashMap<>();
			for (Object o : tabs) {
				int clubId = ((LSTabIdLastUpdatedTime) o).getTabId();
				if (clubId == FRIDAY_CLUB || clubId == OFFICE_CLUB) {
					details.put(clubId, new LSTabIdTableDetails(System.nanoTime(), true, tables(clubId), new ArrayList<>()));
				}
			}
			if (!details.isEmpty()) {
				client.send(new ResponseTableDetailsList(details, false), request);
			}
		});
	}

	/** The club table of the id, or of the club at the stake (a lobby table info id; tableId 0); null when none. */
	static LSTableDetails clubTable(int tableId, int clubId, int tableInfoId) {
		for (int club : new int[] {FRIDAY_CLUB, OFFICE_CLUB}) {
			for (Object o : tables(club)) {
				LSTableDetails table = (LSTableDetails) o;
				if (tableId != 0 ? table.getTableId() == tableId : club == clubId && table.getTableInfoId() == tableInfoId) {
					return table;
				}
			}
		}
		return null;
	}

	private static List<Object> tables(int clubId) {
		List<Object> tables = new ArrayList<>();
		if (clubId == FRIDAY_CLUB) {
			tables.add(table(90101, 101, "Friday Hold'em", 4));
			tables.add(table(90102, 103, "Friday Omaha", 2));
		} else {
			tables.add(table(90201, 102, "Office Hold'em", 5));
		}
		return tables;
	}

	private static LSTableDetails table(int tableId, int tableInfoId, String name, int players) {
		return new LSTableDetails((short) 0, 0L, (short) 0, players, (byte) 0, tableId, tableId, tableInfoId,
				TournamentReplies.name(name), (byte) 0, 0, 0);
	}
}
