package com.zenrino.lobby.mtct_details.vo;

/**
 * One range of levels of a mix-max tournament and the table size played in it.
 */
public class PGPokerTourneyMixMaxEntry {
    public int startRange;
    public int endRange;
    public int tableSize;

    public PGPokerTourneyMixMaxEntry(int startRange, int endRange, int tableSize) {
        this.startRange = startRange;
        this.endRange = endRange;
        this.tableSize = tableSize;
    }
}
