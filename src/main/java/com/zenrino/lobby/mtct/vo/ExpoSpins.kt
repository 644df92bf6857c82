/*
 * Tracks a multi-game buy-in choice: how many games to enter, up to the free table slots, and how
 * many of those games are paid with free-roll tickets. setAvailableTablesCount sets the table cap
 * that setNumSavedGames and onNumberOfGamesChange enforce, so it should run before them. The two
 * step methods move the counts while keeping tickets no greater than games or balance, and the
 * has-checks validate the result. getBuyInText then renders the chosen line.
 */
package com.zenrino.lobby.mtct.vo

import com.zenrino.app.BaseApplicationController
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.utils.CurrencyConverter

class ExpoSpins(
    private val lobbyBuyIn: Long,
    private val lobbyBountyAmount: Long,
    private val lobbyBuyInEntryFee: Long,
    private val converter: CurrencyConverter,
    var freeRollBalance: Int,
    var isFreeRollOnly: Boolean
) {
    var numOfGames: Int = 1

    // Number of tables still available in the games manager, out of at most 4
    var availableTableCount: Int = 4

    /**
     * Starts at 1 in free-roll-only mode and 0 otherwise. The init block then clamps it to the
     * balance, so a zero balance gives 0 even in free-roll-only mode.
     */
    var numOfTickets: Int = if (isFreeRollOnly) 1 else 0

    init {
        numOfTickets = numOfTickets.coerceAtMost(freeRollBalance)
    }

    /**
     * Per-game price, for example 100 + 50 + 10 = 160.
     */
    val singleGameBuyIn: Long
        get() {
            return lobbyBuyIn + lobbyBountyAmount + lobbyBuyInEntryFee
        }

    /**
     * The cap is applied before the floor, so savedGames 6 with 3 tables gives 3, and any value
     * with 0 tables still gives 1; the ticket count is not adjusted here.
     */
    fun setNumSavedGames(savedGames: Int) {
        /** saved games are limited to availableTableCount and are at least 1 **/
        numOfGames = savedGames.coerceAtMost(availableTableCount)
        if (numOfGames < 1) numOfGames = 1
    }

    fun setAvailableTablesCount(isOnTable: Boolean) {
        val gameManager = BaseApplicationController.instance()?.appContext()?.sessionState()?.gameManager()
        gameManager?.apply {
            val pendingTable = if (isOnTable) 1 else 0
            // For example, with 2 open tables while on a table, 4 - 2 + 1 = 3. If any link in the
            // manager chain is null, the previous count stays.
            availableTableCount = 4 - currentTableCount + pendingTable
        }
    }

    /**
     * In free-roll-only mode the tickets must match the games exactly, so 3 games with 2 tickets
     * fails there but passes otherwise.
     */
    fun hasEnoughTickets(): Boolean {
        return if (isFreeRollOnly) {
            !(numOfTickets > freeRollBalance || numOfTickets != numOfGames)
        } else {
            !(numOfTickets > freeRollBalance)
        }
    }

    /**
     * Free-roll-only mode only needs a positive balance, whatever the ticket count.
     */
    fun hasTickets(): Boolean {
        return if (isFreeRollOnly) {
            !(freeRollBalance <= 0)
        } else {
            !(numOfTickets > freeRollBalance)
        }
    }

    /**
     * Returns false with no change at either bound. On success the tickets are pulled down to the
     * new game count, so removing a game from 3 games and 3 tickets gives 2 and 2.
     */
    fun onNumberOfGamesChange(addGame: Boolean): Boolean {
        if (addGame) {
            if (numOfGames >= availableTableCount) {
                return false
            }

            numOfGames++
        } else {
            if (numOfGames <= 1) {
                return false
            }

            numOfGames--
        }

        if (numOfGames < numOfTickets)
            numOfTickets = numOfGames

        return true
    }

    /**
     * Steps outside the bounds are ignored silently, and no result is returned.
     */
    fun onNumberOfTicketsChange(addTicket: Boolean) {
        if (addTicket) {
            if (numOfTickets >= numOfGames)
                return

            if (numOfTickets >= freeRollBalance)
                return

            numOfTickets++
        } else {
            if (numOfTickets == 0)
                return

            // free roll only keeps at least one ticket
            if (isFreeRollOnly && numOfTickets == 1)
                return

            numOfTickets--
        }
    }

    fun getBuyInText(): String {
        val singleGameBuyIn = singleGameBuyIn
        // Shows the per-game price, not the total, for example "2 x <price>", followed by the
        // entry fee placed into the resource format string in brackets.
        var text = "$numOfGames x ${converter.gameStr(singleGameBuyIn)}"
        var upsellFee = converter.gameStr(lobbyBuyInEntryFee)
        upsellFee = String.format(ResourcesManager.getString(RR_basepokerapp.string.ptm_expo_spins_including_fee), upsellFee)
        text += "($upsellFee)"
        return text
    }
}
