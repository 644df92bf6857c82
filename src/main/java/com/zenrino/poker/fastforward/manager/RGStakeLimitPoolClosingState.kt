/*
 * Closes a pool table after a stake-limit violation. It builds a table-closed generic message with
 * change-limit and dismiss buttons, whose labels come from RGStakeLimitViolationState. When the
 * message is closed, it runs the parent's close handling and then opens the responsible gaming
 * limits page, but only if yes/OK was pressed.
 */
package com.zenrino.poker.fastforward.manager

import com.zenrino.poker.cashgame.manager.RGStakeLimitViolationState
import com.zenrino.poker.common.proposals.state.TableActionGenericMessageProposalState
import com.zenrino.poker.table.ui.proposal.TableActionProposalType

class RGStakeLimitPoolClosingState(gameEntry: PoolGameTableEntry, title: String, message: String) : PoolClosingState(gameEntry, title, message) {
    override fun getProposalState(): TableActionGenericMessageProposalState {
        return TableActionGenericMessageProposalState.rgStakesLimitMessage(javaClass.simpleName,
            TableActionProposalType.TABLE_CLOSED, title, message, yesBtnTitle, noBtnTitle, this)
    }

    override fun onGenericMessageClosed(yesOrOkClicked: Boolean) {
        // The parent's close handling always runs first, before any navigation.
        super.onGenericMessageClosed(yesOrOkClicked)
        if (yesOrOkClicked) {
            RGStakeLimitViolationState.navigateToResponsibleGamingLimitsPage()
        }
    }

    private val noBtnTitle: String
        private get() = RGStakeLimitViolationState.getDismissDialogBtnLabel()
    private val yesBtnTitle: String
        private get() = RGStakeLimitViolationState.getChangeLimitBtnLabel()
}
