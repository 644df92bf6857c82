/*
 * Immutable display row for one player: the constructor sets all eight fields and each accessor
 * returns one of them unchanged, with no formatting or null handling of its own.
 */
package com.zenrino.lobby.mtct_details.vo;

import com.zenrino.poker.tableinfo.state.tabs.CellState;

/**
 * One player row of a tournament details screen, as display texts: name, rank and chips, and for
 * bounty tournaments the heads taken and the bounty icons. The state colours the row.
 */
public class LobbyDetailsSngDetailPlayersCellVo {
    private final String playerName;
    private final String rank;
    private final String stackSize;
    private final String totalHeads;
    private final boolean showBountyIcon;
    private final boolean showSpecialBountyIcon;
    /**
     * Chosen by the caller; this class never changes it after construction.
     */
    private final CellState state;
    private final String bioCountryCode;

    /**
     * Arguments are taken by position; the two booleans sit side by side, so swapping them would
     * show the wrong bounty icon with no error raised.
     */
    public LobbyDetailsSngDetailPlayersCellVo(String playerName, String rank, String stackSize, String totalHeads,
                                              boolean showBountyIcon, boolean showSpecialBountyIcon,
                                              CellState state, String bioCountryCode) {
        this.playerName = playerName;
        this.rank = rank;
        this.stackSize = stackSize;
        this.totalHeads = totalHeads;
        this.showBountyIcon = showBountyIcon;
        this.showSpecialBountyIcon = showSpecialBountyIcon;
        this.state = state;
        this.bioCountryCode = bioCountryCode;
    }

    public String playerName() {
        return playerName;
    }

    public String rank() {
        return rank;
    }

    public String stackSize() {
        return stackSize;
    }

    public String getTotalHeads() {
        return totalHeads;
    }

    public boolean showBountyIcon() {
        return showBountyIcon;
    }

    public boolean showSpecialBountyIcon() {
        return showSpecialBountyIcon;
    }

    public CellState getState() {
        return state;
    }

    public String getBioCountryCode() {
        return bioCountryCode;
    }
}
