package com.zenrino.lobby.mtct_details.vo;

/**
 * Price of a re-entry into a tournament: buy-in, fee and the chips it gives.
 */
public class PGTourneyReEntryInfoInfo {

    private final int reentryBuyIn;
    private final int reentryFee;
    private final long reentryChips;

    public PGTourneyReEntryInfoInfo(int reentryBuyIn, int reentryFee, long reentryChips) {
        this.reentryBuyIn = reentryBuyIn;
        this.reentryFee = reentryFee;
        this.reentryChips = reentryChips;
    }

    public int getReentryBuyIn() {
        return reentryBuyIn;
    }

    public int getReentryFee() {
        return reentryFee;
    }

    public long getReentryChips() {
        return reentryChips;
    }
}
