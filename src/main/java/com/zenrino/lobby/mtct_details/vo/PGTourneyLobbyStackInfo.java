/*
 * Holds stack, chip and count figures of a running tournament, read through getters only. The
 * fields are not final, but nothing here sets them outside the constructors, so the values stay as
 * first given.
 */
package com.zenrino.lobby.mtct_details.vo;

/**
 * Chip stack figures of a running tournament.
 */
public class PGTourneyLobbyStackInfo {

    private long averageStack;
    private long chipsInPlay;
    private long largestStack;
    private long smallestStack;
    private int totalTablesCount;
    private int watchersCount;

    /**
     * Leaves all six figures at 0, which reads the same as real zero counts and stacks.
     */
    public PGTourneyLobbyStackInfo() {}

    public PGTourneyLobbyStackInfo(long averageStack, long chipsInPlay, long largestStack, long smallestStack, int totalTablesCount, int watchersCount) {
        this.averageStack = averageStack;
        this.chipsInPlay = chipsInPlay;
        this.largestStack = largestStack;
        this.smallestStack = smallestStack;
        this.totalTablesCount = totalTablesCount;
        this.watchersCount = watchersCount;
    }

    public long getAverageStack() {
        return averageStack;
    }

    public long getChipsInPlay() {
        return chipsInPlay;
    }

    public long getLargestStack() {
        return largestStack;
    }

    public long getSmallestStack() {
        return smallestStack;
    }

    public int getTotalTablesCount() {
        return totalTablesCount;
    }

    public int getWatchersCount() {
        return watchersCount;
    }
}
