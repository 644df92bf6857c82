package com.zenrino.poker.common.proposals.events;

import com.zenrino.poker.table.vo.TableData;
import com.zenrino.poker.vo.PokerBettingRound;

/**
 * Payload of TABLE_IS_AVAILABLE: the hand running at the table when it became available (both
 * null when no hand runs).
 */
public class TableEventAvailableGameVo {

    public final String handId;
    public final PokerBettingRound roundNumber;

    public TableEventAvailableGameVo(TableData tableData) {
        this.handId = tableData.handData != null ? tableData.handData.handId : null;
        this.roundNumber = tableData.handData != null ? tableData.handData.roundNumber : null;
    }
}
