package com.zenrino.lobby.mtct_details.vo;

import com.zenrino.poker.tableinfo.state.tabs.CellState;

/**
 * One row of a tournament's blind structure as shown: level, blinds, ante and level time.
 */
public class LobbyDetailsBlindsCellVo {
    public final String level;
    public final String blind;
    public final String ante;
    public final String time;
    /** Colours the row's texts; the current level may be shown as selected. */
    public CellState cellState = CellState.CELL_ENABLED;

    public LobbyDetailsBlindsCellVo(String level, String blind, String ante, String time) {
        this.level = level;
        this.blind = blind;
        this.ante = ante;
        this.time = time;
    }
}
