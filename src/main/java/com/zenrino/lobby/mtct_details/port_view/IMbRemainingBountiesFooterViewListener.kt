/*
 * Single callback that pushes the average and remaining bounty texts into a footer.
 */
package com.zenrino.lobby.mtct_details.port_view

interface IMbRemainingBountiesFooterViewListener {
    fun updatePrizeInfo(avgBounties: String, remainingBounties: String)
}
