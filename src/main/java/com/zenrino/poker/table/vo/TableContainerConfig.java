package com.zenrino.poker.table.vo;

/**
 * How a table screen is laid out: the generic table, or a progressive-bounty tournament table with
 * the bounty layer.
 */
public enum TableContainerConfig {
    GENERIC,
    MTCT_PROGRESSIVE_BOUNTY;

    public boolean isProgressiveBountyMode() {
        return this == MTCT_PROGRESSIVE_BOUNTY;
    }
}
