/*
 * Stand-in game server (see GameServer): joining a fast-forward pool. The pools are those of the
 * lobby (LobbyReplies). A PoolAvailabilityRequest arrives on the pool's peer (the pool id) and is
 * answered with the pool's stakes, seats and buy-in range, the user's real balance and a buy-in
 * deadline a minute ahead (server time in seconds); an unknown pool gets a failure status. A
 * JoinPoolRequest on the pool's peer takes the user in with as many entries as asked (entry ids
 * pool id * 1000 + 1, + 2, ...) when the buy-in lies in the pool's range and within the user's
 * balance, else it is refused with a failure status. The buy-in leaves the balance for the entries'
 * chips, and the pool's dealer (PoolDealer) seats each entry at a table.
 */
package stubs.gameserver;

import java.util.ArrayList;
import java.util.List;

import messages.JoinPoolRequest;
import messages.JoinPoolResponse;
import messages.LSPoolInfoDetails;
import messages.PoolAvailabilityRequest;
import messages.PoolAvailabilityResponse;
import stubs.UserStore;

final class PoolReplies {
	/** PoolAvailabilityResponse / JoinPoolResponse: a status the app explains with its common texts. */
	private static final int FAILED = 1;
	private static final long BUY_IN_SECONDS = 60;

	private PoolReplies() {
	}

	static void install(GameServer server) {
		server.on(PoolAvailabilityRequest.class, (client, request) -> {
			LSPoolInfoDetails pool = pool(request.getReqServerPeerId());
			UserStore.User user = client.getSession() != null ? client.getSession().getUser() : null;
			long balance = user != null ? user.realBalance : 0L;
			PoolAvailabilityResponse response = pool == null ? new PoolAvailabilityResponse() : new PoolAvailabilityResponse(balance,
					System.currentTimeMillis() / 1000 + BUY_IN_SECONDS, null, null, 0, pool.getMaxBuyInAmount(), pool.getMinBuyInAmount(),
					pool.getPoolName(), pool.getPoolTypeId(), pool.getGameType(), pool.getNoOfSeats(), 0, 0, pool.getLimitType(),
					pool.getSmallBlindAmount(), pool.getBigBlindAmount(), pool.getGameCurrency(), 0, 0, (byte) 0, pool.getAnteCashAmount(), 0L);
			if (pool == null) {
				response.setPoolAvailabiltyStatus(FAILED);
			}
			client.send(response, request);
		});
		server.on(JoinPoolRequest.class, (client, request) -> {
			LSPoolInfoDetails pool = pool(request.getReqServerPeerId());
			UserStore.User user = client.getSession() != null ? client.getSession().getUser() : null;
			long balance = user != null ? user.realBalance : 0L;
			int entries = Math.max(1, request.getNoOfEntries());
			long amount = request.getBuyInAmount();
			boolean ok = pool != null && amount >= pool.getMinBuyInAmount() && amount <= pool.getMaxBuyInAmount() && amount * entries <= balance;
			List<Long> entryIds = new ArrayList<>();
			for (int i = 1; ok && i <= entries; i++) {
				entryIds.add((long) pool.getPoolId() * 1000 + i);
			}
			if (ok) {
				BalanceReplies.pay(client, user, -amount * entries);
			}
			client.send(new JoinPoolResponse(ok ? balance - amount * entries : balance, ok ? 0 : entries, entryIds, null, null, null,
					ok ? 0 : FAILED, new ArrayList<>()), request);
			for (long entryId : entryIds) {
				PoolDealer.joined(client, pool, entryId, amount);
			}
		});
	}

	private static LSPoolInfoDetails pool(int poolId) {
		for (LSPoolInfoDetails pool : LobbyReplies.pools()) {
			if (pool.getPoolId() == poolId) {
				return pool;
			}
		}
		return null;
	}
}
