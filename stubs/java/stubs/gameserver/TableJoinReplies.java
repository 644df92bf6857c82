/*
 * Stand-in game server (see GameServer): quick seat and join of a cash table. The cash tables are
 * those of the lobby's table infos (LobbyReplies): an info with n tables has the table ids
 * info id * 100 + 1 .. + n, and its players sit in seats 0, 1, ... of its tables, spread evenly.
 * A RequestQuickSeatRing finds the info of its blinds and seat count and answers with the first of
 * its tables that the client has not open and that has a free seat (the seat: the first free
 * one); with none, the answer carries no result and a failure code. A JoinTable or JoinTableQS
 * arrives on the table's peer and is answered with that table's GameTableStatus (its stake, seats
 * and players), or with a failure for a table id that is not the stand-in's; the dealer
 * (DealerReplies) then sends the table's seats, and after a quick-seat join holds the seat the
 * quick seat reserved for the client, a second later (once the joined table listens).
 * Anti-hopping: the tables of one stake (ATH_INFO) say so in their status; a user who left a seat
 * there (DealerReplies' RequestLeaveTable) is refused that stake's quick seat for ATH_BLOCK_SECONDS
 * (code 118 with the seconds left). A home game's quick seat (its club id) gets the club's table of
 * the stake, joined as the club's tables are named (HomeGameReplies).
 */
package stubs.gameserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import messages.GameTableStatus;
import messages.JoinTable;
import messages.JoinTableQS;
import messages.JoinTableResponse;
import messages.LSTableDetails;
import messages.LSTableInfoDetails;
import messages.RequestQuickSeatRing;
import messages.ResponseQuickSeatRing;
import messages.ResultQuickSeatRing;

final class TableJoinReplies {
	/** JoinTableResponse: joined (with the table status); the table does not exist. */
	static final int JOINED = 202;
	private static final int NO_SUCH_TABLE = 1;
	/** ResponseQuickSeatRing: no table of the stake has a free seat. */
	private static final byte NO_SEAT = 1;

	/** ResponseQuickSeatRing: the user is blocked from the stake for a while (anti-hopping). */
	private static final byte ATH_BLOCKED = 118;
	/** The anti-hopping stake (its lobby info id) and how long leaving a seat there blocks it. */
	private static final int ATH_INFO = 104;
	private static final long ATH_BLOCK_SECONDS = 300;
	/** When a user left a seat of the anti-hopping stake: user's screen name -> ms. */
	private static final Map<String, Long> LEFT = new ConcurrentHashMap<>();

	/** The seat the last quick seat reserved, per client and table. */
	private static final Map<String, Integer> RESERVED = new ConcurrentHashMap<>();

	private TableJoinReplies() {
	}

	static void install(GameServer server) {
		server.on(RequestQuickSeatRing.class, (client, request) -> {
			List<ResultQuickSeatRing> results = new ArrayList<>();
			long blocked = 0;
			for (LSTableInfoDetails info : LobbyReplies.tableInfos()) {
				if (info.getSmallBlind() != request.getLowerStakesOrBlinds() || info.getBigBlind() != request.getUpperStakesOrBlinds()
						|| info.getMaxNoOfSeats() != request.getMaxSeats()) {
					continue;
				}
				Long left = info.getTableInfoId() == ATH_INFO && client.getSession() != null && client.getSession().getUser() != null
						? LEFT.get(client.getSession().getUser().screenName) : null;
				blocked = left == null ? 0 : ATH_BLOCK_SECONDS - (System.currentTimeMillis() - left) / 1000;
				if (blocked > 0) {
					break;
				}
				if (request.getClubId() != 0) {
					// a home game: the club's table of the stake
					LSTableDetails club = HomeGameReplies.clubTable(0, request.getClubId(), info.getTableInfoId());
					if (club != null && results.isEmpty() && club.getPlayerCount() < info.getMaxNoOfSeats()) {
						results.add(new ResultQuickSeatRing(club.getTableId(), info.getTableInfoId(), info.getMaxNoOfSeats(), club.getTableId(), 0, club.getPlayerCount(), 0L));
						RESERVED.put(System.identityHashCode(client) + ":" + club.getTableId(), club.getPlayerCount());
					}
					continue;
				}
				for (int n = 1; n <= info.getTablesCount() && results.isEmpty(); n++) {
					int tableId = info.getTableInfoId() * 100 + n;
					int players = players(info, n);
					boolean open = request.getTableIdList() != null && request.getTableIdList().contains(tableId);
					if (!open && players < info.getMaxNoOfSeats()) {
						results.add(new ResultQuickSeatRing(tableId, info.getTableInfoId(), info.getMaxNoOfSeats(), tableId, 0, players, 0L));
						RESERVED.put(System.identityHashCode(client) + ":" + tableId, players);
					}
				}
			}
			client.send(new ResponseQuickSeatRing(request.getRequestId(), blocked > 0 ? ATH_BLOCKED : results.isEmpty() ? NO_SEAT : (byte) 0, results,
					request.getCardId(), new ArrayList<>(), 0, Math.max(0, blocked), 0L), request);
		});
		server.on(JoinTable.class, (client, request) -> {
			client.send(joinResponse(request.getReqServerPeerId()), request);
			DealerReplies.sendTable(client, request.getReqServerPeerId(), request.getReqServerPeerId());
		});
		server.on(JoinTableQS.class, (client, request) -> {
			int tableId = request.getReqServerPeerId();
			client.send(joinResponse(tableId), request);
			DealerReplies.sendTable(client, tableId, tableId);
			Integer seat = RESERVED.remove(System.identityHashCode(client) + ":" + tableId);
			if (seat != null) {
				new Thread(() -> {
					try {
						Thread.sleep(1000);
						DealerReplies.blockSeat(client, tableId, seat, tableId);
					} catch (Exception e) {
						GameServer.log("seat hold failed: " + e);
					}
				}).start();
			}
		});
	}

	/** The user left a seat of the table: remembered when the table is of the anti-hopping stake. */
	static void leftSeat(String screenName, int tableId) {
		LSTableInfoDetails info = infoOf(tableId);
		if (info != null && info.getTableInfoId() == ATH_INFO) {
			LEFT.put(screenName, System.currentTimeMillis());
		}
	}

	/** The players at table n (1-based) of the info: its player count spread over its tables. */
	static int players(LSTableInfoDetails info, int n) {
		int tables = Math.max(1, info.getTablesCount());
		return Math.min(info.getMaxNoOfSeats(), info.getPlayersCount() / tables + (n <= info.getPlayersCount() % tables ? 1 : 0));
	}

	/** The info of a table id (info id * 100 + n), or null. */
	static LSTableInfoDetails infoOf(int tableId) {
		LSTableDetails club = HomeGameReplies.clubTable(tableId, 0, 0);
		for (LSTableInfoDetails info : LobbyReplies.tableInfos()) {
			int n = tableId - info.getTableInfoId() * 100;
			if (club != null ? club.getTableInfoId() == info.getTableInfoId() : n >= 1 && n <= info.getTablesCount()) {
				return info;
			}
		}
		return null;
	}

	private static JoinTableResponse joinResponse(int tableId) {
		LSTableInfoDetails info = infoOf(tableId);
		return info == null ? new JoinTableResponse(NO_SUCH_TABLE, null, null, null)
				: new JoinTableResponse(JOINED, tableStatus(info, tableId), null, null);
	}

	static GameTableStatus tableStatus(LSTableInfoDetails info, int tableId) {
		GameTableStatus status = new GameTableStatus();
		status.setTableId(tableId);
		status.setServerPeerId(tableId);
		status.setDbTableInfoId(info.getTableInfoId());
		status.setTableTypeId(0);
		LSTableDetails club = HomeGameReplies.clubTable(tableId, 0, 0);
		status.setTableName(club != null ? club.getTableName() : LobbyReplies.name(info.getName() + " " + (tableId - info.getTableInfoId() * 100)));
		status.setGameTypeId(info.getGameTypeId());
		status.setTableLimitType(info.getTableLimitType());
		status.setMaxNoOfSeats(info.getMaxNoOfSeats());
		status.setPlayerCount(club != null ? club.getPlayerCount() : players(info, tableId - info.getTableInfoId() * 100));
		status.setSmallBlind(info.getSmallBlind());
		status.setBigBlind(info.getBigBlind());
		status.setMinBuyInAmount(info.getMinBuyInAmount());
		status.setMaxBuyInAmount(info.getMaxBuyInAmount());
		status.setAnte(info.getAnte());
		// the least stack reduce funds keeps, in antes: the table's minimum buy-in
		status.setBalanceThreshold(info.getAnte() > 0 ? info.getMinBuyInAmount() / info.getAnte() : 0);
		status.setGameCurrency(info.getGameCurrency());
		status.setActiveFlag(true);
		status.setAllowPlayerToSit(true);
		status.setAthApplicable(info.getTableInfoId() == ATH_INFO);
		status.setTabIds(new ArrayList<>());
		status.setCasinoTrnyLevelInfo(new ArrayList<>());
		return status;
	}
}
