package com.zenrino.poker.table.ui.bigtable;

import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.utils.ITableRotation;

/**
 * The bounty layer of a progressive-bounty tournament: each player's bounty, the highest one
 * marked.
 */
public interface IBigTableProgressiveBountyLayerView {

    /** Shows the seats' bounties; null seats clear the layer. */
    void setBountyData(ITableRotation rotator, SeatData[] seats, boolean isSeated, PokerLong highestBounty);

    void forceHideOverlay();

    void onDetached();
}
