/*
 * Holds when a mystery bounty final stage begins, as a start type plus a numeric value, and can
 * copy another instance.
 */
package com.zenrino.lobby.mtct.vo

import com.zenrino.lobby.vo.MtctMysteryBountyFinalStageStartType

class PGMtctLobbyMysteryBountyFinalStageInfo {
    lateinit var finalPhaseType: MtctMysteryBountyFinalStageStartType
    var finalPhaseValue: Int = 0

    constructor() {

    }

    /**
     * Reads other.finalPhaseType, so copying an instance whose type was never set throws.
     */
    constructor(other: PGMtctLobbyMysteryBountyFinalStageInfo) : this() {
        finalPhaseType = other.finalPhaseType
        finalPhaseValue = other.finalPhaseValue
    }

    constructor(startType: MtctMysteryBountyFinalStageStartType, startValue: Int) : this() {
        this.finalPhaseType = startType
        this.finalPhaseValue = startValue
    }
}
