/*
 * Stand-in game server (see GameServer): the mystery bounty of the one tournament that has it
 * (TOURNAMENT). Its lobby data names the final stage (the bounties are revealed when
 * FINAL_STAGE_PLAYERS players are left, as the stand-in's few players are from the start), and its
 * table, once joined, gets the bounties left (MysteryBountyClientViewPrizeInfo: each bounty, how
 * many of it are left of how many) and their summary (TourneyBountyPrizeSummary).
 */
package stubs.gameserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import messages.LSMTCTLobbyData;
import messages.LSMysteryBounty;
import messages.MTCTMysteryPrizeMessage;
import messages.MysteryBountyClientViewPrizeInfo;
import messages.TourneyBountyPrizeSummary;

final class MysteryBountyReplies {
	static final int TOURNAMENT = 5005;
	/** Server code of the final stage's start: by the number of players left. */
	private static final int BY_PLAYERS_LEFT = 3;
	private static final int FINAL_STAGE_PLAYERS = 9;
	/** The bounties: the cash (hundredths) and how many of it are paid. */
	private static final int[][] BOUNTIES = {{1_000, 1}, {500, 2}, {200, 4}};

	private MysteryBountyReplies() {
	}

	/** Marks the tournament's lobby data as a mystery bounty one. */
	static void describe(int mtctId, LSMTCTLobbyData data) {
		if (mtctId == TOURNAMENT) {
			data.setMysteryBounty(new LSMysteryBounty(BY_PLAYERS_LEFT, FINAL_STAGE_PLAYERS));
		}
	}

	/** The user joined a table of the tournament: its bounties left and their summary. */
	static void joined(ClientSession client, int mtctId, int tableId) throws IOException {
		if (mtctId != TOURNAMENT) {
			return;
		}
		List<Object> prizes = new ArrayList<>();
		int total = 0, count = 0;
		for (int i = 0; i < BOUNTIES.length; i++) {
			prizes.add(new MTCTMysteryPrizeMessage(BOUNTIES[i][0], new ArrayList<>(), (byte) 0, i + 1, BOUNTIES[i][1], BOUNTIES[i][1], 0));
			total += BOUNTIES[i][0] * BOUNTIES[i][1];
			count += BOUNTIES[i][1];
		}
		client.send(new MysteryBountyClientViewPrizeInfo(prizes), tableId);
		client.send(new TourneyBountyPrizeSummary(BOUNTIES[BOUNTIES.length - 1][0], BOUNTIES[0][0], total, total / count), tableId);
	}
}
