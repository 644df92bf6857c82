package com.zenrino.poker.table.ui.bigtable.plate;

/**
 * The big table as the seat and pot layer (PortBigTableSeatPotView) knows it.
 */
public interface ITableSeatPotViewAction {
}
