/*
 * Holds one booster's state for a game. One secondary constructor fills the range and percentage
 * fields and the other fills the winners and result fields, leaving the other group null.
 * updateBooster later overwrites the result fields in place. Equality and hashing use only gameId.
 */
package com.zenrino.poker.pg.data

import messages.BoosterWinners

data class TableBooster(
    var gameId: Long?,
    var boosterType: Int?,
    var fromBB: Int?,
    var toBB: Int?,
    var winnerPerc: Long?,
    var looserPerc: Long?,
    var boosterWinners: List<BoosterWinners>?,
    var finalValue: Long?,
    var boosterMultiplier: Long?,
    var prizeRevealValues: List<Long>?,
    var shortAnimation: Boolean?
) {

    /**
     * Leaves boosterWinners, finalValue, boosterMultiplier and prizeRevealValues null.
     */
    constructor(
    gameId: Long?,
    boosterType: Int,
    fromBB: Int,
    toBB: Int,
    winnerPerc: Long,
    looserPerc: Long,
    shortAnimation: Boolean
    ) : this(
        gameId, boosterType, fromBB, toBB, winnerPerc, looserPerc, null, null, null, null, shortAnimation
    )

    /**
     * Leaves fromBB, toBB, winnerPerc and looserPerc null.
     */
    constructor(
    gameId: Long?,
    boosterType: Int,
    boosterWinners: List<BoosterWinners>?,
    finalValue: Long?,
    boosterMultiplier: Long?,
    prizeRevealValues: List<Long>?,
    shortAnimation: Boolean
    ) : this(
        gameId, boosterType, null, null, null, null, boosterWinners, finalValue,boosterMultiplier, prizeRevealValues, shortAnimation
    )

    /**
     * Null arguments overwrite existing values. gameId, fromBB, toBB, both percentages and
     * shortAnimation are kept as they were.
     */
    fun updateBooster(
            boosterType: Int?,
            boosterWinners: List<BoosterWinners>?,
            finalValue: Long?,
            boosterMultiplier: Long?,
            prizeRevealValues: List<Long>?
    ) {
        this.boosterType = boosterType
        this.boosterMultiplier = boosterMultiplier
        this.finalValue = finalValue
        this.boosterWinners = boosterWinners
        this.prizeRevealValues = prizeRevealValues
    }

    /**
     * Replaces the generated data class equals. It returns true only when both gameIds are
     * non-null and equal, and ignores every other field.
     */
    override fun equals(other: Any?): Boolean {
        if (gameId == null || other == null)
            return false
        if (other !is TableBooster)
            return false
        if (other.gameId == null)
            return false
        else
            return gameId!!.equals(other.gameId!!)
    }

    /**
     * Agrees with equals because it hashes gameId alone; a null gameId gives 0.
     */
    override fun hashCode(): Int {
        return gameId?.hashCode() ?: 0
    }
}
