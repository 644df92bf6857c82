package com.zenrino.utils;

/**
 * Exchange rate between two currencies as the game server sends it (FXConversionFactor): a
 * forward factor and a reverse factor, both fixed-point with SCALE as one.
 */
public class CurrencyRate {

    /** The factor value that stands for a rate of 1. */
    public static final long SCALE = 1000000L;

    public final long factor;
    public final long reverseFactor;

    public CurrencyRate(long factor, long reverseFactor) {
        this.factor = factor;
        this.reverseFactor = reverseFactor;
    }

    /** Converts an amount (in cents) from the source currency into the target currency. */
    public long convert(long amount) {
        return Math.round(amount * (double) factor / SCALE);
    }

    /** Converts an amount (in cents) from the target currency back into the source currency. */
    public long convertBack(long amount) {
        return Math.round(amount * (double) reverseFactor / SCALE);
    }
}
