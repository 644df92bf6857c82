/*
 * Carries a prize position and its new count of prizes remaining.
 */
package com.zenrino.poker.common.proposals.events

class TableMysteryBountyInfoPrizeChangeEventVo (
        val position: Int,
        val noOfPrizesRemaining: Int)
