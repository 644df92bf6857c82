/*
 * Four card-type constants; the enum holds no behavior of its own.
 */
package com.zenrino.lobby.vo;

public enum CardType {
    REGULAR,
    SPINS_EXPO,
    SPINS_EXPO_ULTRA,
    SPINS_EXPO_BOTH
}
