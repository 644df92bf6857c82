package com.zenrino.poker.tableinfo.state.tabs;

/**
 * Look of a cell in the table-info lists: normal, greyed out, or the selected one.
 */
public enum CellState {
    CELL_ENABLED,
    CELL_DISABLED,
    CELL_SELECTED
}
