package com.zenrino.poker.table.ui.bigtable.portrait;

/**
 * A listener the portrait big table keeps for the actions taken on it (leave, sit out, rebuy);
 * those reach the table through its ITableContainerHolder.Listener.
 */
public interface ITableActionView {
}
