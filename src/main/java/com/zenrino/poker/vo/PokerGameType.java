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
    EASY_HOLDEM
}
