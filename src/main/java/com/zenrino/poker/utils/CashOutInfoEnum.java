package com.zenrino.poker.utils;

/**
 * State of the cash-out offer shown on a table.
 */
public enum CashOutInfoEnum {
    NOT_SUPPORTED(0),
    CASHOUT_FOR(1),
    CASHOUT_IN_PROGRESS(2),
    CASHED_OUT(3);

    private final int value;

    CashOutInfoEnum(int value) {
        this.value = value;
    }

    public int asInt() {
        return value;
    }
}
