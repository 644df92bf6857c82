/*
 * Stand-in game server (see GameServer): the cash-table, fast-forward and Spins lobby lists.
 * A RequestLobbyUpdate that subscribes (active) without tournament tabs gets the server's cash
 * table infos (one per stake, with its table and player counts) and its pools; when it carries
 * the last table-info snapshot time and nothing changed since, the update is empty. A
 * RequestSNGJPPlayNowUpdate gets the Spins games of its request type (0 Spins, 1 Overdrive); a
 * subscribing RequestLSPlayerTableCounts gets the lobby's totals of tables and players.
 * The lobby is this stand-in's own: a few tables, pools and Spins games it offers.
 */
package stubs.gameserver;

import common.StringEx;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import messages.LSPoolInfoDetails;
import messages.LSTableInfoDetails;
import messages.LobbyPlayerTableCounts;
import messages.RequestLSPlayerTableCounts;
import messages.RequestLobbyUpdate;
import messages.RequestSNGJPPlayNowUpdate;
import messages.ResponsePoolInfoDetailsList;
import messages.ResponseSNGJPPlayNowUpdate;
import messages.ResponseTableInfoDetailsList;
import messages.SNGJPCard;

final class LobbyReplies {
	/** The lobby never changes, so one snapshot time stands for all of it. */
	private static final long SNAPSHOT = 1L;
	private static final String CURRENCY = "USD";
	// server codes: game 0 Hold'em, 1 Omaha, 7 Short Deck; limit 1 no limit, 2 pot limit
	private static final int HOLDEM = 0;
	private static final int OMAHA = 1;
	private static final int SHORT_DECK = 7;
	private static final int NO_LIMIT = 1;
	private static final int POT_LIMIT = 2;

	private LobbyReplies() {
	}

	static void install(GameServer server) {
		server.on(RequestLobbyUpdate.class, (client, request) -> {
			boolean tournaments = request.getMtctTabSnapShotList() != null && !request.getMtctTabSnapShotList().isEmpty();
			if (!request.getActive() || tournaments) {
				return;
			}
			boolean upToDate = request.getTableInfoSnapShotTimeInNanos() == SNAPSHOT;
			client.send(new ResponseTableInfoDetailsList(SNAPSHOT, !upToDate, upToDate ? new ArrayList<>() : tableInfos(),
					new ArrayList<>(), false), request);
			client.send(new ResponsePoolInfoDetailsList(SNAPSHOT, true, pools(), new ArrayList<>(), false), request);
		});
		server.on(RequestSNGJPPlayNowUpdate.class, (client, request) -> client.send(new ResponseSNGJPPlayNowUpdate(SNAPSHOT,
				request.getDomain(), spins(request.getRequestType()), true, new ArrayList<>(), request.getRequestType()), request));
		server.on(RequestLSPlayerTableCounts.class, (client, request) -> {
			if (!request.getSubscribed()) {
				return;
			}
			int tables = 0;
			int players = 0;
			for (LSTableInfoDetails info : tableInfos()) {
				tables += info.getTablesCount();
				players += info.getPlayersCount();
			}
			client.send(new LobbyPlayerTableCounts(tables, players), request);
		});
	}

	static List<LSTableInfoDetails> tableInfos() {
		List<LSTableInfoDetails> infos = new ArrayList<>();
		infos.add(tableInfo(101, "Hold'em 6-max", HOLDEM, NO_LIMIT, 5, 10, 6, 4, 17));
		infos.add(tableInfo(102, "Hold'em 9-max", HOLDEM, NO_LIMIT, 25, 50, 9, 2, 11));
		infos.add(tableInfo(103, "Omaha", OMAHA, POT_LIMIT, 10, 25, 6, 1, 5));
		infos.add(tableInfo(104, "Short Deck", SHORT_DECK, NO_LIMIT, 50, 100, 6, 1, 3));
		infos.get(3).setAnte(50);
		return infos;
	}

	private static LSTableInfoDetails tableInfo(int id, String name, int game, int limit, int smallBlind, int bigBlind,
			int seats, int tables, int players) {
		LSTableInfoDetails info = new LSTableInfoDetails();
		info.setTableInfoId(id);
		info.setName(name);
		info.setGameTypeId((byte) game);
		info.setTableLimitType((byte) limit);
		info.setSmallBlind(smallBlind);
		info.setBigBlind(bigBlind);
		info.setMaxNoOfSeats((byte) seats);
		info.setMinBuyInAmount(bigBlind * 40);
		info.setMaxBuyInAmount(bigBlind * 100);
		info.setGameCurrency(CURRENCY);
		info.setTablesCount(tables);
		info.setPlayersCount(players);
		return info;
	}

	static List<LSPoolInfoDetails> pools() {
		List<LSPoolInfoDetails> pools = new ArrayList<>();
		pools.add(new LSPoolInfoDetails(201, name("Fast Forward Hold'em"), 6, HOLDEM, 101, 5, 10, CURRENCY, 0, NO_LIMIT,
				(byte) 0, (byte) 0, 400, 1000, 0, 0));
		pools.add(new LSPoolInfoDetails(202, name("Fast Forward Omaha"), 6, OMAHA, 103, 10, 25, CURRENCY, 0, POT_LIMIT,
				(byte) 0, (byte) 0, 1000, 2500, 0, 0));
		return pools;
	}

	static List<SNGJPCard> spins(int requestType) {
		List<SNGJPCard> cards = new ArrayList<>();
		String title = requestType == 1 ? "Spins Overdrive" : "Spins";
		int[] buyIns = {100, 500, 2000};
		for (int i = 0; i < buyIns.length; i++) {
			SNGJPCard card = new SNGJPCard();
			card.setSngJPId(300 + requestType * 10 + i);
			card.setName(name(title));
			card.setBuyIn(buyIns[i]);
			card.setTourneyFee(buyIns[i] / 10);
			card.setGameCurrency(CURRENCY);
			card.setGameType(HOLDEM);
			card.setLimitType(NO_LIMIT);
			card.setMaxSeats(3);
			card.setBuyInType((byte) 1);
			cards.add(card);
		}
		return cards;
	}

	/** A literal name: a StringEx without template whose one parameter is the text. */
	static StringEx name(String text) {
		Vector<Object> parameters = new Vector<>();
		parameters.add(text);
		return new StringEx(-1, parameters, false);
	}
}
