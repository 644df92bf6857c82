/*
 * Pairs each spins variant with an integer requestType, 0 or 1.
 */
package com.zenrino.lobby.vo

enum class SpinsType(val requestType: Int) {
    SPINS(0),
    SPINS_OVERDRIVE(1)
}
