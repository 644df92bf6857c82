package com.zenrino.poker.vo;

/**
 * Whether a game is played for real money or play money (server codes 0 and 1, see PGPokerData).
 */
public enum PokerGameMoneyType {
    REAL,
    PLAY;

    public boolean isReal() {
        return this == REAL;
    }
}
