/*
 * Seven constants: REGULAR, then six numbered flighted days; no behavior.
 */
package com.zenrino.lobby.vo;

public enum FlightedMttType {
    REGULAR,
    FLIGHTED_DAY1,
    FLIGHTED_DAY2,
    FLIGHTED_DAY3,
    FLIGHTED_DAY4,
    FLIGHTED_DAY5,
    FLIGHTED_DAY6
}
