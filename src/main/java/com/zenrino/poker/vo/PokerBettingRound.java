package com.zenrino.poker.vo;

/**
 * Betting round of a hand, in play order (callers compare ordinals).
 */
public enum PokerBettingRound {
    PREFLOP,
    FLOP,
    TURN,
    RIVER,
    SHOWDOWN
}
