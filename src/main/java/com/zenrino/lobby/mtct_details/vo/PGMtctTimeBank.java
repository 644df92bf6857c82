/*
 * Carries four time-bank settings in final fields set once and read through getters. The units
 * differ: three values are seconds and the replenish rate is minutes, so code that mixes them must
 * convert first; for example, a rate of 5 is 300 seconds.
 */
package com.zenrino.lobby.mtct_details.vo;

/**
 * Time bank of a tournament: initial bank, replenish time and cap in seconds, replenish rate in
 * minutes.
 */
public class PGMtctTimeBank {

    private final int initialTimeBankInSeconds;
    private final int replenishTimeInSeconds;
    private final int rateOfReplenishTimeInMinutes;
    private final int timeBankCapInSeconds;

    public PGMtctTimeBank(int initialTimeBankInSeconds, int replenishTimeInSeconds, int rateOfReplenishTimeInMinutes, int timeBankCapInSeconds) {
        this.initialTimeBankInSeconds = initialTimeBankInSeconds;
        this.replenishTimeInSeconds = replenishTimeInSeconds;
        this.rateOfReplenishTimeInMinutes = rateOfReplenishTimeInMinutes;
        this.timeBankCapInSeconds = timeBankCapInSeconds;
    }

    public int getInitialTimeBankInSeconds() {
        return initialTimeBankInSeconds;
    }

    public int getReplenishTimeInSeconds() {
        return replenishTimeInSeconds;
    }

    public int getRateOfReplenishTimeInMinutes() {
        return rateOfReplenishTimeInMinutes;
    }

    public int getTimeBankCapInSeconds() {
        return timeBankCapInSeconds;
    }
}
