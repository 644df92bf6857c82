package com.zenrino.poker.pg.session.vo;

/**
 * One table the quick-seat request found for the user: the table and the seat reserved there.
 */
public class ResultQuickSeatRingVo {

    private final int seatNo;
    private final int tableId;

    public ResultQuickSeatRingVo(int seatNo, int tableId) {
        this.seatNo = seatNo;
        this.tableId = tableId;
    }

    public int getSeatNo() {
        return seatNo;
    }

    public int getTableId() {
        return tableId;
    }
}
