package com.zenrino.poker.vo;

/**
 * Betting structure of a game (server codes 0..2, see PGPokerData).
 */
public enum PokerBettingLimitType {
    FIXED_LIMIT,
    NO_LIMIT,
    POT_LIMIT
}
