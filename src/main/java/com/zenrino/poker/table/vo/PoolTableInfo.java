package com.zenrino.poker.table.vo;

/**
 * A fast-forward pool: its id, game and buy-in range (cents).
 */
public class PoolTableInfo {

    public int poolId;
    public BaseTableSpec spec;
    public long minBuyInAmount;
    public long maxBuyInAmount;

    /** The table's big blind, or null when the spec is not known yet. */
    public Long getBigBlind() {
        return spec != null ? spec.bigBlind : null;
    }
}
