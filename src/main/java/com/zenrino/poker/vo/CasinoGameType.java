package com.zenrino.poker.vo;

/**
 * Mode of a casino game shown in a table slot; NONE is the blank selection view.
 */
public enum CasinoGameType {
    NONE
}
