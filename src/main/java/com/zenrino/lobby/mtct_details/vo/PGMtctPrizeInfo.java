/*
 * Holds a tournament's prize pool figures in final fields set once by one of two constructors and
 * read back through plain getters. Both lists are stored and returned as passed, with no copy, so
 * whoever keeps a reference to a list can still change what the getters return.
 */
package com.zenrino.lobby.mtct_details.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * Prize pool of a tournament: the amounts, the prize lines as text and, in portrait, as table
 * rows, and the number of places paid.
 */
public class PGMtctPrizeInfo {

    private final long totalPrizePool;
    private final long bountyPrizePool;
    private final long collectedPrizePool;
    private final long mainPrizePool;
    private final List<String> prizePoolMessages;
    private final boolean considerLRCloseConfig;
    private final List<LobbyDetailsPrizePoolCellVo> prizePoolMessagesVo;
    private final int placesPaid;

    public PGMtctPrizeInfo(long totalPrizePool, List<String> prizePoolMessages, boolean considerLRCloseConfig, int placesPaid) {
        // Delegates with the bounty, collected and main pools at 0 and a new, empty cell list, so
        // getPrizePoolMessagesVo is not null for objects built here. A reader can't tell "no split
        // given" from a real pool of 0 by these amounts.
        this(totalPrizePool, 0, 0, 0, prizePoolMessages, considerLRCloseConfig, new ArrayList<LobbyDetailsPrizePoolCellVo>(), placesPaid);
    }

    public PGMtctPrizeInfo(long totalPrizePool, long bountyPrizePool, long collectedPrizePool, long mainPrizePool, List<String> prizePoolMessages,
                           boolean considerLRCloseConfig, List<LobbyDetailsPrizePoolCellVo> prizePoolMessagesVo, int placesPaid) {
        this.totalPrizePool = totalPrizePool;
        this.bountyPrizePool = bountyPrizePool;
        this.collectedPrizePool = collectedPrizePool;
        this.mainPrizePool = mainPrizePool;
        this.prizePoolMessages = prizePoolMessages;
        this.considerLRCloseConfig = considerLRCloseConfig;
        this.prizePoolMessagesVo = prizePoolMessagesVo;
        this.placesPaid = placesPaid;
    }

    public long getTotalPrizePool() { return totalPrizePool; }
    public long getBountyPrizePool() { return bountyPrizePool; }
    public long getCollectedPrizePool() { return collectedPrizePool; }
    public long getMainPrizePool() { return mainPrizePool; }
    public List<String> getPrizePoolMessages() { return prizePoolMessages; }
    public boolean isConsiderLRCloseConfig() { return considerLRCloseConfig; }
    public List<LobbyDetailsPrizePoolCellVo> getPrizePoolMessagesVo() { return prizePoolMessagesVo; }
    public int getPlacesPaid() { return placesPaid; }
}
