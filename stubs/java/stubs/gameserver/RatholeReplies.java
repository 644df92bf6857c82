/*
 * Stand-in game server (see GameServer): the rathole rule of the cash tables. A user who left a
 * seat with more than the table's minimum buy-in and takes a seat again at a table of the same
 * stake (lobby info) within windowSeconds gets the seat held with a RatHoleResponse: the buy-in
 * must then be at least the chips the user left with (DealerReplies' Sit takes that much even
 * above the table's maximum, and refuses less).
 */
package stubs.gameserver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import messages.BlockSeatResponse;
import messages.RatHoleResponse;

public final class RatholeReplies {
	/** How long the rule holds after leaving (the tests' host turns it off, a test that needs it on). */
	public static volatile long windowSeconds = 30 * 60;
	/** What the user left a stake with: "screen name:lobby info id" -> {chips, ms}. */
	private static final Map<String, long[]> LEFT = new ConcurrentHashMap<>();

	private RatholeReplies() {
	}

	/** The user left a seat of the table with these chips. */
	static void leftSeat(String screenName, DealerTable table, long chips) {
		if (chips > table.info.getMinBuyInAmount()) {
			LEFT.put(key(screenName, table), new long[] {chips, System.currentTimeMillis()});
		} else {
			LEFT.remove(key(screenName, table));
		}
	}

	/** The least buy-in the user must bring to a seat of the table: 0 where no rathole applies. */
	static long least(String screenName, DealerTable table) {
		long[] left = LEFT.get(key(screenName, table));
		return left != null && System.currentTimeMillis() - left[1] < windowSeconds * 1000 ? left[0] : 0;
	}

	/** The seat hold as sent: a held seat under the rathole rule goes in a RatHoleResponse. */
	static common.Message hold(String screenName, DealerTable table, BlockSeatResponse response) {
		long least = least(screenName, table);
		return least > 0 && response.getBlockSeatStatus() == 1 ? new RatHoleResponse(least, response) : response;
	}

	private static String key(String screenName, DealerTable table) {
		return screenName + ":" + table.info.getTableInfoId();
	}
}
