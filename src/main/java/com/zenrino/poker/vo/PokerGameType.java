package com.zenrino.poker.vo;

/**
 * Poker variant of a table or tournament; ALL is the lobby filter's "any variant".
 */
public enum PokerGameType {
    ALL,
    TEXAS_HOLDEM,
    OMAHA_HI,
    OMAHA_HI_LOW,
    STUD,
    STUD_HI_LOW,
    DOUBLE_HOLDEM,
    SHORT_DECK,
    EASY_HOLDEM;

    /** The family shown as a game's name: Hold'em for its variants, the high game for hi-lo. */
    public PokerGameType simplify() {
        switch (this) {
            case DOUBLE_HOLDEM:
            case EASY_HOLDEM:
                return TEXAS_HOLDEM;
            case OMAHA_HI_LOW:
                return OMAHA_HI;
            case STUD_HI_LOW:
                return STUD;
            default:
                return this;
        }
    }
}
