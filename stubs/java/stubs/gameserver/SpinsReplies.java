/*
 * Stand-in game server (see GameServer): Spins (sit-and-go jackpot) play-now and registration.
 * SNGJPPlayNowRequest gets the buy-in proposal (SNGJPPlayNowResponse, code 0) with the user's
 * balance; SNGJPRegistrationRequest gets one registration (SNGJPRegistrationResponse, status 0)
 * per entry, each in a new game instance with its table, its buy-in and fee taken from the balance;
 * SNGJPUnRegistrationRequest is answered 269 (unregistered, the buy-in and fee back) for a game the
 * user holds, else 268, each with its message. Games are
 * numbered per server. Each registered game's table is opened by TournamentTableReplies. When the
 * user joins a game's table (after the table join's own answer) the game fills with the stand-in's
 * players and its prize is drawn: SNGJPPayoutAnimation on the table's peer, with the multipliers of
 * the draw and the one drawn (by the game's number), the buy-in and the winner's prize.
 */
package stubs.gameserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import messages.JoinTable;
import messages.SNGJPPayoutAnimation;
import messages.SNGJPPayoutInfo;
import messages.SNGJPPlayNowRequest;
import messages.SNGJPPrizeInfo;
import messages.SNGJPPlayNowResponse;
import messages.SNGJPRegistrationInfo;
import messages.SNGJPRegistrationRequest;
import messages.SNGJPRegistrationResponse;
import messages.SNGJPUnRegistrationRequest;
import messages.SNGJPUnRegistrationResponse;
import stubs.UserStore;

final class SpinsReplies {
	/** Replies go on the common peer: the request names the game's peer, which the client has not opened. */
	static final int COMMON_PEER = 0;
	static final int UNREGISTERED = 269;
	static final int NOT_REGISTERED = 268;
	private static final AtomicInteger NEXT_INSTANCE = new AtomicInteger(7001);
	/** The multipliers of the prize draw. */
	private static final int[] MULTIPLIERS = {2, 3, 5, 10, 25, 100, 1000};
	/** The buy-ins of the lobby's Spins games (LobbyReplies), by the game id's last digit. */
	private static final int[] BUY_INS = {100, 500, 2000};
	/** Drawn games' instance ids by table id, and the Spins game of each instance. */
	private static final Map<Integer, Integer> TABLES = new ConcurrentHashMap<>();
	private static final Map<Integer, Integer> GAMES = new ConcurrentHashMap<>();
	/** Open game instances: instance id to the login id that holds it. */
	private static final Map<Integer, String> INSTANCES = new ConcurrentHashMap<>();

	private SpinsReplies() {
	}

	/** The prize draw of a game: the multiplier by the instance's number, the prize the buy-in times it. */
	private static SNGJPPayoutAnimation draw(int sngJpId, int instance, int tableId) {
		int buyIn = BUY_INS[sngJpId % 10 % BUY_INS.length];
		int multiplier = multiplier(instance);
		List<Object> options = new ArrayList<>();
		for (int m : MULTIPLIERS) {
			options.add(m);
		}
		List<Object> prizes = new ArrayList<>();
		prizes.add(new SNGJPPrizeInfo(1, (long) buyIn * multiplier, (byte) 0));
		GameServer.log("Spins " + sngJpId + " instance " + instance + ": prize drawn x" + multiplier);
		return new SNGJPPayoutAnimation(0, sngJpId, instance, tableId, (byte) 0, (byte) 0, options,
				new SNGJPPayoutInfo(0, sngJpId, instance, (byte) 0, (long) buyIn * multiplier, prizes, null, (byte) 0),
				multiplier, multiplier, "", buyIn, 0, 3000L, 1000);
	}

	/** The multiplier drawn for a game instance. */
	static int multiplier(int instance) {
		return MULTIPLIERS[instance % 3];
	}

	/** The lobby's card of the Spins game (buy-in and fee). */
	private static messages.SNGJPCard card(int sngJpId) {
		for (messages.SNGJPCard card : LobbyReplies.spins((sngJpId - 300) / 10)) {
			if (card.getSngJPId() == sngJpId) {
				return card;
			}
		}
		return null;
	}

	static void install(GameServer server) {
		server.on(SNGJPPlayNowRequest.class, (client, request) -> {
			UserStore.User user = client.getSession() != null ? client.getSession().getUser() : null;
			client.send(new SNGJPPlayNowResponse(request.getSngJackpotID(), 0, request.getEntries(), request.getEntries(), null,
					user != null ? user.realBalance : 0L, 0, 0L, null, 0L, request.getEntries()), COMMON_PEER);
		});
		server.on(SNGJPRegistrationRequest.class, (client, request) -> {
			UserStore.User user = client.getSession() != null ? client.getSession().getUser() : null;
			List<Object> infos = new ArrayList<>();
			for (int i = 0; i < Math.max(1, request.getEntries()); i++) {
				int instance = NEXT_INSTANCE.getAndIncrement();
				INSTANCES.put(instance, user != null ? user.loginId : "");
				TABLES.put(instance * 10, instance);
				GAMES.put(instance, request.getSngJackpotID());
				infos.add(new SNGJPRegistrationInfo(request.getSngJackpotID(), instance, instance * 10, 1, 0));
				if (user != null) {
					messages.SNGJPCard card = card(request.getSngJackpotID());
					BalanceReplies.pay(client, user, -(card.getBuyIn() + card.getTourneyFee()));
					TournamentTableReplies.spinsRegistered(client, request.getSngJackpotID(), instance, instance * 10, card.getBuyIn());
				}
			}
			GameServer.log("Spins " + request.getSngJackpotID() + " registered, " + infos.size() + " entries");
			client.send(new SNGJPRegistrationResponse(request.getSngJackpotID(), (byte) 0, infos, new ArrayList<>(), request.getConversationId()), COMMON_PEER);
		});
		RequestHandler<JoinTable> join = server.handler(JoinTable.class);
		server.on(JoinTable.class, (client, request) -> {
			if (join != null) {
				join.handle(client, request);
			}
			Integer instance = TABLES.remove(request.getReqServerPeerId());
			if (instance != null && INSTANCES.containsKey(instance)) {
				client.send(draw(GAMES.get(instance), instance, request.getReqServerPeerId()), request);
			}
		});
		server.on(SNGJPUnRegistrationRequest.class, (client, request) -> {
			String loginId = INSTANCES.remove(request.getSngJPInstanceID());
			int code = loginId != null ? UNREGISTERED : NOT_REGISTERED;
			if (code == UNREGISTERED) {
				TournamentTableReplies.close(request.getSngJPInstanceID() * 10);
				messages.SNGJPCard card = card(GAMES.get(request.getSngJPInstanceID()));
				BalanceReplies.pay(client, UserStore.get().find(loginId), card.getBuyIn() + card.getTourneyFee());
			}
			GameServer.log("Spins " + request.getSngJackpotID() + " unregistered: " + code);
			client.send(new SNGJPUnRegistrationResponse(0, request.getSngJackpotID(), code, request.getSngJPInstanceID(), request.getParticipantNo(),
					TournamentReplies.name(code == UNREGISTERED ? "You have been unregistered." : "You are not registered in this game."),
					request.getConversationId()), COMMON_PEER);
		});
	}
}
