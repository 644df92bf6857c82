package com.zenrino.poker.vo;

/**
 * Kind of game a table entry holds.
 */
public enum PokerGameEntryType {
    MTCT_MTT,
    MTCT_SNG,
    WEB_GAME,
    CASH_GAME,
    POOL,
    SNG_JP
}
