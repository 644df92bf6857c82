/*
 * Stand-in game server (see GameServer): a tournament's table life. A sit-and-go starts a few
 * seconds after the user registered (the stand-in fills its other seats); a scheduled one when the
 * start command asks (`server tournament-start [id]`). At the start the user is moved to the
 * tournament's table (MoveToTable with its GameTableStatus, on the common peer); the JoinTable that
 * follows gets that status, and the dealer (DealerReplies) deals there: the user and one stand-in
 * opponent with the tournament's chips, the opponent going all in. Once a hand leaves a seat
 * without chips, the tournament is over for the user: a TournamentParticipantRankInfo on the
 * table's peer names the user's place (1st: the other seat is out, else 2nd) and the prize of that
 * place (65% / 35% of the pool, as the details list it), and the registration ends; a heads-up
 * sit-and-go's end comes as an HUSNGRankResultWithRematchRequest instead, offering a rematch
 * against the stand-in opponent, who never takes it: the user's acceptance
 * (RequestHUSNGRematchAccepted) gets ResponseHUSNGRematchRejected. A Spins
 * game (SpinsReplies) gets its three-seat table at its registration, played the same way, and ends
 * with an SNGJPTournamentRankInfo (the winner takes the prize drawn for the game). In a tournament that offers
 * rebuys the joined table gets MTCTRebuyAddonStatus "rebuy" while the user has rebuys left; the
 * dialog info asked (MTCTRequestRebuyAddonDialogInfo) names the price, chips and rebuys left, and a
 * rebuy (MTCTDoRebuyAddon) takes the buy-in and fee from the balance and adds the starting chips to
 * the user's stack (ResponseRebuySuccess), or fails on the balance or the rebuys used up. The first
 * hand's end ends the rebuy period: the table gets "add-on" (once, at the rebuy's price and chips;
 * ResponseAddonSuccess), and after it "not available". The place's prize is paid into the balance.
 */
package stubs.gameserver;

import common.StringEx;
import common.messages.CurrencyAmount;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import messages.GameTableStatus;
import messages.HUSNGRankResultWithRematchRequest;
import messages.JoinTable;
import messages.JoinTableResponse;
import messages.LSTableInfoDetails;
import messages.MTCTDoRebuyAddon;
import messages.MTCTRebuyAddonDialogInfo;
import messages.MTCTRebuyAddonStatus;
import messages.MTCTRequestRebuyAddonDialogInfo;
import messages.MoveToTable;
import messages.RequestHUSNGRematchAccepted;
import messages.ResponseRebuyFailureInsufficientBalance;
import messages.ResponseRebuyFailureRebuysExceeded;
import messages.ResponseAddonFailureAddonExceeded;
import messages.ResponseAddonFailureInsufficientBalance;
import messages.ResponseAddonSuccess;
import messages.ResponseHUSNGRematchRejected;
import messages.ResponseRebuySuccess;
import messages.SNGJPTournamentRankInfo;
import messages.TournamentParticipantRankInfo;
import stubs.UserStore;

final class TournamentTableReplies {
	/** Seconds from a sit-and-go registration to its start. */
	private static final int SNG_START_SECONDS = 3;
	/** The tournament's chips and blinds, in hundredths as every amount the server sends (1500 chips, blinds 10/20). */
	private static final int CHIPS = 150_000;
	private static final int SMALL_BLIND = 1_000, BIG_BLIND = 2_000;
	/** Seconds a heads-up sit-and-go's rematch offer stands; the server code of a cash buy-in. */
	private static final int REMATCH_SECONDS = 20;
	private static final byte CASH = 1;
	private static final ScheduledExecutorService LATER = Executors.newSingleThreadScheduledExecutor(r -> {
		Thread t = new Thread(r, "GAMESERVER_TOURNAMENTS");
		t.setDaemon(true);
		return t;
	});

	/** A registration waiting for its start: the user's connection and what ends it server-side. */
	private static final class Entry {
		final ClientSession client;
		final TournamentReplies.Tournament tournament;
		final Runnable ended;

		Entry(ClientSession client, TournamentReplies.Tournament tournament, Runnable ended) {
			this.client = client;
			this.tournament = tournament;
			this.ended = ended;
		}
	}

	/** Registrations not started yet, by "tournament id:login id". */
	private static final Map<String, Entry> WAITING = new ConcurrentHashMap<>();
	/** The running tournaments' tables: table id to its status. */
	private static final Map<Integer, GameTableStatus> TABLES = new ConcurrentHashMap<>();
	/** Rebuys taken, by "tournament id:login id". */
	private static final Map<String, Integer> REBUYS = new ConcurrentHashMap<>();
	/** After the rebuy period (a tournament's first hand): false while the add-on is offered, true once taken; by "tournament id:login id". */
	private static final Map<String, Boolean> ADDONS = new ConcurrentHashMap<>();
	/** Server codes of MTCTRebuyAddonStatus: a rebuy may be taken, the add-on may be taken, neither (any more). */
	private static final byte SHOW_REBUY = 1, SHOW_ADDON = 2, NOT_AVAILABLE = 3;

	private TournamentTableReplies() {
	}

	static void install(GameServer server) {
		RequestHandler<JoinTable> join = server.handler(JoinTable.class);
		server.on(JoinTable.class, (client, request) -> {
			int tableId = request.getReqServerPeerId();
			GameTableStatus status = TABLES.get(tableId);
			if (status == null) {
				if (join != null) {
					join.handle(client, request);
				}
				return;
			}
			client.send(new JoinTableResponse(TableJoinReplies.JOINED, status, null, null), request);
			DealerTable table = DealerReplies.table(tableId);
			synchronized (table) {
				DealerReplies.sendTable(client, tableId, tableId);
				if (table.round == 0 && table.inGame() >= 2) {
					DealerReplies.startHand(table, tableId);
				}
			}
			if (rebuysLeft(client, status) > 0) {
				client.send(new MTCTRebuyAddonStatus(SHOW_REBUY, false, (byte) 0), tableId);
			}
			MysteryBountyReplies.joined(client, status.getMtctId(), tableId);
		});
		server.on(MTCTRequestRebuyAddonDialogInfo.class, (client, request) -> {
			GameTableStatus status = TABLES.get(request.getReqServerPeerId());
			TournamentReplies.Tournament t = status != null ? tournament(status.getMtctId()) : null;
			if (t == null) {
				return;
			}
			int left = request.getAddonDialog() ? (Boolean.FALSE.equals(ADDONS.get(t.id + ":" + client.getSession().getUser().loginId)) ? 1 : 0) : rebuysLeft(client, status);
			client.send(new MTCTRebuyAddonDialogInfo(request.getAddonDialog(), t.buyIn, t.fee, CHIPS, request.getAddonDialog() ? 1 - left : t.rebuys - left, 0, left, null,
					client.getSession().getUser().realBalance, 0L, 0, false, (short) 0, null, false, false, 0, 0), request);
		});
		server.on(RequestHUSNGRematchAccepted.class, (client, request) -> {
			TournamentReplies.Tournament t = tournament(request.getTargetSNGId());
			if (t != null) {
				GameServer.log("tournament " + t.id + ": rematch declined by " + DealerTable.OPPONENT);
				client.send(new ResponseHUSNGRematchRejected(0, t.id), request);
			}
		});
		server.on(MTCTDoRebuyAddon.class, (client, request) -> {
			int tableId = request.getReqServerPeerId();
			GameTableStatus status = TABLES.get(tableId);
			TournamentReplies.Tournament t = status != null ? tournament(status.getMtctId()) : null;
			if (t == null) {
				return;
			}
			UserStore.User user = client.getSession().getUser();
			DealerTable table = DealerReplies.table(tableId);
			synchronized (table) {
				int seat = table.seatOf(user.screenName);
				if (request.getAddon()) {
					addon(client, request, t, table, seat);
				} else if (seat < 0 || rebuysLeft(client, status) <= 0) {
					client.send(new ResponseRebuyFailureRebuysExceeded(TournamentReplies.name("You have no rebuys left.")), request);
				} else if (user.realBalance < t.buyIn + t.fee) {
					client.send(new ResponseRebuyFailureInsufficientBalance(TournamentReplies.name("Not enough money for a rebuy.")), request);
				} else {
					BalanceReplies.pay(client, user, -(t.buyIn + t.fee));
					REBUYS.merge(t.id + ":" + user.loginId, 1, Integer::sum);
					table.seats[seat].stack += CHIPS;
					GameServer.log("tournament " + t.id + ": " + user.screenName + " rebought " + CHIPS + " chips");
					client.send(new ResponseRebuySuccess(TournamentReplies.name("Rebuy done: " + CHIPS / 100 + " chips added."), request.getConversationId()), request);
					DealerReplies.stackChanged(table, seat, tableId);
				}
			}
		});
	}

	/** The add-on, once, after the rebuy period: the buy-in and fee for the starting chips; then neither is offered any more. */
	private static void addon(ClientSession client, MTCTDoRebuyAddon request, TournamentReplies.Tournament t, DealerTable table, int seat) throws java.io.IOException {
		UserStore.User user = client.getSession().getUser();
		if (seat < 0 || !ADDONS.replace(t.id + ":" + user.loginId, false, true)) {
			client.send(new ResponseAddonFailureAddonExceeded(TournamentReplies.name("The add-on is not available.")), request);
		} else if (user.realBalance < t.buyIn + t.fee) {
			ADDONS.put(t.id + ":" + user.loginId, false);
			client.send(new ResponseAddonFailureInsufficientBalance(TournamentReplies.name("Not enough money for the add-on.")), request);
		} else {
			BalanceReplies.pay(client, user, -(t.buyIn + t.fee));
			table.seats[seat].stack += CHIPS;
			GameServer.log("tournament " + t.id + ": " + user.screenName + " took the add-on");
			client.send(new ResponseAddonSuccess(TournamentReplies.name("Add-on done: " + CHIPS / 100 + " chips added."), request.getConversationId()), request);
			DealerReplies.stackChanged(table, seat, request.getReqServerPeerId());
			client.send(new MTCTRebuyAddonStatus(NOT_AVAILABLE, false, (byte) 0), request);
		}
	}

	/** After the first hand of a tournament with rebuys the rebuy period is over: the add-on is offered. */
	private static void rebuyPeriodOver(ClientSession client, TournamentReplies.Tournament t, int tableId) {
		if (t.rebuys > 0 && TABLES.containsKey(tableId) && ADDONS.putIfAbsent(t.id + ":" + client.getSession().getUser().loginId, false) == null) {
			try {
				client.send(new MTCTRebuyAddonStatus(SHOW_ADDON, false, (byte) 0), tableId);
			} catch (java.io.IOException e) {
				GameServer.log("add-on offer not sent: " + e);
			}
		}
	}

	private static TournamentReplies.Tournament tournament(int mtctId) {
		for (TournamentReplies.Tournament t : TournamentReplies.TOURNAMENTS) {
			if (t.id == mtctId) {
				return t;
			}
		}
		return null;
	}

	/** Rebuys the user may still take at the tournament table (0 where the tournament offers none). */
	private static int rebuysLeft(ClientSession client, GameTableStatus status) {
		TournamentReplies.Tournament t = status.getJackpotId() == 0 ? tournament(status.getMtctId()) : null;
		String key = t == null ? null : t.id + ":" + client.getSession().getUser().loginId;
		return t == null || ADDONS.containsKey(key) ? 0 : t.rebuys - REBUYS.getOrDefault(key, 0);
	}

	/** The user registered: a sit-and-go starts shortly, a scheduled tournament waits for `tournament-start`. */
	static void registered(ClientSession client, UserStore.User user, TournamentReplies.Tournament t, Runnable ended) {
		Entry entry = new Entry(client, t, ended);
		WAITING.put(t.id + ":" + user.loginId, entry);
		if (t.category == 1) {
			LATER.schedule(() -> start(t.id + ":" + user.loginId), SNG_START_SECONDS, TimeUnit.SECONDS);
		}
	}

	/** The user unregistered before the start. */
	static void unregistered(UserStore.User user, TournamentReplies.Tournament t) {
		WAITING.remove(t.id + ":" + user.loginId);
	}

	/** Starts the waiting registrations of the tournament (0: all); returns what it did. */
	static String startNow(int mtctId) {
		int started = 0;
		for (String key : new ArrayList<>(WAITING.keySet())) {
			if (mtctId <= 0 || key.startsWith(mtctId + ":")) {
				started += start(key) ? 1 : 0;
			}
		}
		return "started " + started + " tournament registration(s)";
	}

	private static boolean start(String key) {
		Entry entry = WAITING.remove(key);
		REBUYS.remove(key);
		ADDONS.remove(key);
		if (entry == null || entry.client.getSession() == null || entry.client.getSession().getUser() == null) {
			return false;
		}
		TournamentReplies.Tournament t = entry.tournament;
		UserStore.User user = entry.client.getSession().getUser();
		int tableId = t.id * 100 + 1;
		GameTableStatus status = status(t.name + " table 1", tableId, t.category == 1 ? Math.min(t.maxPlayers, 9) : 9);
		status.setMtctId(t.id);
		status.setTournamentCategory(t.category);
		status.setTourneyBuyIn(t.buyIn);
		status.setTourneyEntryFee(t.fee);
		openTable(entry.client, status, (rank, seat) -> {
			long pool = (long) t.buyIn * Math.max(t.others + 1, 1);
			List<StringEx> rankInfo = new ArrayList<>();
			rankInfo.add(TournamentReplies.name("You finished " + (rank == 1 ? "1st" : "2nd") + " in " + t.name + "."));
			entry.ended.run();
			BalanceReplies.pay(entry.client, user, pool * (rank == 1 ? 65 : 35) / 100);
			if (t.maxPlayers == 2) {
				return new HUSNGRankResultWithRematchRequest(REMATCH_SECONDS, t.id, 0, TournamentReplies.name(t.name), t.buyIn, t.fee, user.screenName,
						DealerTable.OPPONENT, rankInfo, false, CASH, rank, 1, (byte) 0);
			}
			return new TournamentParticipantRankInfo(t.id, (byte) t.category, 1, rank, rankInfo, 10, false, seat,
					new CurrencyAmount(pool * (rank == 1 ? 65 : 35) / 100, user.currency), null, null, null, (byte) 0, TournamentReplies.name(t.name),
					t.buyIn, t.fee, 0L, false, 0L, 0, 0L, 0L, (byte) 0);
		});
		DealerTable table = DealerReplies.table(tableId);
		java.util.function.Consumer<DealerTable> knockOut = table.handEnded;
		table.handEnded = ended -> {
			knockOut.accept(ended);
			rebuyPeriodOver(entry.client, t, tableId);
		};
		GameServer.log("tournament " + t.id + " started: " + user.screenName + " moved to table " + tableId);
		try {
			entry.client.send(new MoveToTable(null, status, 0, 0), SpinsReplies.COMMON_PEER);
		} catch (java.io.IOException e) {
			GameServer.log("move to table not sent: " + e);
		}
		return true;
	}

	/**
	 * A Spins game the user registered for: its three-seat table opens at once (the app joins it
	 * as it registers), the user and the stand-in opponent; the winner takes the prize drawn for it.
	 */
	static void spinsRegistered(ClientSession client, int sngJackpotId, int instance, int tableId, long buyIn) {
		UserStore.User user = client.getSession() != null ? client.getSession().getUser() : null;
		if (user == null) {
			return;
		}
		GameTableStatus status = status("Spins " + instance, tableId, 3);
		status.setMtctId(instance);
		status.setJackpotId(sngJackpotId);
		long prize = buyIn * SpinsReplies.multiplier(instance);
		openTable(client, status, (rank, seat) -> {
			BalanceReplies.pay(client, user, rank == 1 ? prize : 0);
			return new SNGJPTournamentRankInfo(sngJackpotId, instance, 1, rank, new CurrencyAmount(rank == 1 ? prize : 0, user.currency), false,
					user.realBalance, false, 0L, null, null, null, null, (byte) 0, false, 0L, 0);
		});
	}

	/** Closes a table whose game the user left before its end (a Spins unregistration). */
	static void close(int tableId) {
		DealerTable table = TABLES.remove(tableId) != null ? DealerReplies.table(tableId) : null;
		if (table != null) {
			synchronized (table) {
				table.handEnded = null;
				java.util.Arrays.fill(table.seats, null);
			}
		}
	}

	/** Seats the user and the stand-in opponent with the tournament's chips; over makes the message of the user's place. */
	private static void openTable(ClientSession client, GameTableStatus status, java.util.function.BiFunction<Integer, Integer, common.Message> over) {
		int tableId = status.getTableId();
		LSTableInfoDetails info = new LSTableInfoDetails();
		// the dealer shuffles by this id: the tournament's (or the Spins game's)
		info.setTableInfoId(status.getMtctId());
		info.setMaxNoOfSeats((byte) status.getMaxNoOfSeats());
		info.setSmallBlind(SMALL_BLIND);
		info.setBigBlind(BIG_BLIND);
		info.setMaxBuyInAmount(CHIPS);
		DealerTable table = DealerReplies.open(tableId, info);
		table.seats[1] = new DealerTable.Seat(client.getSession().getUser().screenName, CHIPS);
		table.seats[1].client = client;
		table.handEnded = ended -> knockOut(ended, tableId, client, over);
		TABLES.put(tableId, status);
	}

	/** After each hand: a seat without chips is out; the user's place (1st or 2nd) ends the game for him. */
	private static void knockOut(DealerTable table, int tableId, ClientSession client, java.util.function.BiFunction<Integer, Integer, common.Message> over) {
		boolean userOut = table.seats[1] != null && table.seats[1].stack == 0;
		boolean opponentOut = table.seats[0] != null && table.seats[0].stack == 0;
		if (!userOut && !opponentOut) {
			return;
		}
		int rank = userOut ? 2 : 1;
		GameServer.log("table " + tableId + " over for " + table.seats[1].name + ": place " + rank);
		table.seats[0] = null;
		table.seats[1] = null;
		table.handEnded = null;
		TABLES.remove(tableId);
		try {
			client.send(over.apply(rank, 1), tableId);
		} catch (java.io.IOException e) {
			GameServer.log("rank not sent: " + e);
		}
	}

	private static GameTableStatus status(String name, int tableId, int seats) {
		GameTableStatus status = new GameTableStatus();
		status.setTableId(tableId);
		status.setServerPeerId(tableId);
		status.setTourneyGameStatus(1);
		status.setTableName(TournamentReplies.name(name));
		status.setMaxNoOfSeats(seats);
		status.setPlayerCount(2);
		status.setSmallBlind(SMALL_BLIND);
		status.setBigBlind(BIG_BLIND);
		status.setTrnyChips(CHIPS);
		status.setGameCurrency("USD");
		status.setTableLimitType(1);
		status.setActiveFlag(true);
		status.setTabIds(new ArrayList<>());
		status.setCasinoTrnyLevelInfo(new ArrayList<>());
		return status;
	}
}
