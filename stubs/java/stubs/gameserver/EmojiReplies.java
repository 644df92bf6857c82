/*
 * Stand-in game server (see GameServer): the table's emojis and chat lines (ReqShowEmoji) and
 * throw animations (ReqThrowAnimation). A seated player's choice goes to everybody seated at the
 * table (ShowEmoji, ThrowAnimation) with the sender's seat; a player without a seat is not shown.
 */
package stubs.gameserver;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import common.Message;
import messages.ReqShowEmoji;
import messages.ReqThrowAnimation;
import messages.ShowEmoji;
import messages.ThrowAnimation;

final class EmojiReplies {

	private EmojiReplies() {
	}

	static void install(GameServer server) {
		server.on(ReqShowEmoji.class, (client, request) -> {
			int seat = seatOf(client, request.getReqServerPeerId());
			if (seat >= 0) {
				toTable(request.getReqServerPeerId(), new ShowEmoji(request.getEmojiId(), (byte) seat));
			}
		});
		server.on(ReqThrowAnimation.class, (client, request) -> {
			int seat = seatOf(client, request.getReqServerPeerId());
			if (seat >= 0) {
				toTable(request.getReqServerPeerId(), new ThrowAnimation(request.getAnimationId(), (byte) seat, request.getDestinationPlayerSeatNo()));
			}
		});
	}

	private static int seatOf(ClientSession client, int tableId) {
		DealerTable table = DealerReplies.table(tableId);
		if (table == null || client.getSession() == null || client.getSession().getUser() == null) {
			return -1;
		}
		synchronized (table) {
			return table.seatOf(client.getSession().getUser().screenName);
		}
	}

	private static void toTable(int tableId, Message message) throws IOException {
		DealerTable table = DealerReplies.table(tableId);
		Set<ClientSession> clients = new LinkedHashSet<>();
		synchronized (table) {
			for (DealerTable.Seat seat : table.seats) {
				if (seat != null && seat.client != null) {
					clients.add(seat.client);
				}
			}
		}
		for (ClientSession client : clients) {
			client.send(message, tableId);
		}
		GameServer.log("table " + tableId + ": " + message.getClass().getSimpleName() + " to " + clients.size() + " seated");
	}
}
