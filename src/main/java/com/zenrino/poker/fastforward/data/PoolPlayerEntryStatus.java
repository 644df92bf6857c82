package com.zenrino.poker.fastforward.data;

/**
 * Where one of the user's fast-forward pool entries stands (server codes 0..2, see PGPokerData).
 */
public enum PoolPlayerEntryStatus {
    ON_GAME_TABLE,
    WAITING_FOR_PLAYERS,
    SITTING_OUT
}
