package com.zenrino.lobby.mtct_details.vo;

import java.util.List;

/**
 * One page of a tournament's tables grid and the number of pages the server holds.
 */
public class PGMtctDetailsLobbyTablesEntry {
    public List<PGMtctTableInfo> tables;
    public int totalPagesWithTables;
    public int pageNo;
}
