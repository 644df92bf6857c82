package com.zenrino.poker.table.vo;

import com.zenrino.utils.NumberFormatter;

/**
 * The part of a bet nobody called, going back to the seat that made it.
 */
public class UncalledBetPokerLong extends PokerLong {

    private final int seatNo;

    public UncalledBetPokerLong(int seatNo, long value, NumberFormatter formatter) {
        super(value, formatter);
        this.seatNo = seatNo;
    }

    public int getSeatNo() {
        return seatNo;
    }
}
