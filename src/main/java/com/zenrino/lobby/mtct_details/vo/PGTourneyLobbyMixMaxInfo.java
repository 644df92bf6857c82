package com.zenrino.lobby.mtct_details.vo;

import java.util.List;

/**
 * Mix-max setting of a tournament: its type and the table size per level range.
 */
public class PGTourneyLobbyMixMaxInfo {

    private final int mixmaxType;
    private final List<PGPokerTourneyMixMaxEntry> mixmaxEntries;

    public PGTourneyLobbyMixMaxInfo(int mixmaxType, List<PGPokerTourneyMixMaxEntry> mixmaxEntries) {
        this.mixmaxType = mixmaxType;
        this.mixmaxEntries = mixmaxEntries;
    }

    public int getMixmaxType() {
        return mixmaxType;
    }

    public List<PGPokerTourneyMixMaxEntry> getMixmaxEntries() {
        return mixmaxEntries;
    }
}
