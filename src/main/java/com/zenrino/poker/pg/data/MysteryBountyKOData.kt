/*
 * Turns a mystery bounty win message into one knockout record per bounty winner entry, mapping
 * seat numbers and screen names onto on-screen plate holder indices and formatting the amounts.
 * createKOData walks the entries in order and gives each record an expiry time that adds to the
 * previous entry's expiry, so the records play one after another. The private helpers share one
 * seat-to-holder mapping, in which the player's own seat is fixed to holder 5 and an unmatched
 * seat yields -1.
 */
package com.zenrino.poker.pg.data

import com.zenrino.poker.table.ui.bigtable.plate.IPlayerPlateViewState
import com.zenrino.poker.table.ui.bigtable.plate.PlayerPlateViewState
import com.zenrino.poker.table.vo.SeatData
import com.zenrino.utils.NumberFormatter
import messages.MysteryBountyMultipleWinnerAnimation
import messages.MysteryBountySingleWinnerAnimation
import messages.MysteryBountyWinAnimationInfo

/**
 * Holds what one knockout animation needs: formatted amounts as strings (empty when nothing
 * applies), holder indices for the winners and the knocked-out player, and an absolute expiry
 * time; animationPlayed and selfPlayerKo are the only mutable fields.
 */
data class MysteryBountyKOData(
    val koScreenName: String,
    val winnerScreenNames: MutableList<String>,
    val winnerAmounts: MutableList<String>,
    val winnerHolderPositions: MutableList<Int>,
    val ownSeatPos: Int?,
    val cashAmount: String?,
    val gDollarAmount: String?,
    val ticketAmount: String?,
    val expiryTime: Long,
    val koHolderPositions: ArrayList<Int>,
    val koSeatNo: Int?,
    var selfPlayerKo: Boolean,
    var animationPlayed: Boolean = false
) {
    companion object {
        /**
         * Returns an empty list when bountyWinners is null; entries that are neither single nor
         * multiple winner animations produce no record.
         */
        fun createKOData(mysteryBountyWinAnimationInfo: MysteryBountyWinAnimationInfo,
                         seatData: Array<SeatData?>,
                         playerSeatHolders: Array<IPlayerPlateViewState?>,
                         ownSeatPos: Int,
                         numberFormatter: NumberFormatter?,
                         koAnimReceivedTime: Long)
                : MutableList<MysteryBountyKOData> {
            // Each knockout animation expires after the previous one, so the durations add up
            var koAnimExpiry: Long = koAnimReceivedTime
            val mysteryBountyKODataList: MutableList<MysteryBountyKOData> = mutableListOf()

            mysteryBountyWinAnimationInfo.bountyWinners?.forEach {

                // These lists are created anew for each entry, so records never share them.
                val winnerAmounts: MutableList<String> = mutableListOf()
                val koHolderPositions = arrayListOf<Int>()
                val winnerHolderPositions = mutableListOf<Int>()
                val winnerScreenNames: MutableList<String> = mutableListOf()

                if (it is MysteryBountySingleWinnerAnimation) {

                    val koScreenName = it.koScreenName

                    winnerScreenNames.add(it.winnerScreenName)

                    // True when the winning seat and the knocked-out seat are the same seat
                    // number.
                    val selfPlayerKo = it.seatNo == it.koSeatNo
                    // Shows cash plus ticket if positive, otherwise G-dollars, as one string.
                    winnerAmounts.add(getWinnerAmount(it.cashAmount, it.gDollarAmount, it.ticketAmount, numberFormatter))

                    winnerHolderPositions.add(getHolderNumberFromPosition(it.seatNo.toInt(), playerSeatHolders, ownSeatPos))
                    koHolderPositions.add(getPositionFromName(koScreenName, seatData, playerSeatHolders, ownSeatPos))

                    // With koAnimReceivedTime 1000 and animations of 3000 then 2000 ms, the two
                    // records expire at 4000 and 6000.
                    koAnimExpiry += it.animationInMillis

                    val bountyMultipleWinnerDataModel = MysteryBountyKOData(koScreenName,
                            winnerScreenNames,
                            winnerAmounts,
                            winnerHolderPositions, ownSeatPos,
                            getFormattedValue(it.cashAmount, numberFormatter),
                            getFormattedValue(it.gDollarAmount, numberFormatter),
                            getFormattedValue(it.ticketAmount, numberFormatter),
                            koAnimExpiry,
                            koHolderPositions, it.koSeatNo.toInt(), selfPlayerKo)
                    mysteryBountyKODataList.add(bountyMultipleWinnerDataModel)
                } else if (it is MysteryBountyMultipleWinnerAnimation) {

                    val koScreenName = it.koScreenName
                    // A multiple winner entry is never marked as a self knockout.
                    val selfPlayerKo = false

                    it.winnerScreenNames?.forEachIndexed { index, winnerScreenNameString ->

                        winnerScreenNames.add(winnerScreenNameString?.toString() ?: "")

                        // Amounts are looked up by the winner name's index; a null amount adds an
                        // empty string, while a non-null amount that is not an Int adds nothing.
                        it.winAmounts[index]?.let { winAmount ->
                            if (winAmount is Int) {
                                winnerAmounts.add(getFormattedValue(winAmount, numberFormatter))
                            }
                        } ?: winnerAmounts.add("")
                    }

                    // winnerSeatNos must be non-null here; seat entries that are not Int are
                    // skipped, so this list can be shorter than the names list.
                    it.winnerSeatNos!!.forEach { winnerSeatNo ->
                        if (winnerSeatNo is Int) {
                            winnerHolderPositions.add(getHolderNumberFromPosition(winnerSeatNo, playerSeatHolders, ownSeatPos))
                        }
                    }
                    // A null knocked-out name is searched as an empty string.
                    koHolderPositions.add(getPositionFromName(koScreenName?.toString() ?: "", seatData, playerSeatHolders, ownSeatPos))

                    koAnimExpiry += it.animationInMillis

                    val bountyMultipleWinnerDataModel = MysteryBountyKOData(
                        koScreenName,
                        winnerScreenNames,
                        winnerAmounts,
                        winnerHolderPositions, ownSeatPos,
                        getFormattedValue(it.cashAmount, numberFormatter),
                        getFormattedValue(it.gDollarAmount, numberFormatter),
                        getFormattedValue(it.ticketAmount, numberFormatter),
                        koAnimExpiry, koHolderPositions, it.koSeatNo.toInt(), selfPlayerKo)

                    mysteryBountyKODataList.add(bountyMultipleWinnerDataModel)
                }
            }
            return mysteryBountyKODataList
        }

        /**
         * Cash 100 and tickets 50 give the formatted 150 even if G-dollars are also set; cash and
         * tickets 0 with G-dollars 500 gives the formatted 500; all zero gives an empty string.
         */
        private fun getWinnerAmount(cashAmount: Int, gDollarAmount: Int, ticketAmount: Int, numberFormatter: NumberFormatter?): String {
            val totalCashAmount = cashAmount + ticketAmount
            return when {
                totalCashAmount > 0 -> getFormattedValue(totalCashAmount, numberFormatter)
                gDollarAmount > 0 -> getFormattedValue(gDollarAmount, numberFormatter)
                else -> ""
            }
        }

        /**
         * Returns an empty string for a null, zero or negative amount, or when no formatter is
         * given.
         */
        fun getFormattedValue(amount: Int?, numberFormatter: NumberFormatter?): String {

            return if (amount != null && amount > 0 && numberFormatter != null) {
                numberFormatter.formatShortValue(amount.toLong(), false, true, true)
            } else {
                ""
            }
        }

        /**
         * Treats each index of seatData as the seat number; every seat is scanned, so if several
         * seats share the nickname the last one wins, and no match returns -1.
         */
        private fun getPositionFromName(screenName: String?, seatData: Array<SeatData?>,
                                        playerSeatHolders: Array<IPlayerPlateViewState?>, ownSeatPos: Int): Int {
            var holderPosition = -1

            seatData.forEachIndexed { posIndex: Int, seatData: SeatData? ->
                if (screenName != null && screenName.equals(seatData?.nickName)) {
                    holderPosition = getHolderNumberFromPosition(posIndex, playerSeatHolders, ownSeatPos)
                }
            }

            return holderPosition
        }

        /**
         * Returns the first holder index whose plate state is a PlayerPlateViewState with this
         * seat number; holders of any other state type are never matched.
         */
        private fun getHolderNumberFromPosition(seaNumber: Int, playerSeatHolders: Array<IPlayerPlateViewState?>, ownSeatPos: Int): Int {

            // The own seat always maps to holder 5
            if (seaNumber == ownSeatPos) return 5

            playerSeatHolders.forEachIndexed { holderIndex, playerPlateViewState ->

                if (playerPlateViewState is PlayerPlateViewState<*, *> && playerPlateViewState?.seatNo == seaNumber) {
                    return holderIndex
                }
            }

            return -1
        }

        /**
         * Passing -1 as the own seat keeps the holder 5 shortcut from firing for any seat index,
         * so each index is matched only against the holders; seats with no holder are dropped. A
         * null seat array yields an empty list, but playerSeatHolders must be non-null whenever
         * the seat array is non-empty.
         */
        fun getActivePlayerHolderPositions(seatDataArray: Array<SeatData?>?,
                                           playerSeatHolders: Array<IPlayerPlateViewState?>?): List<Int> {
            val activePlayerHolderPositionList: MutableList<Int> = mutableListOf()
            seatDataArray?.indices?.forEach {
                val holderNumber: Int = getHolderNumberFromPosition(it, playerSeatHolders!!, -1)
                if (holderNumber != -1) activePlayerHolderPositionList.add(holderNumber)
            }
            return activePlayerHolderPositionList
        }
    }
}
