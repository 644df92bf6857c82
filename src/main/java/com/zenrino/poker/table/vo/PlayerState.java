package com.zenrino.poker.table.vo;

/**
 * A seated player's state as the game server reports it (decoded in PGPokerData).
 */
public enum PlayerState {
    NOT_IN_GAME,
    SIT_OUT,
    SIT_IN,
    ALL_IN,
    FOLDED,
    AUTOPOST_BLIND_AND_FOLD,
    ALL_IN_NOTRESPONDING,
    SIT_OUT_WITHOUT_BACK,
    SNGJP_NOT_IN_GAME;

    /**
     * The state the table logic reasons with: a player all in, responding or not, still takes part
     * in the hand, so both count as SIT_IN. Every other state stands for itself.
     */
    public PlayerState simplified() {
        switch (this) {
            case ALL_IN:
            case ALL_IN_NOTRESPONDING:
                return SIT_IN;
            default:
                return this;
        }
    }
}
