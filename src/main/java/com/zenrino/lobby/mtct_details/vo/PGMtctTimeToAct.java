package com.zenrino.lobby.mtct_details.vo;

/**
 * Standard time to act, in seconds, before and after the flop.
 */
public class PGMtctTimeToAct {

    private final int preFlopStandardTime;
    private final int flopStandardTime;

    public PGMtctTimeToAct(int preFlopStandardTime, int flopStandardTime) {
        this.preFlopStandardTime = preFlopStandardTime;
        this.flopStandardTime = flopStandardTime;
    }

    public int getPreFlopStandardTime() {
        return preFlopStandardTime;
    }

    public int getFlopStandardTime() {
        return flopStandardTime;
    }
}
