package com.zenrino.poker.vo;

/**
 * Speed of a game or tournament (server codes 0..5, see PGPokerData); REGULAR is the
 * tournament lobby's freeze-out speed.
 */
public enum PokerGameSpeedType {
    STANDARD,
    REGULAR,
    SPEED,
    ANY,
    TURBO,
    SUPER_SPEED,
    HYPER_TURBO;

    /** True for the speeds the lobby marks as turbo. */
    public boolean isTurbo() {
        return this == TURBO || this == HYPER_TURBO;
    }

    /** The two paces a cash table's move timer knows: SPEED for a speed table, STANDARD for any other. */
    public PokerGameSpeedType standardOrSpeed() {
        return this == SPEED ? SPEED : STANDARD;
    }
}
