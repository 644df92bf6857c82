/*
 * Stand-in game server (see GameServer): the balance replies the lobby's top panel and menu ask
 * for. RequestUserBalanceInfo and RequestNetUserBalanceInfo are answered with the logged-in
 * user's real and play money from the users file (real money in the user's currency); a session
 * without a user has nothing to report and gets zeros. pay() changes the user's real money (a
 * buy-in, a registration, the chips back from a table, a prize) and pushes the new balance
 * (RealBalance on the common peer), as a server tells of each change. Amounts go 1:1 between the
 * table's and the account's currency (the stand-in sends no exchange rates).
 */
package stubs.gameserver;

import java.util.ArrayList;

import messages.NetRealBalance;
import messages.PlayBalance;
import messages.RealBalance;
import messages.RequestNetUserBalanceInfo;
import messages.RequestUserBalanceInfo;
import messages.ResponseNetUserBalanceInfo;
import messages.ResponseUserBalanceInfo;
import messages.TourneyCurrencyBalance;
import stubs.UserStore;

final class BalanceReplies {
	private BalanceReplies() {
	}

	static void install(GameServer server) {
		UserStore.get().resetBalances();
		server.on(RequestUserBalanceInfo.class, (client, request) -> {
			UserStore.User user = client.getSession() != null ? client.getSession().getUser() : null;
			long real = user != null ? user.realBalance : 0L;
			long play = user != null ? user.playBalance : 0L;
			String currency = user != null ? user.currency : null;
			client.send(new ResponseUserBalanceInfo(new PlayBalance(play), new RealBalance(real, currency, real, new ArrayList<>(), 0L),
					new TourneyCurrencyBalance(0L, "TD")), request);
		});
		server.on(RequestNetUserBalanceInfo.class, (client, request) -> {
			UserStore.User user = client.getSession() != null ? client.getSession().getUser() : null;
			long real = user != null ? user.realBalance : 0L;
			long play = user != null ? user.playBalance : 0L;
			String currency = user != null ? user.currency : null;
			client.send(new ResponseNetUserBalanceInfo(new PlayBalance(play), new NetRealBalance(real, currency, real, new ArrayList<>(), real, 0L),
					new TourneyCurrencyBalance(0L, "TD")), request);
		});
	}

	/** Adds the amount (negative: takes it) to the user's real money and tells the client the new balance. */
	static void pay(ClientSession client, UserStore.User user, long amount) {
		long balance = UserStore.get().addRealMoney(user, amount);
		GameServer.log(user.loginId + ": balance " + (amount >= 0 ? "+" : "") + amount + " = " + balance);
		try {
			client.send(new RealBalance(balance, user.currency, balance, new ArrayList<>(), 0L), SpinsReplies.COMMON_PEER);
		} catch (java.io.IOException e) {
			GameServer.log("balance not sent: " + e);
		}
	}
}
