package com.zenrino.poker.vo;

/**
 * Cash game category named in the lobby filter rules ("cashGameType"): a plain table, a table
 * that shows players' real names, or a featured table, numbered in that order.
 */
public enum CashGameType {
    REGULAR(0),
    REAL_NAME(1),
    FEATURED_GAME(2);

    private final int val;

    CashGameType(int val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }
}
