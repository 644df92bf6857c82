package com.zenrino.poker.tableinfo.vo;

/**
 * One row of a tournament's players table (table info menu and tournament details).
 */
public class TableInfoMenuPlayersTabCellVo {
}
