/*
 * Callbacks for a remaining-bounties container: prize figures, final-phase text and which views to
 * show.
 */
package com.zenrino.lobby.mtct_details.port_view

interface IMbRemainingBountiesContainerListener {
    fun updatePrizeInfo(avgBounties: String, remainingBounties: String)
    fun updateFinalPhaseInfo(finalStageInfoText: String)
    fun updateDateView(mysteryBountyFinalStageStarted: Boolean, mysteryBountyUsedInDeal: Boolean)

}
