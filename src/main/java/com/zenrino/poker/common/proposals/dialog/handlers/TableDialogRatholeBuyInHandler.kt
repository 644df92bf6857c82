/*
 * Drives the cash-table rathole buy-in dialog from generic buy-in proposals and sends the player's
 * choice back through the proposal's response listener. The container supplies a view provider
 * through attached and proposals through handleProposal. The handler fetches the view, makes it
 * visible, and binds a new presenter for each new proposal. detached only dismisses the view and
 * keeps the proposal, so a later attached call reopens the dialog with it. The view reports
 * confirm or cancel through the listener methods, each of which answers the proposal and dismisses
 * the caller.
 */
package com.zenrino.poker.common.proposals.dialog.handlers

import com.zenrino.poker.common.proposals.cooked.TableActionGenericBuyInProposal
import com.zenrino.poker.common.proposals.dialog.ui.ITableDialogRatholeBuyInView
import com.zenrino.poker.common.proposals.dialog.ui.TableDialogRatholeBuyInPresenter
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer
import com.zenrino.poker.table.ui.proposal.ITableActionProposal
import com.zenrino.poker.table.ui.proposal.ITableActionResponse
import com.zenrino.poker.table.ui.proposal.TableActionProposalType
import com.zenrino.utils.LoggerD

import kotlin.ranges.coerceAtLeast

class TableDialogRatholeBuyInHandler : PokerActionTableContainer.IHandler,
    ITableDialogRatholeBuyInView.Listener {
    private val log = LoggerD.getLogger(javaClass.simpleName)

    var activeProposal: TableActionGenericBuyInProposal? = null
    var provider: IPokerActionTableViewProvider? = null
    var container: ITableDialogRatholeBuyInView? = null

    override fun type(): TableActionProposalType {
        return TableActionProposalType.RATHOLE_BUY_IN
    }

    /**
     * A proposal kept across a detach is shown again as soon as a provider arrives.
     */
    override fun attached(provider: IPokerActionTableViewProvider?) {
        log.d("TableDialogRatholeBuyInHandler attached provider $provider activeProposal $activeProposal")
        this.provider = provider

        if (activeProposal != null) {
            allocateContainer()
            updateWithProposal()
            container?.makeVisible()
        }
    }

    private fun allocateContainer() {
        val provider = provider ?: return
        container = provider.cashRatholeBuyInView
        if (container == null) {
            return
        }
        container?.makeVisible()
        container?.setListener(this)
    }

    private fun updateWithProposal() {
        if (container != null) {
            updateData()
        }
    }

    private fun updateData() {
        val proposal = activeProposal ?: return
        TableDialogRatholeBuyInPresenter(proposal, this).onAttachedToView(container)
    }

    /**
     * activeProposal is kept on purpose here; only handleProposal replaces or clears it.
     */
    override fun detached() {
        log.d("TableDialogRatholeBuyInHandler detached $provider activeProposal $activeProposal")

        if (container != null) {
            container?.dismiss()
            container = null
        }
    }

    override fun handleProposal(proposal: ITableActionProposal?) {
        log.d("TableDialogRatholeBuyInHandler handleProposal provider $provider proposal $proposal activeProposal $activeProposal")

        // A proposal equal to the stored one is ignored, so the dialog is not rebound.
        if (activeProposal == proposal) {
            return
        }

        // A proposal of another type becomes null and closes the dialog below.
        activeProposal = proposal as? TableActionGenericBuyInProposal

        if (activeProposal == null) {
            detached()
            return
        }

        if (container == null && provider != null) {
            allocateContainer()
        }

        if (container != null) {
            updateWithProposal()
        }
    }

    override fun onBuyInResult(caller: ITableDialogRatholeBuyInView?) {
        val proposal = activeProposal ?: return
        // Takes the larger of min and max: min 100 and max 500 gives 500, and min 600 with max 500
        // gives 600, so the result is never below minBuyIn.
        val buyInResult = proposal.minBuyIn.coerceAtLeast(proposal.maxBuyIn)
        val response = proposal.makeResponse(
            buyInResult,
            false
        )
        // The answer goes straight to the proposal's listener. The view is dismissed afterwards,
        // but activeProposal and container stay set.
        proposal.responseListener.handleTableActionResponse(response as ITableActionResponse)
        caller?.dismiss()
    }

    override fun onBuyInCanceled(caller: ITableDialogRatholeBuyInView?) {
        val proposal = activeProposal ?: return
        val response = proposal.makeCancelResponse()
        // Cancel takes the same path as confirm, with a cancel response in place of an amount.
        proposal.responseListener.handleTableActionResponse(response as ITableActionResponse)
        caller?.dismiss()
    }
}
