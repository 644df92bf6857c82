/*
 * Stand-in game server (see GameServer): the dealer of the fast-forward pools' tables. Each entry
 * the pool took in (PoolReplies) is seated, with its chips, at a new table of the pool facing a
 * stand-in opponent: a PoolStartGameNotification (entry id, table id) on the pool's peer, then the
 * cash dealer (DealerReplies) deals the hand there on the table's peer. A fold moves the entry on
 * at once (PoolEndGameNotification, then a new table and hand), the hand's end a moment after the
 * pot is won. An entry that asked to sit out (RequestSitoutNextHandOn, which the dealer answers)
 * or has no chips left stays at its table, sitting out once the hand is over
 * (PoolSitOutNotification); sat back in, it plays the next hand there. LeavePoolRequest takes the
 * entry out of the pool, as does the end of its connection: its seat is given up and its chips go
 * back to the user's balance.
 */
package stubs.gameserver;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import messages.LSPoolInfoDetails;
import messages.LSTableInfoDetails;
import messages.LeavePoolRequest;
import messages.PoolEndGameNotification;
import messages.PoolSitOutNotification;
import messages.PoolStartGameNotification;
import stubs.UserStore;

final class PoolDealer {
	/** Seconds from a hand's end to the entry's next table. */
	private static final int MOVE_SECONDS = 2;

	/** An entry in a pool: its user's connection, its chips and the table it sits at (0: none). */
	private static final class Entry {
		final long id;
		final LSPoolInfoDetails pool;
		final ClientSession client;
		final UserStore.User user;
		long stack;
		int tableId;

		Entry(long id, LSPoolInfoDetails pool, ClientSession client, UserStore.User user, long stack) {
			this.id = id;
			this.pool = pool;
			this.client = client;
			this.user = user;
			this.stack = stack;
		}
	}

	private static final Map<Long, Entry> ENTRIES = new ConcurrentHashMap<>();
	/** Tables opened so far: a pool's table n has the id pool id * 10000 + n. */
	private static final AtomicInteger OPENED = new AtomicInteger();
	private static final ScheduledExecutorService LATER = Executors.newSingleThreadScheduledExecutor(r -> {
		Thread t = new Thread(r, "GAMESERVER_POOLS");
		t.setDaemon(true);
		return t;
	});

	private PoolDealer() {
	}

	static void install(GameServer server) {
		// a new server's pools start afresh (the tests start one a class)
		ENTRIES.clear();
		OPENED.set(0);
		server.on(LeavePoolRequest.class, (client, request) -> {
			Entry entry = ENTRIES.remove(request.getEntryId());
			if (entry != null) {
				leave(entry);
			}
		});
	}

	/** A closed connection's entries leave their pools. */
	static void drop(ClientSession client) {
		for (Entry entry : ENTRIES.values()) {
			if (entry.client == client && ENTRIES.remove(entry.id, entry)) {
				leave(entry);
			}
		}
	}

	/** The entry leaves its pool: its seat is given up (the table was opened for it) and its chips go back to the balance. */
	private static void leave(Entry entry) {
		DealerTable table = entry.tableId != 0 ? DealerReplies.table(entry.tableId) : null;
		if (table != null) {
			synchronized (table) {
				int seat = table.seatOf(entry.user.screenName);
				if (seat >= 0) {
					entry.stack = table.seats[seat].stack;
					table.seats[seat] = null;
				}
			}
		}
		BalanceReplies.pay(entry.client, entry.user, entry.stack);
		GameServer.log("pool " + entry.pool.getPoolId() + ": entry " + entry.id + " left with " + entry.stack);
	}

	/** The pool took the entry in with these chips: it gets its first table in a moment. */
	static void joined(ClientSession client, LSPoolInfoDetails pool, long entryId, long chips) {
		Entry entry = new Entry(entryId, pool, client, client.getSession().getUser(), chips);
		ENTRIES.put(entryId, entry);
		LATER.schedule(() -> seat(entry), 1, TimeUnit.SECONDS);
	}

	/** Seats the entry at a new table of its pool with a stand-in opponent and deals. */
	private static void seat(Entry entry) {
		if (ENTRIES.get(entry.id) != entry) {
			return;
		}
		int n = OPENED.incrementAndGet();
		int tableId = entry.pool.getPoolId() * 10000 + n;
		LSTableInfoDetails info = new LSTableInfoDetails();
		// the dealer shuffles by this id: the table's own
		info.setTableInfoId(tableId);
		info.setMaxNoOfSeats((byte) entry.pool.getNoOfSeats());
		info.setSmallBlind(entry.pool.getSmallBlindAmount());
		info.setBigBlind(entry.pool.getBigBlindAmount());
		info.setMinBuyInAmount(entry.pool.getMinBuyInAmount());
		info.setMaxBuyInAmount(entry.pool.getMaxBuyInAmount());
		DealerTable table = DealerReplies.open(tableId, info);
		synchronized (table) {
			int seat = 1 + n % (table.seats.length - 1);
			table.seats[seat] = new DealerTable.Seat(entry.user.screenName, entry.stack);
			table.seats[seat].client = entry.client;
			// hands numbered by table: table n deals #n01, #n02, ...
			table.gameId = n * 100L;
			table.moveOn = (t, s) -> moveOn(entry, t, s);
			entry.tableId = tableId;
			GameServer.log("pool " + entry.pool.getPoolId() + ": entry " + entry.id + " seated at table " + tableId);
			try {
				entry.client.send(new PoolStartGameNotification(entry.id, tableId), entry.pool.getPoolId());
				DealerReplies.startHand(table, tableId);
			} catch (IOException e) {
				GameServer.log("pool table " + tableId + ": " + e);
			}
		}
	}

	/** The entry's hand at the table is over (its fold, or the hand's end: round 0): on to a new table, or sitting out. */
	private static void moveOn(Entry entry, DealerTable table, int seat) {
		DealerTable.Seat s = table.seats[seat];
		boolean ended = table.round == 0;
		s.sitOut |= ended && s.stack == 0;
		try {
			if (s.sitOut) {
				if (ended) {
					entry.client.send(new PoolSitOutNotification(entry.id), entry.pool.getPoolId());
				}
				return;
			}
			table.pot += s.bet;
			table.seats[seat] = null;
			entry.stack = s.stack;
			int tableId = entry.tableId;
			entry.tableId = 0;
			LATER.schedule(() -> {
				try {
					if (ENTRIES.get(entry.id) == entry) {
						entry.client.send(new PoolEndGameNotification(entry.id, tableId), entry.pool.getPoolId());
						seat(entry);
					}
				} catch (IOException e) {
					GameServer.log("pool table " + tableId + ": " + e);
				}
			}, ended ? MOVE_SECONDS : 0, TimeUnit.SECONDS);
		} catch (IOException e) {
			GameServer.log("pool entry " + entry.id + ": " + e);
		}
	}
}
