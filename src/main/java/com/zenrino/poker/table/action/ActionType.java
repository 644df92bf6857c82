package com.zenrino.poker.table.action;

/**
 * A player's action in a hand. Arrays of turn options are indexed by ordinal.
 */
public enum ActionType {
    FOLD,
    CALL,
    CHECK,
    BET,
    RAISE,
    BET_TO,
    RAISE_TO,
    ALL_IN,
    BLIND,
    ANTE,
    CASH_OUT,
    RESUME_HAND
}
