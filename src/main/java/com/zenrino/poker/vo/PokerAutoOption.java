package com.zenrino.poker.vo;

/**
 * Pre-selected action a player can tick before his turn (server codes, see PGPokerData).
 */
public enum PokerAutoOption {
    FOLD,
    FOLD_CHECK,
    CHECK,
    CHECK_CALL,
    CALL,
    CALL_ANY,
    BET,
    BET_RAISE,
    RAISE,
    RAISE_ANY,
    BET_POT,
    CALL_BB,
    FORWARD_FOLD
}
