package com.zenrino.poker.vo;

/**
 * Category of a table chat line (server codes 0..11, see PGPokerData).
 */
public enum PokerChatEventType {
    DEALER,
    PLAYER,
    INIT_GAME,
    DEAL_CARDS,
    JOIN_LEAVE,
    BET_MOVES,
    SHOW_CARDS,
    RESULTS,
    SYSTEM,
    MICS,
    BLOCKED,
    FOLD_AND_SHOW
}
