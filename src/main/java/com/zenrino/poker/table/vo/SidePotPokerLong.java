package com.zenrino.poker.table.vo;

import com.zenrino.utils.NumberFormatter;

/**
 * The amount of one pot with its number (0 = main pot).
 */
public class SidePotPokerLong extends PokerLong {

    public final int potNo;

    public SidePotPokerLong(int potNo, long value, NumberFormatter formatter) {
        super(value, formatter);
        this.potNo = potNo;
    }
}
