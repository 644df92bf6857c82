/*
 * Carries the data for a tournament mystery bounty info dialog: the final stage start type and
 * value, the remaining bounty cells, whether the final stage has started, a prize summary, a
 * number formatter and the event type that tells a handler to show or refresh the dialog. It is a
 * proposal with a fixed type and no response listener, so handlers only read its fields and never
 * answer it.
 */
package com.zenrino.poker.common.proposals.cooked

import com.zenrino.lobby.mtct_details.vo.LobbyDetailsPrizePoolMBRemainingBountyCellVo
import com.zenrino.lobby.vo.MtctMysteryBountyFinalStageStartType
import com.zenrino.poker.mtct.pg.vo.TourneyMysteryBountyPrizesSummaryVo
import com.zenrino.poker.table.ui.proposal.ITableActionProposal
import com.zenrino.poker.table.ui.proposal.ITableActionResponse
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter
import com.zenrino.poker.table.ui.proposal.TableActionProposalType
import com.zenrino.poker.table.ui.proposal.TableProposalEventType
import com.zenrino.utils.NumberFormatter

import java.util.ArrayList

/**
 * Proposal that tells to render Mystery Bounty Dialog for Tournaments
 *
 *
 */
class TableActionMysteryBountyInfoProposal constructor(
    private val proposalId: String,
    tableActionProposalType: TableActionProposalType?,
    val center: TableActionProposalCenter,
    val finalStageStartType: MtctMysteryBountyFinalStageStartType?,
    val startValue: Int,
    val prizesList: ArrayList<LobbyDetailsPrizePoolMBRemainingBountyCellVo>?,
    val isFinalStateStarted: Boolean,
    val prizeSummary: TourneyMysteryBountyPrizesSummaryVo?,
    val formatter: NumberFormatter, val eventType: TableProposalEventType
) :
    ITableActionProposal {

    override fun getProposalId(): String {
        return proposalId
    }

    /**
     * The type is fixed no matter what the constructor received, and the handler also uses it as
     * the key when clearing this proposal from its center.
     */
    override fun getType(): TableActionProposalType {
        return TableActionProposalType.MTCT_MYSTERY_BOUNTY_INFO_DIALOG
    }

    /**
     * Null means nothing is expected to respond to this proposal.
     */
    override fun getResponseListener(): ITableActionResponse.Listener? {
        return null
    }

}
