package com.zenrino.poker.vo;

/**
 * Speed class of a cash game in the lobby filters; FF_GAME marks fast-forward games.
 */
public enum GameSpeed {
    FF_GAME
}
