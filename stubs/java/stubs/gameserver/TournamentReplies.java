/*
 * Stand-in game server (see GameServer): tournaments (scheduled, sit-and-go, free roll) and their
 * registration. A RequestLobbyUpdate that subscribes to tournament tabs gets the tournaments of
 * each tab (ResponseMTCTDetailsList); RequestOpenMTCTLobby (status 2) gets one tournament's
 * details (info, prizes, blind levels; ResponseTourneyLobbyDetails), its players and tables grids
 * and the players' names follow their requests; RequestMTCTLobbyData (tournaments by id, as a
 * link's details ask) gets their lobby rows (ResponseMTCTLobbyData). CanPlayerRegister gets the user's balance, tickets
 * and points for the buy-in dialog; MTCTRegister / MTCTUnRegister get an MTCTResponse (267 / 269
 * on success, -4 when the money or ticket does not cover the buy-in; a cash registration takes the
 * buy-in and fee from the balance, its unregistration gives them back; -10 when the tournament is
 * full, -3 when already registered); each registration change goes to the clients that watch
 * the lobby or the details (LSMTCTDetailsDeltaUpdate, ResponseTourneyLobbyDeltaChanges). After a
 * login the user's tickets (UserFreeRollList) are sent. The tournaments are this stand-in's own
 * small list; registrations are kept per server, by login id.
 */
package stubs.gameserver;

import common.StringEx;
import common.messages.LoginRequest;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import messages.CanPlayerRegister;
import messages.CanPlayerRegisterResponse;
import messages.LSMTCTDetailsDeltaUpdate;
import messages.LSMTCTLobbyData;
import messages.LSMTCTRegistrationChangeEvent;
import messages.LSPrizeDetailsMessage;
import messages.LSTabIdLastUpdatedTime;
import messages.LSTabIdMTCTDetails;
import messages.LSTourneyBlindLevel;
import messages.LSTourneyBlindStructureDetails;
import messages.LSTourneyLobbyData;
import messages.LSTourneyParticipantName;
import messages.LSTourneyPlayerGridRow;
import messages.LSTourneyPrizeInfo;
import messages.LSTourneyRebuyAddonInfo;
import messages.LSTourneyRegistrationChange;
import messages.LSTourneyRoundInfo;
import messages.LSTourneyTablesGridRowDetails;

import messages.MTCTRegister;
import messages.MTCTResponse;
import messages.MTCTUnRegister;
import messages.RemovedFreeRoll;
import messages.RequestLSMTCTParticipantNames;
import messages.RequestLobbyUpdate;
import messages.RequestMTCTLobbyData;
import messages.RequestMTCTLobbyGridOnPageNumber;
import messages.RequestMTCTLobbyTablesOnPageNumber;
import messages.RequestOpenMTCTLobby;
import messages.ResponseLSMTCTParticipantNames;
import messages.ResponseMTCTDetailsList;
import messages.ResponseMTCTLobbyData;
import messages.ResponseTourenyLobbyPlayersGrid;
import messages.ResponseTourenyLobbyTablesGrid;
import messages.ResponseTourneyLobbyDeltaChanges;
import messages.ResponseTourneyLobbyDetails;
import messages.UserFreeRollList;
import stubs.UserStore;

final class TournamentReplies {
	// MTCTResponse ids the client knows
	static final int REGISTERED = 267;
	static final int UNREGISTERED = 269;
	static final int ALREADY_REGISTERED = -3;
	static final int INSUFFICIENT_FUNDS = -4;
	static final int REGISTRATION_CLOSED = -10;
	// server codes: status 2 registering; category 0 scheduled, 1 sit-and-go; mtt type 1 regular
	private static final int REGISTERING = 2;
	private static final int MTT = 0;
	private static final int SNG = 1;
	private static final long MINUTE = 60_000L;
	/** Tab ids as the configuration (dynacon lobbyTabConfigs) names them: real, then play money. */
	private static final int TAB_MTT = 1, TAB_SNG = 2, TAB_FREE = 3, PLAY_TAB_OFFSET = 10;
	/** Tickets each user holds: tournament ids (a ticket pays that tournament's buy-in). */
	private static final int[] TICKETS = {5005, 5001};
	/** Points (FPP) each user holds. */
	private static final long POINTS = 500;
	/** Made-up players already registered, by participant number. */
	private static final String[] PLAYERS = {"RiverRat", "AceHigh", "FoldPro", "ChipLeader", "BluffKing", "NutsOnly",
			"SetMiner", "TiltFree", "DonkSlayer", "PocketRockets"};

	static final class Tournament {
		/** rebuys: how many rebuys a player may take at the table (each the buy-in and fee again for the starting chips). */
		final int id, category, tab, buyIn, fee, points, maxPlayers, others, startMinutes, rebuys;
		final String name;

		Tournament(int id, String name, int category, int tab, int buyIn, int fee, int points, int maxPlayers, int others, int startMinutes, int rebuys) {
			this.id = id;
			this.name = name;
			this.category = category;
			this.tab = tab;
			this.buyIn = buyIn;
			this.fee = fee;
			this.points = points;
			this.maxPlayers = maxPlayers;
			this.others = others;
			this.startMinutes = startMinutes;
			this.rebuys = rebuys;
		}
	}

	static final List<Tournament> TOURNAMENTS = Arrays.asList(
			new Tournament(5001, "Daily 1K Guaranteed", MTT, TAB_MTT, 1000, 100, 0, 500, 7, 120, 0),
			new Tournament(5002, "Sunday High Roller", MTT, TAB_MTT, 500000, 25000, 0, 200, 4, 300, 0),
			new Tournament(5003, "Turbo Sit & Go", SNG, TAB_SNG, 500, 50, 50, 6, 4, 0, 0),
			new Tournament(5004, "Heads-Up Sit & Go", SNG, TAB_SNG, 200, 20, 0, 2, 1, 0, 2),
			new Tournament(5005, "Freeroll", MTT, TAB_FREE, 0, 0, 0, 1000, 9, 60, 0),
			new Tournament(5007, "Weekly Freeroll", MTT, TAB_FREE, 0, 0, 0, 200, 3, 180, 0),
			new Tournament(5006, "Satellite (full)", MTT, TAB_MTT, 100, 10, 0, 10, 10, 30, 0));

	/** Registered login ids by tournament id. */
	private final Map<Integer, Set<String>> registered = new ConcurrentHashMap<>();
	/** Registrations paid by a ticket, as "tournament id:login id"; unregistering gives the ticket back. */
	private final Set<String> paidByTicket = ConcurrentHashMap.newKeySet();
	/** Registrations paid in cash (buy-in and fee, taken from the balance), as "tournament id:login id"; unregistering pays it back. */
	private final Map<String, Long> paidInCash = new ConcurrentHashMap<>();
	/** Tickets left by login id (tournament ids). */
	private final Map<String, List<Integer>> tickets = new ConcurrentHashMap<>();
	/** Who watches what: lobby tabs and opened details, each with the peer they asked on. */
	private final Map<ClientSession, Map<Integer, Integer>> lobbyWatchers = new ConcurrentHashMap<>();
	private final Map<ClientSession, Map<Integer, Integer>> detailWatchers = new ConcurrentHashMap<>();
	private final long startedAt = System.currentTimeMillis();

	private TournamentReplies() {
	}

	static void install(GameServer server) {
		TournamentReplies replies = new TournamentReplies();
		RequestHandler<RequestLobbyUpdate> lobby = server.handler(RequestLobbyUpdate.class);
		server.on(RequestLobbyUpdate.class, (client, request) -> {
			List<?> tabs = request.getMtctTabSnapShotList();
			if (tabs == null || tabs.isEmpty()) {
				if (lobby != null) {
					lobby.handle(client, request);
				}
				return;
			}
			replies.lobbyUpdate(client, request, tabs);
		});
		RequestHandler<LoginRequest> login = server.handler(LoginRequest.class);
		server.on(LoginRequest.class, (client, request) -> {
			if (login != null) {
				login.handle(client, request);
			}
			UserStore.User user = user(client);
			if (user != null) {
				client.send(new UserFreeRollList(user.loginId, new ArrayList<>(replies.tickets(user)), (byte) 1), request);
			}
		});
		server.on(RequestOpenMTCTLobby.class, (client, request) -> replies.openDetails(client, request));
		// the tournaments asked for by id (a link's details), those of the ids this server has
		server.on(RequestMTCTLobbyData.class, (client, request) -> {
			List<LSMTCTLobbyData> rows = new ArrayList<>();
			for (Object id : request.getMtctIds()) {
				Tournament t = find((Integer) id);
				if (t != null) {
					rows.add(replies.lobbyData(t, t.tab));
				}
			}
			client.send(new ResponseMTCTLobbyData(rows, null, request.getTourneyRequestType()), request);
		});
		server.on(RequestMTCTLobbyGridOnPageNumber.class, (client, request) -> {
			Tournament t = find(request.getMtctId());
			if (t != null && request.getPageNumber() > 0) {
				client.send(new ResponseTourenyLobbyPlayersGrid(t.id, 1, 1, replies.playerRows(t)), request);
			}
		});
		server.on(RequestMTCTLobbyTablesOnPageNumber.class, (client, request) -> {
			Tournament t = find(request.getMtctId());
			if (t != null) {
				client.send(new ResponseTourenyLobbyTablesGrid(t.id, 1, replies.tableRows(t), 1, false), request);
			}
		});
		server.on(RequestLSMTCTParticipantNames.class, (client, request) -> {
			Tournament t = find(request.getMtctId());
			if (t == null) {
				return;
			}
			List<String> names = replies.names(t);
			List<LSTourneyParticipantName> result = new ArrayList<>();
			for (Object no : request.getParticipantNos()) {
				int i = (Integer) no - 1;
				if (i >= 0 && i < names.size()) {
					result.add(new LSTourneyParticipantName(i + 1, names.get(i)));
				}
			}
			client.send(new ResponseLSMTCTParticipantNames(t.id, result), request);
		});
		server.on(CanPlayerRegister.class, (client, request) -> {
			Tournament t = find(request.getMtctId());
			UserStore.User user = user(client);
			if (t == null || user == null) {
				client.send(new CanPlayerRegisterResponse(request.getMtctId(), name("Registration is not available."), 0, true, 0, 0, 0, 0, 0,
						null, false, 0, (byte) 0, false, 0, 0, 0, 0, 0, 0, false, 0, 0), SpinsReplies.COMMON_PEER);
				return;
			}
			int ticketCount = (int) replies.tickets(user).stream().filter(id -> id == t.id).count();
			// buy-in type 0: cash (tickets and points are offered beside it by their balances)
			client.send(new CanPlayerRegisterResponse(t.id, null, user.realBalance, true, ticketCount, POINTS, t.points, 0, 0,
					null, t.buyIn == 0, 0, (byte) 0, false, 0, 0, 0, 0, 0, 0, false, 0, t.category), SpinsReplies.COMMON_PEER);
		});
		server.on(MTCTRegister.class, (client, request) -> replies.register(client, request));
		server.on(MTCTUnRegister.class, (client, request) -> replies.unregister(client, request));
	}

	static Tournament find(int id) {
		for (Tournament t : TOURNAMENTS) {
			if (t.id == id) {
				return t;
			}
		}
		return null;
	}

	private static UserStore.User user(ClientSession client) {
		return client.getSession() != null ? client.getSession().getUser() : null;
	}

	private List<Integer> tickets(UserStore.User user) {
		return tickets.computeIfAbsent(user.loginId, id -> {
			List<Integer> list = new ArrayList<>();
			for (int ticket : TICKETS) {
				list.add(ticket);
			}
			return list;
		});
	}

	private Set<String> registered(Tournament t) {
		return registered.computeIfAbsent(t.id, id -> ConcurrentHashMap.newKeySet());
	}

	private int participants(Tournament t) {
		return t.others + registered(t).size();
	}

	/** The made-up players first, then the registered users' screen names. */
	private List<String> names(Tournament t) {
		List<String> names = new ArrayList<>(Arrays.asList(PLAYERS).subList(0, Math.min(t.others, PLAYERS.length)));
		for (String loginId : registered(t)) {
			UserStore.User user = UserStore.get().find(loginId);
			names.add(user != null ? user.screenName : loginId);
		}
		return names;
	}

	private void lobbyUpdate(ClientSession client, RequestLobbyUpdate request, List<?> tabs) throws java.io.IOException {
		Map<Integer, Integer> watched = lobbyWatchers.computeIfAbsent(client, c -> new ConcurrentHashMap<>());
		Map<Integer, LSTabIdMTCTDetails> details = new LinkedHashMap<>();
		for (Object o : tabs) {
			int tabId = ((LSTabIdLastUpdatedTime) o).getTabId();
			if (!request.getActive()) {
				watched.remove(tabId);
				continue;
			}
			watched.put(tabId, request.getReqServerPeerId());
			List<LSMTCTLobbyData> rows = new ArrayList<>();
			for (Tournament t : TOURNAMENTS) {
				if (t.tab == tabId % PLAY_TAB_OFFSET) {
					rows.add(lobbyData(t, tabId));
				}
			}
			details.put(tabId, new LSTabIdMTCTDetails(rows, new ArrayList<>(), System.nanoTime(), true, new ArrayList<>()));
		}
		if (!details.isEmpty()) {
			client.send(new ResponseMTCTDetailsList(false, details), request);
		}
	}

	private LSMTCTLobbyData lobbyData(Tournament t, int tabId) {
		LSMTCTLobbyData data = new LSMTCTLobbyData();
		data.setMtctId(t.id);
		data.setName(name(t.name));
		data.setTournamentCategory(t.category);
		data.setMttType(1);
		data.setStatus(REGISTERING);
		data.setGameType(0);
		data.setLimitType(1);
		data.setBuyIn(t.buyIn);
		data.setEntryFee(t.fee);
		data.setPartyPoints(t.points);
		data.setGameCurrency("USD");
		data.setMaxParticipants(t.maxPlayers);
		data.setTrnyMinPlrs(2);
		data.setNoOfParticipants(participants(t));
		data.setMaxSeats(t.category == SNG ? t.maxPlayers : 9);
		data.setTabIds(new ArrayList<>(Arrays.asList(tabId)));
		data.setDefaultChips(1500);
		data.setBigBlindAmount(20);
		data.setTotalPrizePool((long) (t.buyIn * Math.max(participants(t), 1)));
		long start = startedAt + t.startMinutes * MINUTE;
		data.setTourneyStartTime(new Timestamp(start / 1000));
		data.setRegistrationStartTime(new Timestamp((startedAt - 60 * MINUTE) / 1000));
		data.setRegistrationEndTime(new Timestamp(start / 1000));
		data.setAnnounceTime(new Timestamp((startedAt - 120 * MINUTE) / 1000));
		data.setMtctEvents(new ArrayList<>());
		data.setQualifiers(new ArrayList<>());
		MysteryBountyReplies.describe(t.id, data);
		return data;
	}

	private void openDetails(ClientSession client, RequestOpenMTCTLobby request) throws java.io.IOException {
		Tournament t = find(request.getMtctId());
		if (t == null) {
			return;
		}
		Map<Integer, Integer> watched = detailWatchers.computeIfAbsent(client, c -> new ConcurrentHashMap<>());
		if (request.getLobbyStatus() != 2) {
			watched.remove(t.id);
			return;
		}
		watched.put(t.id, request.getReqServerPeerId());
		GameServer.log("tournament details " + t.id + ", peer " + request.getReqServerPeerId());
		LSTourneyLobbyData data = new LSTourneyLobbyData();
		data.setMtctId(t.id);
		data.setDefaultChips(1500);
		data.setBreakDuration(5);
		data.setBreakInterval(55);
		data.setInfo(name(t.name + ": No Limit Hold'em, " + (t.category == SNG ? "starts when " + t.maxPlayers + " players have registered." : "scheduled.")));
		data.setMainLobbyData(lobbyData(t, t.tab));
		data.setTourneyRoundInfo(new LSTourneyRoundInfo(0L, (byte) 0));
		long pool = (long) t.buyIn * Math.max(participants(t), 1);
		List<Object> prizes = new ArrayList<>();
		prizes.add(new LSPrizeDetailsMessage(name("1st:$" + pool * 65 / 10000.0), new ArrayList<>(), (byte) 0));
		prizes.add(new LSPrizeDetailsMessage(name("2nd:$" + pool * 35 / 10000.0), new ArrayList<>(), (byte) 0));
		data.setPrizeInfo(new LSTourneyPrizeInfo(name("Prize pool"), 0, 0, pool, pool, false, prizes, pool, 0, 0, false, 2));
		List<Object> levels = new ArrayList<>();
		for (int level = 1; level <= 5; level++) {
			long big = 20L << (level - 1);
			levels.add(new LSTourneyBlindLevel(level, level, big / 2, big, level > 2 ? big / 10 : 0));
		}
		data.setBlindStructureDetails(new LSTourneyBlindStructureDetails(levels));
		data.setByeRoundOrderList(new ArrayList<>());
		if (t.rebuys > 0) {
			// after the rebuy period (the first hand) one add-on at the rebuy's price and chips
			data.setRebuyAddonInfo(new LSTourneyRebuyAddonInfo(t.rebuys, 0, true, 1, t.buyIn, 1500, t.buyIn, 1500, 0, 0, (byte) 0, t.fee, t.fee, 0, 0));
		}
		client.send(new ResponseTourneyLobbyDetails(data), request);
	}

	private List<Object> playerRows(Tournament t) {
		List<Object> rows = new ArrayList<>();
		int count = names(t).size();
		for (int no = 1; no <= count; no++) {
			rows.add(new LSTourneyPlayerGridRow(no, 1500, 0, 0, 0, no, 0, 0, (byte) 0, (byte) 0, 0, 0, "US", 0, 0));
		}
		return rows;
	}

	private List<Object> tableRows(Tournament t) {
		List<Object> rows = new ArrayList<>();
		int seats = t.category == SNG ? t.maxPlayers : 9;
		int players = participants(t);
		for (int table = 1; players > 0; table++) {
			int here = Math.min(players, seats);
			rows.add(new LSTourneyTablesGridRowDetails(t.id * 100 + table, here, 1500, 1500, t.id, table));
			players -= here;
		}
		return rows;
	}

	private void register(ClientSession client, MTCTRegister request) throws java.io.IOException {
		Tournament t = find(request.getMtctId());
		UserStore.User user = user(client);
		if (t == null || user == null) {
			respond(client, request, REGISTRATION_CLOSED, request.getMtctId());
			return;
		}
		if (registered(t).contains(user.loginId)) {
			respond(client, request, ALREADY_REGISTERED, t.id);
			return;
		}
		if (participants(t) >= t.maxPlayers) {
			respond(client, request, REGISTRATION_CLOSED, t.id);
			return;
		}
		if (request.getUseFreeRolls()) {
			if (!tickets(user).remove(Integer.valueOf(t.id))) {
				respond(client, request, INSUFFICIENT_FUNDS, t.id);
				return;
			}
			paidByTicket.add(t.id + ":" + user.loginId);
			client.send(new RemovedFreeRoll(user.loginId, t.id, (byte) 1), request);
		} else if (request.getUseFPP() ? POINTS < t.points : user.realBalance < t.buyIn + t.fee) {
			respond(client, request, INSUFFICIENT_FUNDS, t.id);
			return;
		} else if (!request.getUseFPP() && t.buyIn + t.fee > 0) {
			paidInCash.put(t.id + ":" + user.loginId, (long) t.buyIn + t.fee);
			BalanceReplies.pay(client, user, -(t.buyIn + t.fee));
		}
		registered(t).add(user.loginId);
		respond(client, request, REGISTERED, t.id);
		registrationChanged(t);
		TournamentTableReplies.registered(client, user, t, () -> {
			registered(t).remove(user.loginId);
			paidInCash.remove(t.id + ":" + user.loginId);
			registrationChanged(t);
		});
	}

	private void unregister(ClientSession client, MTCTUnRegister request) throws java.io.IOException {
		Tournament t = find(request.getMtctId());
		UserStore.User user = user(client);
		if (t == null || user == null || !registered(t).remove(user.loginId)) {
			respond(client, request, REGISTRATION_CLOSED, request.getMtctId());
			return;
		}
		TournamentTableReplies.unregistered(user, t);
		Long paid = paidInCash.remove(t.id + ":" + user.loginId);
		if (paid != null) {
			BalanceReplies.pay(client, user, paid);
		}
		boolean ticketBack = paidByTicket.remove(t.id + ":" + user.loginId);
		if (ticketBack) {
			tickets(user).add(t.id);
		}
		GameServer.log(request._getMessageName() + " " + t.id + ": " + UNREGISTERED);
		client.send(new MTCTResponse(new ArrayList<>(), UNREGISTERED, null, t.id, 0L, false, 0, ticketBack), SpinsReplies.COMMON_PEER);
		if (ticketBack) {
			client.send(new UserFreeRollList(user.loginId, new ArrayList<>(tickets(user)), (byte) 1), request);
		}
		registrationChanged(t);
	}

	private void respond(ClientSession client, common.Message request, int responseId, int mtctId) throws java.io.IOException {
		GameServer.log(request._getMessageName() + " " + mtctId + ": " + responseId);
		int participantNo = responseId == REGISTERED ? participants(find(mtctId)) : 0;
		client.send(new MTCTResponse(new ArrayList<>(), responseId, null, mtctId, 0L, false, participantNo, false), SpinsReplies.COMMON_PEER);
	}

	/** Tells every watcher of the lobby tab or of the details the new number of participants. */
	private void registrationChanged(Tournament t) {
		int count = participants(t);
		for (Map.Entry<ClientSession, Map<Integer, Integer>> e : lobbyWatchers.entrySet()) {
			for (Map.Entry<Integer, Integer> tab : e.getValue().entrySet()) {
				if (tab.getKey() % PLAY_TAB_OFFSET == t.tab) {
					List<Object> events = new ArrayList<>();
					events.add(new LSMTCTRegistrationChangeEvent(t.id, count));
					sendQuietly(e.getKey(), new LSMTCTDetailsDeltaUpdate(tab.getKey(), System.nanoTime(), events), tab.getValue());
				}
			}
		}
		for (Map.Entry<ClientSession, Map<Integer, Integer>> e : detailWatchers.entrySet()) {
			Integer peer = e.getValue().get(t.id);
			if (peer != null) {
				List<Object> events = new ArrayList<>();
				events.add(new LSTourneyRegistrationChange(count));
				sendQuietly(e.getKey(), new ResponseTourneyLobbyDeltaChanges(t.id, events), peer);
			}
		}
	}

	private void sendQuietly(ClientSession client, common.Message message, int peer) {
		try {
			client.send(message, peer);
		} catch (java.io.IOException e) {
			lobbyWatchers.remove(client);
			detailWatchers.remove(client);
		}
	}

	/** A literal text: a StringEx without template whose one parameter is the text. */
	static StringEx name(String text) {
		Vector<Object> parameters = new Vector<>();
		parameters.add(text);
		return new StringEx(-1, parameters, false);
	}
}
