/*
 * Mutable holder of mystery bounty prize amounts, each defaulting to zero.
 */
package com.zenrino.poker.mtct.pg.vo

class TourneyMysteryBountyPrizesSummaryVo {
    var smallestBounty: Long = 0
    var remainingBounty: Long = 0
    var largestBounty: Long = 0
    var averageBounty: Long = 0
}
