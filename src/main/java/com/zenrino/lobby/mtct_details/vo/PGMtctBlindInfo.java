package com.zenrino.lobby.mtct_details.vo;

import java.util.List;

/**
 * A tournament's blind structure in level order, and the highest level value in it.
 */
public class PGMtctBlindInfo {

    private final List<PGPokerTourneyBlindLevelEntry> blindLevels;
    private final int maxBlindLevel;

    public PGMtctBlindInfo(List<PGPokerTourneyBlindLevelEntry> blindLevels, int maxBlindLevel) {
        this.blindLevels = blindLevels;
        this.maxBlindLevel = maxBlindLevel;
    }

    public List<PGPokerTourneyBlindLevelEntry> getBlindLevels() {
        return blindLevels;
    }

    public int getMaxBlindLevel() {
        return maxBlindLevel;
    }
}
