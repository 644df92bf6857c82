package com.zenrino.poker.pg.session.vo;

/**
 * The buy-in the user chose before quick seat: the amount per table, whether to rebuy to the
 * maximum automatically, and on how many tables to sit.
 */
public class CashRegistrationVo {

    private final long amount;
    private final boolean rebuy;
    private final int numberOfSeats;

    public CashRegistrationVo(long amount, boolean rebuy, int numberOfSeats) {
        this.amount = amount;
        this.rebuy = rebuy;
        this.numberOfSeats = numberOfSeats;
    }

    public long getAmount() {
        return amount;
    }

    public boolean isRebuy() {
        return rebuy;
    }

    public int getNumberOfSeats() {
        return numberOfSeats;
    }
}
