/*
 * Bounty kinds of a tournament; isBounty is true for every constant except NONE.
 */
package com.zenrino.lobby.vo;

public enum MtctBountyType {
    NONE,
    REGULAR,
    PROGRESSIVE;

    public boolean isBounty() {
        return this != NONE;
    }
}
