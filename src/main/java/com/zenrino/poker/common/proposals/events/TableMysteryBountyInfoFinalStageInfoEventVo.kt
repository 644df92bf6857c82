/*
 * Carries the final-stage start type and value for a final-stage info update event.
 */
package com.zenrino.poker.common.proposals.events

import com.zenrino.lobby.vo.MtctMysteryBountyFinalStageStartType

class TableMysteryBountyInfoFinalStageInfoEventVo (
        val finalStageStartType: MtctMysteryBountyFinalStageStartType,
        val finalStageStartValue: Int
)
