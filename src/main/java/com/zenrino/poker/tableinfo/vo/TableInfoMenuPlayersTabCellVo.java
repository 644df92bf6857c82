/*
 * Carries one players-list row from the tab state to the cell view. The rank, name, stack and cell
 * state are final and given to a constructor. The bounty and flag values are optional and set
 * afterwards with setters that return the row, so the calls can be chained. Values never set stay
 * null or false.
 */
package com.zenrino.poker.tableinfo.vo;

import com.zenrino.poker.tableinfo.state.tabs.CellState;

/**
 * One row of the tournament players list in the table info menu, as display texts: name, stack
 * and rank, and for bounty tournaments the bounty columns and icons. An empty row fills a page.
 * Each value is read with name() and set with name(value).
 */
public class TableInfoMenuPlayersTabCellVo {

    /**
     * Fixed at construction; these four have no setters.
     */
    private final String playerName;
    private final String stackSize;
    private final CellState state;
    private final String rank;
    /**
     * Optional: null, or false for the flags, unless a setter is called, as in a tournament
     * without bounties.
     */
    private String headValue;
    private String totalHeads;
    private String headsWon;
    private boolean showBountyIcon;
    private boolean showSmallBountyIcon;
    private boolean showSpecialBountyIcon;
    private String bioCountryCode;

    public TableInfoMenuPlayersTabCellVo(String playerName, String stackSize, CellState state, String rank) {
        this.playerName = playerName;
        this.stackSize = stackSize;
        this.state = state;
        this.rank = rank;
    }

    /** An empty row. */
    public TableInfoMenuPlayersTabCellVo(CellState state) {
        // Empty strings rather than null, so a view given this row shows blank text.
        this("", "", state, "");
    }

    public String playerName() {
        return playerName;
    }

    public String stackSize() {
        return stackSize;
    }

    public CellState state() {
        return state;
    }

    public String rank() {
        return rank;
    }

    public String headValue() {
        return headValue;
    }

    /**
     * Returns this for chaining, e.g. new TableInfoMenuPlayersTabCellVo("p1", "1,500",
     * CellState.CELL_ENABLED, "3").headValue("20").headsWon("2").
     */
    public TableInfoMenuPlayersTabCellVo headValue(String headValue) {
        this.headValue = headValue;
        return this;
    }

    public String totalHeads() {
        return totalHeads;
    }

    public TableInfoMenuPlayersTabCellVo totalHeads(String totalHeads) {
        this.totalHeads = totalHeads;
        return this;
    }

    public String headsWon() {
        return headsWon;
    }

    public TableInfoMenuPlayersTabCellVo headsWon(String headsWon) {
        this.headsWon = headsWon;
        return this;
    }

    public boolean showBountyIcon() {
        return showBountyIcon;
    }

    public TableInfoMenuPlayersTabCellVo showBountyIcon(boolean show) {
        this.showBountyIcon = show;
        return this;
    }

    public boolean showSmallBountyIcon() {
        return showSmallBountyIcon;
    }

    public TableInfoMenuPlayersTabCellVo showSmallBountyIcon(boolean show) {
        this.showSmallBountyIcon = show;
        return this;
    }

    public boolean showSpecialBountyIcon() {
        return showSpecialBountyIcon;
    }

    public TableInfoMenuPlayersTabCellVo showSpecialBountyIcon(boolean show) {
        this.showSpecialBountyIcon = show;
        return this;
    }

    /**
     * Read with a get prefix, unlike the other values; set with bioCountryCode(value).
     */
    public String getBioCountryCode() {
        return bioCountryCode;
    }

    public TableInfoMenuPlayersTabCellVo bioCountryCode(String bioCountryCode) {
        this.bioCountryCode = bioCountryCode;
        return this;
    }
}
