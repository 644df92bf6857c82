/*
 * Holds the mystery-bounty winners data as raw prize-pool message strings and an optional list of
 * claimed-bounty rows, both settable only through constructors. The copy constructor shares both
 * list references with the source.
 */
package com.zenrino.lobby.mtct_details.vo

class PGMtctMysteryBountyWinnersEntry {

    var prizePoolMessages: List<String>? = null
        private set

    var prizePoolMessagesVo: List<LobbyDetailsPrizePoolMBClaimedBountyCellVo>? = null
        private set

    constructor()

    constructor(prizePoolMessages: List<String>?) {
        this.prizePoolMessages = prizePoolMessages
    }

    constructor(other: PGMtctMysteryBountyWinnersEntry) {
        this.prizePoolMessages = other.prizePoolMessages
        this.prizePoolMessagesVo = other.prizePoolMessagesVo
    }

    constructor(prizePoolMessages: List<String>?, prizePoolMessagesVo: List<LobbyDetailsPrizePoolMBClaimedBountyCellVo>?) {
        this.prizePoolMessages = prizePoolMessages
        this.prizePoolMessagesVo = prizePoolMessagesVo
    }
}
