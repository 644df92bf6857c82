/*
 * Stand-in game server (see GameServer): one cash table of the stand-in's lobby as the dealer
 * keeps it: its seats (name, stack, bet, state, cards), the dealer button, the board and the pot
 * of the running hand. One stand-in opponent sits at seat 0 from the start.
 */
package stubs.gameserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.HashSet;

import messages.LSTableInfoDetails;

final class DealerTable {
	static final String OPPONENT = "StandInSam";
	// server player states: 1 sitting out, 2 in the game, 4 folded
	static final int SIT_OUT = 1;
	static final int SIT_IN = 2;
	static final int FOLDED = 4;

	static final class Seat {
		final String name;
		long stack;
		long bet;
		int state = SIT_IN;
		/** Asked to sit out from the next hand on. */
		boolean sitOut;
		List<String> cards = new ArrayList<>();
		ClientSession client;

		Seat(String name, long stack) {
			this.name = name;
			this.stack = stack;
		}
	}

	final LSTableInfoDetails info;
	final Seat[] seats;
	int dealer;
	long gameId;
	/** 0 no hand, 1 pre-flop, 2 flop, 3 turn, 4 river. */
	int round;
	int toAct = -1;
	long pot;
	long currentBet;
	final List<String> board = new ArrayList<>();
	/** Set on a tournament's table (TournamentTableReplies): the stand-in opponent goes all in, and this hears each hand's end. */
	java.util.function.Consumer<DealerTable> handEnded;
	/** Set on a pool's table (PoolDealer): hears the user's seat whose hand is over, at its fold or at the hand's end (round 0). */
	java.util.function.ObjIntConsumer<DealerTable> moveOn;
	/** The seats that acted since the last bet of the street. */
	final Set<Integer> acted = new HashSet<>();
	private final List<String> deck = new ArrayList<>();
	private final Random random;

	DealerTable(LSTableInfoDetails info) {
		this.info = info;
		this.seats = new Seat[info.getMaxNoOfSeats()];
		this.random = new Random(info.getTableInfoId());
		seats[0] = new Seat(OPPONENT, info.getMaxBuyInAmount());
	}

	int seatOf(String name) {
		for (int i = 0; i < seats.length; i++) {
			if (seats[i] != null && seats[i].name.equals(name)) {
				return i;
			}
		}
		return -1;
	}

	/** A shuffled deck in the server's card codes (rank then suit, e.g. "Ah", "Td"). */
	void shuffle() {
		deck.clear();
		for (char s : "cdhs".toCharArray()) {
			for (char r : "23456789TJQKA".toCharArray()) {
				deck.add("" + r + s);
			}
		}
		Collections.shuffle(deck, random);
	}

	String draw() {
		return deck.remove(deck.size() - 1);
	}

	/** The next seated player after seat from, going round; -1 when none. */
	int next(int from, boolean inHandOnly) {
		for (int i = 1; i <= seats.length; i++) {
			int s = (from + i) % seats.length;
			if (seats[s] != null && (inHandOnly ? seats[s].state == SIT_IN : seats[s].state != SIT_OUT)) {
				return s;
			}
		}
		return -1;
	}

	int inGame() {
		int n = 0;
		for (Seat seat : seats) {
			if (seat != null && seat.state != SIT_OUT && !seat.sitOut) {
				n++;
			}
		}
		return n;
	}
}
