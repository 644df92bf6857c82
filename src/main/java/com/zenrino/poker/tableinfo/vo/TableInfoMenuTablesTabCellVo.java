package com.zenrino.poker.tableinfo.vo;

import com.zenrino.poker.tableinfo.state.tabs.CellState;

/**
 * One row of the tournament tables list in the table info menu: table number, players and
 * stacks, as display texts.
 */
public class TableInfoMenuTablesTabCellVo {

    public final String tableNumber;
    public final String playersNumber;
    public final String stack;
    public final CellState state;

    public TableInfoMenuTablesTabCellVo(String tableNumber, String playersNumber, String stack, CellState state) {
        this.tableNumber = tableNumber;
        this.playersNumber = playersNumber;
        this.stack = stack;
        this.state = state;
    }
}
