/*
 * Plain enum of seven final-stage start kinds, one of them NONE.
 */
package com.zenrino.lobby.vo

enum class MtctMysteryBountyFinalStageStartType {
    NONE,
    TIME_BASED,
    LEVEL_BASED,
    NO_OF_PLAYERS,
    PER_OF_PLAYERS,
    ITM,
    PHASED_NON_FINAL,
}
