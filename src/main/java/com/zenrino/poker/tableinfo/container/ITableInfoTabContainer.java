package com.zenrino.poker.tableinfo.container;

/**
 * The view of one tab of the table info menu; each tab state casts it to its own tab container.
 */
public interface ITableInfoTabContainer {
}
