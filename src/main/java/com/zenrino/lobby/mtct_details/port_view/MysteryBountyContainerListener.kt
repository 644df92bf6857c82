/*
 * One callback carrying the final-phase type and value, the start and flighted flags, and optional
 * text.
 */
package com.zenrino.lobby.mtct_details.port_view

import com.zenrino.lobby.vo.MtctMysteryBountyFinalStageStartType

interface MysteryBountyContainerListener {
    fun updateFinalPhaseInfo(mysteryBountyFinalPhaseType: MtctMysteryBountyFinalStageStartType, mysteryBountyFinalPhaseValue: Int, mysteryBountyFinalStageStarted: Boolean, flightedTourney: Boolean, finalPhaseString: String?)
}
