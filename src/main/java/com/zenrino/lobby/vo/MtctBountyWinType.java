/*
 * Lists bounty win outcomes. isBountyWon is true for MYSTERY_BOUNTY_WON and MYSTERY_TOP_BOUNTY_WON
 * and false for NONE.
 */
package com.zenrino.lobby.vo;

public enum MtctBountyWinType {

    NONE,
    MYSTERY_BOUNTY_WON,
    MYSTERY_TOP_BOUNTY_WON;

    public boolean isBountyWon() {
        switch (this) {
            case NONE:
                return false;
            case MYSTERY_BOUNTY_WON:
            case MYSTERY_TOP_BOUNTY_WON:
                return true;
            default:
                return false;
        }
    }
}
