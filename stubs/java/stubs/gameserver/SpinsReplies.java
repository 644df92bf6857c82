/*
 * Stand-in game server (see GameServer): Spins (sit-and-go jackpot) play-now and registration.
 * SNGJPPlayNowRequest gets the buy-in proposal (SNGJPPlayNowResponse, code 0) with the user's
 * balance; SNGJPRegistrationRequest gets one registration (SNGJPRegistrationResponse, status 0)
 * per entry, each in a new game instance with its table; SNGJPUnRegistrationRequest is answered
 * 269 (unregistered) for a game the user holds, else 268. Games are numbered per server. Each
 * registered game's table is opened by TournamentTableReplies.
 */
package stubs.gameserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import messages.SNGJPPlayNowRequest;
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
	/** Open game instances: instance id to the login id that holds it. */
	private static final Map<Integer, String> INSTANCES = new ConcurrentHashMap<>();

	private SpinsReplies() {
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
				infos.add(new SNGJPRegistrationInfo(request.getSngJackpotID(), instance, instance * 10, 1, 0));
				if (client.getSession() != null) {
					long buyIn = 0;
					for (messages.SNGJPCard card : LobbyReplies.spins((request.getSngJackpotID() - 300) / 10)) {
						buyIn = card.getSngJPId() == request.getSngJackpotID() ? card.getBuyIn() : buyIn;
					}
					TournamentTableReplies.spinsRegistered(client, request.getSngJackpotID(), instance, instance * 10, buyIn);
				}
			}
			GameServer.log("Spins " + request.getSngJackpotID() + " registered, " + infos.size() + " entries");
			client.send(new SNGJPRegistrationResponse(request.getSngJackpotID(), (byte) 0, infos, new ArrayList<>(), request.getConversationId()), COMMON_PEER);
		});
		server.on(SNGJPUnRegistrationRequest.class, (client, request) -> {
			int code = INSTANCES.remove(request.getSngJPInstanceID()) != null ? UNREGISTERED : NOT_REGISTERED;
			if (code == UNREGISTERED) {
				TournamentTableReplies.close(request.getSngJPInstanceID() * 10);
			}
			GameServer.log("Spins " + request.getSngJackpotID() + " unregistered: " + code);
			client.send(new SNGJPUnRegistrationResponse(0, request.getSngJackpotID(), code, request.getSngJPInstanceID(),
					request.getParticipantNo(), null, request.getConversationId()), COMMON_PEER);
		});
	}
}
