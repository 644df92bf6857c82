package com.zenrino.poker.table.vo;

/**
 * A cash table as the server describes it: id and name, its game, buy-in range (cents) and flags.
 */
public class CashTableInfo {

    public int tableId;
    public String name;
    public BaseTableSpec spec;
    public long minBuyInAmount;
    public long maxBuyInAmount;
    public int tableProfileType;
    public boolean athApplicable;
    public boolean groupingDisabled;
    public boolean isRealNameDisplay;
    /** The club of a home-game table; 0 for the public lobby's tables. */
    public int clubId;

    public boolean isGroupingDisabled() {
        return groupingDisabled;
    }

    /** The table's big blind, or null when the spec is not known yet. */
    public Long getBigBlind() {
        return spec != null ? spec.bigBlind : null;
    }
}
