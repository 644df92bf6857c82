/*
 * Describes one remaining-bounty row of a prize pool: a rank and prize label, plus optional
 * position, prize counts, bounty text, ticket details and a total. It is Serializable and is
 * referenced from the claimed-bounty row, the claimed-player info and the prizes entry. Each of
 * the seven constructors sets a different set of fields. Every one assigns rank and prize, so
 * these lateinit properties are always initialised, while unset numeric fields stay 0 and unset
 * nullable ones stay null.
 */
package com.zenrino.lobby.mtct_details.vo

import com.zenrino.lobby.vo.MtctPrizeTicketType
import java.io.Serializable

class LobbyDetailsPrizePoolMBRemainingBountyCellVo : Serializable {

    var position = 0
    var noOfPrizesRemaining = 0
    var prizesToBePaid = 0
    lateinit var rank: String
    lateinit var prize: String
    var ticketType: MtctPrizeTicketType? = null
    var remainingBounties: String? = null
    var ticketAmount: String? = null
    var totalAmount = 0
    var titleTickets: String? = null

    constructor(position: Int, noOfPrizesRemaining: Int, prizesToBePaid: Int, remainingBounties: String?, rank: String, prize: String, ticketType: MtctPrizeTicketType?) {
        this.position = position
        this.noOfPrizesRemaining = noOfPrizesRemaining
        this.prizesToBePaid = prizesToBePaid
        this.remainingBounties = remainingBounties
        this.rank = rank
        this.prize = prize
        this.ticketType = ticketType
    }

    /**
     * Takes a non-null ticket amount. The next constructor accepts a nullable one and also sets
     * totalAmount, which every other constructor leaves at 0.
     */
    constructor(position: Int, noOfPrizesRemaining: Int, prizesToBePaid: Int, remainingBounties: String?, rank: String, prize: String, ticketAmount: String, ticketType: MtctPrizeTicketType?) {
        this.position = position
        this.noOfPrizesRemaining = noOfPrizesRemaining
        this.prizesToBePaid = prizesToBePaid
        this.remainingBounties = remainingBounties
        this.rank = rank
        this.prize = prize
        this.ticketAmount = ticketAmount
        this.ticketType = ticketType
    }

    constructor(position: Int, noOfPrizesRemaining: Int, prizesToBePaid: Int, remainingBounties: String?, rank: String, prize: String, ticketAmount: String?, ticketType: MtctPrizeTicketType?, totalAmount: Int) {
        this.position = position
        this.noOfPrizesRemaining = noOfPrizesRemaining
        this.prizesToBePaid = prizesToBePaid
        this.remainingBounties = remainingBounties
        this.rank = rank
        this.prize = prize
        this.ticketAmount = ticketAmount
        this.ticketType = ticketType
        this.totalAmount = totalAmount
    }

    /**
     * Uses "-" as the rank when only a prize label is known, leaving ticketType, titleTickets and
     * the counts unset.
     */
    constructor(prize: String) {
        this.rank = "-"
        this.prize = prize
    }

    constructor(position: Int, noOfPrizesRemaining: Int, prizesToBePaid: Int, rank: String, prize: String, ticketType: MtctPrizeTicketType?) {
        this.position = position
        this.noOfPrizesRemaining = noOfPrizesRemaining
        this.prizesToBePaid = prizesToBePaid
        this.rank = rank
        this.prize = prize
        this.ticketType = ticketType
    }

    constructor(rank: String, prize: String, ticketType: MtctPrizeTicketType?) {
        this.rank = rank
        this.prize = prize
        this.ticketType = ticketType
    }

    /**
     * Has the same (String, String, nullable) shape as the previous constructor, so a bare null
     * third argument matches both and the caller must give it an explicit type.
     */
    constructor(rank: String, prize: String, titleTicket: String?) {
        this.rank = rank
        this.prize = prize
        this.titleTickets = titleTicket
    }
}
