/*
 * Stand-in game server (see GameServer): the dealer of the stand-in's cash tables, for what
 * follows the join. It finds the table by the peer (the table id) each request comes on and
 * keeps its state in a DealerTable. BlockSeat holds a free seat for the user (status 1, with the
 * user's real balance; in a RatHoleResponse under RatholeReplies' rule); Sit seats the user with
 * the chips asked when they lie within the table's buy-in limits and the balance (SitResponse 125),
 * else refuses; with two players in the game a
 * hand starts: button (announced with NewGame), blinds, two cards to each seat, and an OptionSet on the user's turn.
 * SelectOption applies the user's action; the stand-in opponent checks or calls; the board comes
 * street by street and at the showdown the better hand (by a plain high-card count) takes the
 * pot (PotWinners). Each change goes out as a GameStatus with the user's own cards face up.
 * JoinTableAutoBuyIn (take a seat again) holds a seat as BlockSeat does. CanLeaveTable and CanSitOut are always allowed (code 0); RequestLeaveTable frees the user's
 * seat (and tells TableJoinReplies, for its anti-hopping stake); RequestSitoutNextHandOn/Off, sent back as their confirmation, sit the user out of the next hands (from the next hand on) or back in (a hand
 * starts again once two play); a closed connection frees its seats, but one the server dropped ("drop", SessionPushes) keeps
 * them (sitting out) until the user joins the table again. RequestUserBalance answers the user's balances;
 * BuyMoreChips adds the chips asked to the user's stack, up to the table's maximum buy-in (from the balance);
 * ReduceChips takes the user's stack down to the amount asked, the rest back to the balance. A cash table's Sit takes the chips
 * from the user's balance (BalanceReplies.pay), leaving or a closed connection gives the stack back. sendTable sends a table's GameStatus to a client that joined it.
 * An all-in seat does not act. A tournament's table (TournamentTableReplies) is opened with open(): there the stand-in opponent goes all in
 * and the table's handEnded hears the end of each hand. A pool's table (PoolDealer) has moveOn hear the user's fold and each hand's end.
 * It is no poker engine.
 */
package stubs.gameserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import messages.BlockSeat;
import messages.BuyMoreChips;
import messages.BlockSeatResponse;
import messages.CanLeaveTable;
import messages.CanLeaveTableResponse;
import messages.CanSitOut;
import messages.CanSitOutResponse;
import messages.RequestLeaveTable;
import messages.RequestUserBalance;
import messages.ResponseBuyMoreChipsInsuffPokerFund;
import messages.ResponseBuyMoreChipsNotAPlayer;
import messages.ResponseBuyMoreChipsNotAvailable;
import messages.ResponseBuyMoreChipsSuccess;
import messages.RequestSitoutNextHandOff;
import messages.RequestSitoutNextHandOn;
import messages.GameStatus;
import messages.JoinTableAutoBuyIn;
import messages.LSTableInfoDetails;
import messages.NewGame;
import messages.Option;
import messages.OptionSet;
import messages.PlayerStatus;
import messages.PotWinners;
import messages.ReduceChips;
import messages.ReduceChipsResponse;
import messages.SelectOption;
import messages.Sit;
import messages.SitResponse;
import messages.UserBalance;
import messages.Winner;
import stubs.UserStore;

public final class DealerReplies {
	// server option ids: 1 fold, 2 call, 3 check, 4 bet, 5 raise, 10 raise to, 11 bet to
	private static final int FOLD = 1;
	private static final int CALL = 2;
	private static final int CHECK = 3;
	private static final int BET = 4;
	private static final int RAISE = 5;
	private static final int RAISE_TO = 10;
	private static final int BET_TO = 11;
	private static final int SIT_OK = 125;
	private static final int BET_SECONDS = 20;

	private static final Map<Integer, DealerTable> TABLES = new ConcurrentHashMap<>();
	private static final ScheduledExecutorService LATER = Executors.newSingleThreadScheduledExecutor(r -> {
		Thread t = new Thread(r, "GAMESERVER_DEALER");
		t.setDaemon(true);
		return t;
	});

	private DealerReplies() {
	}

	static void install(GameServer server) {
		// a new server's tables start afresh (the tests start one a class)
		TABLES.clear();
		server.on(BlockSeat.class, (client, request) -> blockSeat(client, request.getReqServerPeerId(), request.getSeatNo(), request.getReqServerPeerId()));
		server.on(Sit.class, (client, request) -> {
			DealerTable table = table(request.getReqServerPeerId());
			UserStore.User user = user(client);
			if (table == null || user == null) {
				return;
			}
			synchronized (table) {
				int seat = request.getSeatingPosition();
				long chips = request.getNoOfChips();
				// 3: below the minimum buy-in (or the rathole's least), 4: more than the balance, 104: the seat or an amount over the maximum is refused
				long least = RatholeReplies.least(user.screenName, table);
				int result = chips < Math.max(table.info.getMinBuyInAmount(), least) ? 3 : chips > user.realBalance ? 4
						: seat < 0 || seat >= table.seats.length || table.seats[seat] != null || chips > Math.max(table.info.getMaxBuyInAmount(), least) ? 104 : SIT_OK;
				client.send(new SitResponse(result, request.getConversationId(), null, new ArrayList<>()), request);
				if (result != SIT_OK) {
					return;
				}
				table.seats[seat] = new DealerTable.Seat(user.screenName, chips);
				table.seats[seat].client = client;
				BalanceReplies.pay(client, user, -chips);
				sendStatus(table, request.getReqServerPeerId());
				if (table.round == 0 && table.inGame() >= 2) {
					startHand(table, request.getReqServerPeerId());
				}
			}
		});
		// the random-seating take-seat (seat 127: any free one) of a table already joined
		server.on(JoinTableAutoBuyIn.class, (client, request) -> blockSeat(client, request.getReqServerPeerId(), request.getSeatNumber() & 0xff, request.getReqServerPeerId()));
		server.on(CanLeaveTable.class, (client, request) -> client.send(new CanLeaveTableResponse(0, (byte) 0, null, 0L), request));
		server.on(CanSitOut.class, (client, request) -> client.send(new CanSitOutResponse((byte) 0, null, 0L, request.getRequestType()), request));
		server.on(RequestLeaveTable.class, (client, request) -> {
			DealerTable table = table(request.getReqServerPeerId());
			UserStore.User user = user(client);
			if (table != null && user != null) {
				synchronized (table) {
					int seat = table.seatOf(user.screenName);
					if (seat >= 0) {
						// a hand in play goes on without the seat (its bet stays in the pot)
						table.pot += table.seats[seat].bet;
						if (table.handEnded == null) {
							// the stack goes back to the balance (at a cash table: a tournament's chips are no money)
							BalanceReplies.pay(client, user, table.seats[seat].stack);
						}
						RatholeReplies.leftSeat(user.screenName, table, table.seats[seat].stack);
						table.seats[seat] = null;
						GameServer.log("table " + request.getReqServerPeerId() + ": " + user.screenName + " left seat " + seat);
						TableJoinReplies.leftSeat(user.screenName, request.getReqServerPeerId());
						if (table.round >= 1 && table.round <= 4) {
							if (table.toAct == seat) {
								table.toAct = table.next(seat, true);
							}
							proceed(table, request.getReqServerPeerId());
						}
					}
				}
			}
		});
		server.on(RequestSitoutNextHandOn.class, (client, request) -> sitOut(client, request.getReqServerPeerId(), true, request));
		server.on(RequestSitoutNextHandOff.class, (client, request) -> sitOut(client, request.getReqServerPeerId(), false, request));
		// the table's cashier: the user's balances, then more chips onto the user's seat within the table's maximum and the balance
		server.on(RequestUserBalance.class, (client, request) -> {
			UserStore.User user = user(client);
			if (user != null) {
				client.send(new UserBalance(user.playBalance, user.realBalance, user.realBalance, (byte) 0, 0L), request);
			}
		});
		server.on(BuyMoreChips.class, (client, request) -> {
			DealerTable table = table(request.getReqServerPeerId());
			UserStore.User user = user(client);
			if (table == null || user == null) {
				return;
			}
			synchronized (table) {
				int seat = table.seatOf(user.screenName);
				// the chips asked, up to the table's maximum buy-in
				long amount = seat < 0 ? 0 : Math.min(request.getAmount(), table.info.getMaxBuyInAmount() - table.seats[seat].stack - table.seats[seat].bet);
				if (seat < 0) {
					client.send(new ResponseBuyMoreChipsNotAPlayer(), request);
				} else if (amount > user.realBalance) {
					client.send(new ResponseBuyMoreChipsInsuffPokerFund(), request);
				} else if (amount <= 0) {
					client.send(new ResponseBuyMoreChipsNotAvailable(), request);
				} else {
					BalanceReplies.pay(client, user, -amount);
					table.seats[seat].stack += amount;
					GameServer.log("table " + request.getReqServerPeerId() + ": " + user.screenName + " bought " + amount + " more chips");
					client.send(new ResponseBuyMoreChipsSuccess(request.getConversationId(), 0L, user.realBalance, (byte) 0, amount), request);
					stackChanged(table, seat, request.getReqServerPeerId());
				}
			}
		});
		// reduce funds: the user's stack down to the amount asked (kept above nothing and below the stack), the rest back to the balance
		server.on(ReduceChips.class, (client, request) -> {
			DealerTable table = table(request.getReqServerPeerId());
			UserStore.User user = user(client);
			if (table == null || user == null) {
				return;
			}
			synchronized (table) {
				int seat = table.seatOf(user.screenName);
				long amount = request.getAmount();
				if (seat < 0 || amount <= 0 || amount >= table.seats[seat].stack) {
					client.send(new ReduceChipsResponse(LobbyReplies.name("Your chips at the table stay as they are.")), request);
					return;
				}
				BalanceReplies.pay(client, user, table.seats[seat].stack - amount);
				table.seats[seat].stack = amount;
				GameServer.log("table " + request.getReqServerPeerId() + ": " + user.screenName + " reduced the stack to " + amount);
				client.send(new ReduceChipsResponse(LobbyReplies.name(String.format(java.util.Locale.US, "Your chips at the table are now $%.2f.", amount / 100.0))), request);
				stackChanged(table, seat, request.getReqServerPeerId());
			}
		});
		server.on(SelectOption.class, (client, request) -> {
			DealerTable table = table(request.getReqServerPeerId());
			UserStore.User user = user(client);
			if (table == null || user == null) {
				return;
			}
			synchronized (table) {
				int seat = table.seatOf(user.screenName);
				if (seat < 0 || seat != table.toAct) {
					return;
				}
				act(table, seat, request.getOption().getOptionId(), request.getOption().getAmount());
				if (table.moveOn != null && request.getOption().getOptionId() == FOLD) {
					table.moveOn.accept(table, seat);
				}
				proceed(table, request.getReqServerPeerId());
			}
		});
	}

	/**
	 * Holds the seat (127: any free seat) for the client's user and answers with a BlockSeatResponse:
	 * the reply to BlockSeat, and what follows a quick-seat join of a seat the quick seat reserved.
	 */
	public static void blockSeat(ClientSession client, int tableId, int seatNo, int peer) throws IOException {
		DealerTable table = table(tableId);
		UserStore.User user = user(client);
		if (table == null || user == null) {
			return;
		}
		synchronized (table) {
			int seat = seatNo == 127 ? free(table) : seatNo;
			boolean free = seat >= 0 && seat < table.seats.length && table.seats[seat] == null && table.seatOf(user.screenName) < 0;
			BlockSeatResponse response = new BlockSeatResponse();
			response.setBlockSeatStatus(free ? 1 : 2);
			response.setSeatNumber((byte) seat);
			response.setUserBalance(user.realBalance);
			response.setUserBalanceGC(user.realBalance);
			response.setBlockedSeatTimeOutAt(System.currentTimeMillis() / 1000 + 60);
			client.send(RatholeReplies.hold(user.screenName, table, response), peer);
			GameServer.log("table " + tableId + ": seat " + seat + (free ? " held for " : " refused to ") + user.screenName);
		}
	}

	/** Sends the table after a seat's stack changed; the seat to act gets its options again. */
	static void stackChanged(DealerTable table, int seat, int peer) throws IOException {
		sendStatus(table, peer);
		if (table.round >= 1 && table.round <= 4 && table.toAct == seat) {
			offer(table, seat, peer);
		}
	}

	/**
	 * A closed or logged-out connection gives up its seats (a hand in play goes on without them);
	 * one the server dropped keeps them, out of the running hand and sitting out, until the user
	 * joins the table again (sendTable).
	 */
	static void drop(ClientSession client) {
		boolean keep = SessionPushes.dropped(client);
		for (Map.Entry<Integer, DealerTable> entry : TABLES.entrySet()) {
			DealerTable table = entry.getValue();
			synchronized (table) {
				for (int i = 0; i < table.seats.length; i++) {
					if (table.seats[i] != null && table.seats[i].client == client) {
						if (keep) {
							table.seats[i].client = null;
							table.seats[i].sitOut = true;
							boolean inHand = table.round >= 1 && table.round <= 4 && table.seats[i].state == DealerTable.SIT_IN;
							table.seats[i].state = inHand ? DealerTable.FOLDED : DealerTable.SIT_OUT;
							if (inHand && table.toAct == i) {
								table.toAct = table.next(i, true);
							}
						} else {
							table.pot += table.seats[i].bet;
							if (table.handEnded == null && user(client) != null) {
								UserStore.get().addRealMoney(user(client), table.seats[i].stack);
							}
							table.seats[i] = null;
						}
						try {
							if (table.round >= 1 && table.round <= 4) {
								proceed(table, entry.getKey());
							}
						} catch (IOException e) {
							GameServer.log("table " + entry.getKey() + ": " + e);
						}
					}
				}
			}
		}
	}

	/** Sits the user out of the next hands (the running one is played out) or back in. */
	private static void sitOut(ClientSession client, int tableId, boolean out, common.Message request) throws IOException {
		DealerTable table = table(tableId);
		UserStore.User user = user(client);
		if (table == null || user == null) {
			return;
		}
		synchronized (table) {
			int seat = table.seatOf(user.screenName);
			if (seat < 0) {
				return;
			}
			// The request sent back confirms it; a hand under way keeps the seat in it till its end.
			client.send(request, request);
			if (out) {
				table.seats[seat].sitOut = true;
				if (table.round != 0) {
					return;
				}
				table.seats[seat].state = DealerTable.SIT_OUT;
			} else {
				table.seats[seat].sitOut = false;
				table.seats[seat].state = DealerTable.SIT_IN;
			}
			sendStatus(table, tableId);
			if (table.round == 0 && table.inGame() >= 2) {
				startHand(table, tableId);
			}
		}
	}

	/** Sends the table as it stands to a client that joined it (peer: the table id). */
	public static void sendTable(ClientSession client, int tableId, int peer) throws IOException {
		DealerTable table = table(tableId);
		if (table != null) {
			synchronized (table) {
				UserStore.User user = user(client);
				int seat = user != null ? table.seatOf(user.screenName) : -1;
				if (seat >= 0 && table.seats[seat].client == null) {
					// the user's kept seat (see drop) is back on this connection and sits in again
					table.seats[seat].client = client;
					table.seats[seat].sitOut = false;
					if (table.round == 0) {
						table.seats[seat].state = DealerTable.SIT_IN;
					}
				}
				client.send(status(table, user), peer);
				if (seat >= 0 && table.round == 0 && table.inGame() >= 2) {
					startHand(table, peer);
				}
			}
		}
	}

	/** The ids of the tables where the named player holds a seat. */
	static List<Integer> tablesSeating(String name) {
		List<Integer> ids = new ArrayList<>();
		for (Map.Entry<Integer, DealerTable> entry : TABLES.entrySet()) {
			synchronized (entry.getValue()) {
				if (entry.getValue().seatOf(name) >= 0) {
					ids.add(entry.getKey());
				}
			}
		}
		return ids;
	}

	static DealerTable table(int tableId) {
		DealerTable table = TABLES.get(tableId);
		LSTableInfoDetails info = TableJoinReplies.infoOf(tableId);
		if (table == null && info != null) {
			table = TABLES.computeIfAbsent(tableId, id -> new DealerTable(info));
		}
		return table;
	}

	private static UserStore.User user(ClientSession client) {
		return client.getSession() != null ? client.getSession().getUser() : null;
	}

	/** Opens a table that is no cash table of the lobby (a tournament's), under its id. */
	static DealerTable open(int tableId, LSTableInfoDetails info) {
		DealerTable table = new DealerTable(info);
		TABLES.put(tableId, table);
		return table;
	}

	private static int free(DealerTable table) {
		for (int i = 0; i < table.seats.length; i++) {
			if (table.seats[i] == null) {
				return i;
			}
		}
		return -1;
	}

	static void startHand(DealerTable table, int peer) throws IOException {
		table.gameId++;
		table.round = 1;
		table.board.clear();
		table.pot = 0;
		table.acted.clear();
		table.shuffle();
		for (DealerTable.Seat seat : table.seats) {
			if (seat != null) {
				seat.cards.clear();
				seat.bet = 0;
				if (seat.sitOut) {
					seat.state = DealerTable.SIT_OUT;
				}
				if (seat.state != DealerTable.SIT_OUT) {
					seat.state = DealerTable.SIT_IN;
					seat.cards.add(table.draw());
					seat.cards.add(table.draw());
				}
			}
		}
		table.dealer = table.next(table.dealer, true);
		for (DealerTable.Seat seat : table.seats) {
			if (seat != null && seat.client != null) {
				seat.client.send(new NewGame(table.gameId, (byte) table.dealer, String.valueOf(table.gameId), false), peer);
			}
		}
		int small = table.next(table.dealer, true);
		int big = table.next(small, true);
		post(table, small, table.info.getSmallBlind());
		post(table, big, table.info.getBigBlind());
		table.currentBet = table.info.getBigBlind();
		table.toAct = table.next(big, true);
		proceed(table, peer);
	}

	private static void post(DealerTable table, int seat, long amount) {
		DealerTable.Seat s = table.seats[seat];
		long paid = Math.min(amount, s.stack);
		s.stack -= paid;
		s.bet += paid;
	}

	/** Applies one action of the seat to act and passes the turn on. */
	private static void act(DealerTable table, int seat, int option, long amount) {
		DealerTable.Seat s = table.seats[seat];
		switch (option) {
			case FOLD:
				s.state = DealerTable.FOLDED;
				break;
			case CALL:
				post(table, seat, table.currentBet - s.bet);
				break;
			case BET:
			case RAISE:
				post(table, seat, table.currentBet - s.bet + amount);
				table.currentBet = s.bet;
				table.acted.clear();
				break;
			case RAISE_TO:
			case BET_TO:
				post(table, seat, amount - s.bet);
				table.currentBet = s.bet;
				table.acted.clear();
				break;
			default: // check
				break;
		}
		table.acted.add(seat);
		table.toAct = table.next(seat, true);
	}

	/** Lets the stand-in opponent act until the user's turn, the street's end or the hand's end. */
	private static void proceed(DealerTable table, int peer) throws IOException {
		while (true) {
			List<Integer> inHand = inHand(table);
			if (inHand.size() == 1) {
				settle(table, peer, inHand);
				return;
			}
			if (table.acted.containsAll(inHand) && matched(table, inHand)) {
				if (table.round == 4) {
					settle(table, peer, inHand);
					return;
				}
				nextStreet(table);
				continue;
			}
			DealerTable.Seat s = table.seats[table.toAct];
			if (s.client == null || s.stack == 0) {
				// an all-in seat does not act; at a tournament table the stand-in opponent goes all in
				boolean shove = s.client == null && table.handEnded != null && s.bet + s.stack > table.currentBet;
				act(table, table.toAct, shove ? RAISE_TO : s.bet < table.currentBet ? CALL : CHECK, s.bet + s.stack);
				continue;
			}
			sendStatus(table, peer);
			offer(table, table.toAct, peer);
			return;
		}
	}

	private static void nextStreet(DealerTable table) {
		for (DealerTable.Seat seat : table.seats) {
			if (seat != null) {
				table.pot += seat.bet;
				seat.bet = 0;
			}
		}
		table.currentBet = 0;
		table.acted.clear();
		table.round++;
		int cards = table.round == 2 ? 3 : 1;
		for (int i = 0; i < cards; i++) {
			table.board.add(table.draw());
		}
		table.toAct = table.next(table.dealer, true);
	}

	/** The pot goes to the best hand left (one player left: to that player); the next hand follows. */
	private static void settle(DealerTable table, int peer, List<Integer> inHand) throws IOException {
		for (DealerTable.Seat seat : table.seats) {
			if (seat != null) {
				table.pot += seat.bet;
				seat.bet = 0;
			}
		}
		int winner = inHand.get(0);
		for (int seat : inHand) {
			if (strength(table, seat) > strength(table, winner)) {
				winner = seat;
			}
		}
		long pot = table.pot;
		table.seats[winner].stack += pot;
		table.round = 5;
		table.toAct = -1;
		sendStatus(table, peer);
		List<Winner> winners = new ArrayList<>();
		winners.add(new Winner(table.seats[winner].name, pot, 0, 0));
		for (DealerTable.Seat seat : table.seats) {
			if (seat != null && seat.client != null) {
				seat.client.send(new PotWinners(0, winners), peer);
			}
		}
		table.round = 0;
		table.pot = 0;
		if (table.handEnded != null) {
			table.handEnded.accept(table);
		}
		for (int i = 0; table.moveOn != null && i < table.seats.length; i++) {
			if (table.seats[i] != null && table.seats[i].client != null) {
				table.moveOn.accept(table, i);
			}
		}
		LATER.schedule(() -> {
			synchronized (table) {
				try {
					if (table.round == 0 && table.inGame() >= 2) {
						startHand(table, peer);
					} else if (table.round == 0) {
						// No next hand: who asked to sit out is out now.
						for (DealerTable.Seat seat : table.seats) {
							if (seat != null && seat.sitOut) {
								seat.state = DealerTable.SIT_OUT;
							}
						}
						sendStatus(table, peer);
					}
				} catch (IOException e) {
					GameServer.log("next hand failed: " + e);
				}
			}
		}, 3, TimeUnit.SECONDS);
	}

	/** A plain count, no poker ranking: pairs with the board weigh most, then the high cards. */
	private static int strength(DealerTable table, int seat) {
		String ranks = "23456789TJQKA";
		List<String> all = new ArrayList<>(table.board);
		all.addAll(table.seats[seat].cards);
		int score = 0;
		for (String own : table.seats[seat].cards) {
			for (String other : all) {
				if (other != own && other.charAt(0) == own.charAt(0)) {
					score += 100;
				}
			}
			score += ranks.indexOf(own.charAt(0));
		}
		return score;
	}

	private static List<Integer> inHand(DealerTable table) {
		List<Integer> seats = new ArrayList<>();
		for (int i = 0; i < table.seats.length; i++) {
			if (table.seats[i] != null && table.seats[i].state == DealerTable.SIT_IN) {
				seats.add(i);
			}
		}
		return seats;
	}

	private static boolean matched(DealerTable table, List<Integer> inHand) {
		for (int seat : inHand) {
			if (table.seats[seat].bet != table.currentBet && table.seats[seat].stack > 0) {
				return false;
			}
		}
		return true;
	}

	/** The user's options: fold, check or call, and bet or raise (amount: the least to add). */
	private static void offer(DealerTable table, int seat, int peer) throws IOException {
		DealerTable.Seat s = table.seats[seat];
		long toCall = table.currentBet - s.bet;
		List<Option> options = new ArrayList<>();
		options.add(new Option(FOLD, new ArrayList<>(), 0));
		options.add(toCall > 0 ? new Option(CALL, new ArrayList<>(), Math.min(toCall, s.stack)) : new Option(CHECK, new ArrayList<>(), 0));
		if (s.stack > toCall) {
			options.add(new Option(table.currentBet > 0 ? RAISE : BET, new ArrayList<>(), Math.min(table.info.getBigBlind(), s.stack - toCall)));
		}
		OptionSet set = new OptionSet();
		set.setOptionSetId(table.gameId * 100 + table.round * 10 + table.acted.size());
		set.setOptionSet(options);
		set.setGeneratedAt(System.currentTimeMillis() / 1000);
		set.setBetTimeOutPeriod(BET_SECONDS);
		s.client.send(set, peer);
	}

	private static void sendStatus(DealerTable table, int peer) throws IOException {
		for (DealerTable.Seat seat : table.seats) {
			if (seat != null && seat.client != null) {
				seat.client.send(status(table, user(seat.client)), peer);
			}
		}
	}

	/** The table as the user sees it: the user's own cards face up, the others' face down until the showdown. */
	private static GameStatus status(DealerTable table, UserStore.User user) {
		List<PlayerStatus> players = new ArrayList<>();
		List<Long> pots = new ArrayList<>();
		for (int i = 0; i < table.seats.length; i++) {
			DealerTable.Seat seat = table.seats[i];
			if (seat == null) {
				continue;
			}
			PlayerStatus player = new PlayerStatus();
			player.setPlayerId(seat.name);
			player.setSeatingPosition(i);
			player.setBalance(seat.stack);
			player.setBet(seat.bet);
			player.setState(seat.state);
			boolean shown = table.round == 5 || (user != null && seat.name.equals(user.screenName));
			List<String> cards = new ArrayList<>();
			for (String card : seat.cards) {
				cards.add(shown ? card : "XX");
			}
			player.setCards(cards);
			players.add(player);
		}
		pots.add(table.pot);
		GameStatus status = new GameStatus();
		status.setPlayers(players);
		status.setCommunityHand(new ArrayList<>(table.board));
		status.setPots(pots);
		status.setGameId(table.round == 0 ? 0 : table.gameId);
		status.setDealer(table.dealer);
		status.setSeatNo((byte) table.toAct);
		status.setRoundCount(table.round);
		status.setReservedSeats(new ArrayList<>());
		return status;
	}
}
