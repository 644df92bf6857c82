package com.zenrino.lobby.common;

/**
 * How a portrait lobby lays out its entries: one row per entry, or a grid of cards.
 */
public enum LobbyViewMode {
    LIST,
    GRID
}
