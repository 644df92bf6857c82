package com.zenrino.poker.common.proposals.events;

import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.table.vo.TableData;

/**
 * Payload of PLAYER_STATUS_CHANGED: the user's own seat (-1 when he holds none), his state there,
 * whether a hand is running, and his stack and bet.
 */
public class TableEventPlayerStateChangedVo {

    public final int playerSeatPos;
    public final PlayerState playerState;
    public final boolean handInProgress;
    public final PokerLong stack;
    public final PokerLong bet;

    public TableEventPlayerStateChangedVo(int playerSeatPos, PlayerState playerState, boolean handInProgress, PokerLong stack, PokerLong bet) {
        this.playerSeatPos = playerSeatPos;
        this.playerState = playerState;
        this.handInProgress = handInProgress;
        this.stack = stack;
        this.bet = bet;
    }

    /** The user's own seat of the table data. */
    public TableEventPlayerStateChangedVo(TableData tableData) {
        int own = tableData.ownSeat;
        SeatData seat = (own >= 0 && own < tableData.seats.length) ? tableData.seats[own] : null;
        this.playerSeatPos = seat != null ? own : -1;
        this.playerState = seat != null ? seat.playerState : null;
        this.handInProgress = tableData.handData != null;
        this.stack = seat != null ? seat.stack : null;
        this.bet = seat != null ? seat.bet : null;
    }
}
