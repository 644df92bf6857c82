package com.zenrino.poker.common.proposals.events;

import com.zenrino.poker.table.vo.TableData;

/**
 * Payload of AVAILABLE_SEATS_CHANGED: which seats are free and which are reserved, and the user's
 * own seat (-1 when he holds none).
 */
public class TableEventAvailableSeatsVo {

    public final int playerSeatPos;
    public final boolean[] seatsAvailable;
    public final boolean[] seatsReserved;

    public TableEventAvailableSeatsVo(TableData tableData) {
        this.playerSeatPos = tableData.ownSeat;
        this.seatsAvailable = new boolean[tableData.seats.length];
        for (int i = 0; i < tableData.seats.length; i++) {
            this.seatsAvailable[i] = tableData.seats[i] == null;
        }
        this.seatsReserved = tableData.reservedSeats != null ? tableData.reservedSeats.clone() : new boolean[tableData.seats.length];
    }
}
