/*
 * Holds one claimed-bounty row as an ExpandableGroup, passing the prize string and the
 * claimed-player list to the group constructor while also keeping both in its own fields. Each of
 * the two constructors fills a different set of fields: one takes a numbered participant with
 * player and prize details, the other a player name with a title-ticket label. Fields a
 * constructor does not set keep their defaults.
 */
package com.zenrino.lobby.mtct_details.vo

import com.zenrino.lobby.vo.MtctPrizeTicketType
import com.zenrino.models.ExpandableGroup
import java.io.Serializable

class LobbyDetailsPrizePoolMBClaimedBountyCellVo: ExpandableGroup<Serializable> {

    var ticketType: MtctPrizeTicketType? = null
    var participantNo: Int? = null
    /**
     * The "-" default never survives construction: the first constructor overwrites it, even with
     * null, and the second sets it from a non-null player.
     */
    var participantName: String? = "-"
    lateinit var prize: String
    var playerInfo: PGMtctMysteryBountyClaimedBountyPlayerInfo? = null
    var prizeInfo: LobbyDetailsPrizePoolMBRemainingBountyCellVo? = null
    var list: List<PGMtctMysteryBountyClaimedBountyPlayerInfo>? = null
    var titleTickets: String? = null

    constructor(participantNo: Int, participantName: String?, prize: String, prizeInfo: LobbyDetailsPrizePoolMBRemainingBountyCellVo?, playerInfo: PGMtctMysteryBountyClaimedBountyPlayerInfo, list: List<PGMtctMysteryBountyClaimedBountyPlayerInfo>?): super(prize, list) {
        this.participantNo = participantNo;
        this.participantName = participantName
        this.prize = prize
        this.playerInfo = playerInfo
        this.prizeInfo = prizeInfo
        this.list = list
    }

    constructor(player: String, prize: String, titleTicket: String?, list: List<PGMtctMysteryBountyClaimedBountyPlayerInfo>?): super(prize, list) {
        this.participantName = player
        this.prize = prize
        this.titleTickets = titleTicket
        this.list = list
    }
}
