/*
 * Fills the mystery bounty info dialog from a TableActionMysteryBountyInfoProposal once a view is
 * attached. onAttachedToView stores the view and runs setup, which branches on whether the final
 * stage has started. If it has, setup shows the prize rows plus the average and remaining bounty
 * footers. Otherwise it shows the total pool footer and a final-stage start text built by
 * getFinalStateValue. Closing and detaching both end in the view's dismiss.
 */
package com.zenrino.poker.common.proposals.dialog.ui

import com.zenrino.lobby.vo.MtctMysteryBountyFinalStageStartType
import com.zenrino.poker.common.proposals.cooked.TableActionMysteryBountyInfoProposal
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.ui.dialog.impl.DialogIdTag

@DialogIdTag(value = "MysteryBountyInfoPopup")
class TableDialogMysteryBountyInfoPresenter(private var proposal: TableActionMysteryBountyInfoProposal, private val listener: ITableDialogMysteryBountyInfoView.Listener?): ITableDialogMysteryBountyInfoView.Presenter, ITableDialogMysteryBountyInfoView.Listener {

    /**
     * Null until onAttachedToView; setup returns early while it is null.
     */
    private var container: ITableDialogMysteryBountyInfoView? = null

    override fun onAttachedToView(dialogContainer: ITableDialogMysteryBountyInfoView?) {
        container = dialogContainer
        setup()
    }

    private fun setup() {
        if (container == null) return
        var prizeSummaryAvgBounty = 0L
        var prizeSummaryRemainingBounty = 0L
        var prizeSummaryTotalPoolBounty = 0L

        // After the final stage starts, the final-stage text is replaced by the prize list, but
        // only when the list has entries; an empty or null list leaves the view untouched.
        if (proposal.isFinalStateStarted) {
            if (proposal.prizesList != null && !proposal.prizesList.isNullOrEmpty()) {
                container?.hideFinalStageInfo()
                container?.updatePrizes(proposal.prizesList)
            }
            // The footers need both the summary and the formatter. A missing averageBounty or
            // remainingBounty is shown as a formatted 0.
            if (proposal.prizeSummary != null && proposal.formatter != null) {
                container?.hideFooterTotalPoolBounty()
                prizeSummaryAvgBounty = proposal.prizeSummary?.averageBounty ?: 0
                container?.updateFooterAvgBounty(proposal.formatter!!.format(prizeSummaryAvgBounty, false))
                prizeSummaryRemainingBounty = proposal.prizeSummary?.remainingBounty ?: 0
                container?.updateFooterRemainingBounty(proposal.formatter!!.format(prizeSummaryRemainingBounty, false))
            }
        } else {
            if (proposal.prizeSummary != null && proposal.formatter != null) {
                // The total pool footer is fed remainingBounty, the same field used for the
                // remaining footer once the final stage has started.
                prizeSummaryTotalPoolBounty = proposal.prizeSummary?.remainingBounty ?: 0
                container?.updateFooterTotalPoolBounty(proposal.formatter!!.format(prizeSummaryTotalPoolBounty, false))

            }
            // The PHASED_NON_FINAL case hides the total pool footer as a side effect, so for that
            // type it undoes the footer update made just above.
            val value = getFinalStateValue(proposal.finalStageStartType)
            container?.showFinalStageInfo(value)
        }
    }

    /**
     * Returns an empty string for a null type, for any type without a case, or when the lookup or
     * format throws. The two player-based cases insert proposal.startValue into a localized
     * template, so a start value of 9 lands in that template's placeholder.
     */
    private fun getFinalStateValue(finalStageStartType: MtctMysteryBountyFinalStageStartType?): String {
        return if( finalStageStartType == null )
            ""
        else
        try {
            when (proposal.finalStageStartType) {
                MtctMysteryBountyFinalStageStartType.NO_OF_PLAYERS -> {
                    ResourcesManager.getString(RR_basepokerapp.string.table_mb_info_bounty_revealed_no_of_players_text)
                        .format(proposal.startValue)
                }
                MtctMysteryBountyFinalStageStartType.PHASED_NON_FINAL ->{
                    container?.hideFooterTotalPoolBounty()
                    ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GC_MYSTERYBOUNTY_BOUNTIESREVEALEDINFINALTIER)
                }
                MtctMysteryBountyFinalStageStartType.PER_OF_PLAYERS -> {
                    ResourcesManager.getString(RR_basepokerapp.string.table_mb_info_bounty_revealed_per_of_players_text)
                        .format(proposal.startValue)
                }
                else -> ""
            }
        } catch (e: Exception) {
            ""
        }
    }

    interface Listener {
        fun onClosedDialog()
    }

    /**
     * Dismisses the view that reported the close directly, without calling the constructor
     * listener.
     */
    override fun onDialogClosed(caller: ITableDialogMysteryBountyInfoView?) {
        caller?.dismiss()
    }


    /**
     * Detaching dismisses the stored view; the reference itself is kept.
     */
    override fun onDetachedFromView() {
        container?.dismiss()
    }
}
