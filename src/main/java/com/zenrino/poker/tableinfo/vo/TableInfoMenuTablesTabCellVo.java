package com.zenrino.poker.tableinfo.vo;

/**
 * One row of a tournament's tables table (table info menu and tournament details).
 */
public class TableInfoMenuTablesTabCellVo {
}
