package com.zenrino.poker.table.ui.tableholder;

/**
 * Told by the TableContainerHolderManager when the number of open tables changes.
 */
public interface ITableStateChangeListener {

    public void onTableSizeChanged(int tableSize);
}
