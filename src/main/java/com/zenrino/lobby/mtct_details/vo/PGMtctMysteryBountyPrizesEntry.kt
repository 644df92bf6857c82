/*
 * Holds the mystery-bounty prize pool summary: the average bounty, the remaining pool amount, the
 * raw prize-pool message strings and an optional list of remaining-bounty row objects. The two
 * lists can only be set through constructors. The copy constructor shares the same list references
 * instead of duplicating them.
 */
package com.zenrino.lobby.mtct_details.vo

class PGMtctMysteryBountyPrizesEntry {

    var averageBounty: Long = 0
    var remainingBountyPrizePool: Long = 0

    var prizePoolMessages: List<String>? = null
        private set

    var prizePoolMessagesVo: List<LobbyDetailsPrizePoolMBRemainingBountyCellVo>? = null
        private set

    constructor()

    /**
     * Leaves prizePoolMessagesVo null; the four-argument constructor is the one that supplies the
     * rows.
     */
    constructor(averageBounty: Long, remainingBountyPrizePool: Long, prizePoolMessages: List<String>?) {
        this.averageBounty = averageBounty
        this.remainingBountyPrizePool = remainingBountyPrizePool
        this.prizePoolMessages = prizePoolMessages
    }

    constructor(other: PGMtctMysteryBountyPrizesEntry) {
        this.averageBounty = other.averageBounty
        this.remainingBountyPrizePool = other.remainingBountyPrizePool
        this.prizePoolMessages = other.prizePoolMessages
        this.prizePoolMessagesVo = other.prizePoolMessagesVo
    }

    constructor(averageBounty: Long, remainingBountyPrizePool: Long, prizePoolMessages: List<String>?, prizePoolMessagesVo: List<LobbyDetailsPrizePoolMBRemainingBountyCellVo>?) {
        this.averageBounty = averageBounty
        this.remainingBountyPrizePool = remainingBountyPrizePool
        this.prizePoolMessages = prizePoolMessages
        this.prizePoolMessagesVo = prizePoolMessagesVo
    }
}
