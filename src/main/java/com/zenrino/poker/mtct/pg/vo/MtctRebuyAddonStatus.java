package com.zenrino.poker.mtct.pg.vo;

/**
 * Whether a tournament player may rebuy or take the add-on now (server codes 1..3 and 100, see
 * PGPokerData); UNKNOWN until the server has said.
 */
public enum MtctRebuyAddonStatus {
    UNKNOWN,
    SHOW_REBUY,
    SHOW_ADDON,
    NOT_AVAILABLE,
    NOT_SUPPORTED;

    public boolean isRebuyAddonAvailable() {
        return this == SHOW_REBUY || this == SHOW_ADDON;
    }
}
