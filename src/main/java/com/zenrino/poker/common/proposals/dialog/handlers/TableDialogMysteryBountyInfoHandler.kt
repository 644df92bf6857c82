/*
 * Opens, refreshes and closes the mystery bounty info dialog at a table in response to proposals
 * from the action container. The container calls attached with a view provider, then
 * handleProposal with each proposal. A matching proposal is stored, and a view is fetched from the
 * provider only for a show event. Each refresh builds a new presenter from the stored proposal and
 * binds it to the view. A non-matching proposal, a detach or a close from the dialog drops the
 * proposal and writes null into its center under its type.
 */
package com.zenrino.poker.common.proposals.dialog.handlers

import com.zenrino.poker.common.proposals.cooked.TableActionMysteryBountyInfoProposal
import com.zenrino.poker.common.proposals.dialog.ui.ITableDialogMysteryBountyInfoView
import com.zenrino.poker.common.proposals.dialog.ui.TableDialogMysteryBountyInfoPresenter
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer
import com.zenrino.poker.table.ui.proposal.ITableActionProposal
import com.zenrino.poker.table.ui.proposal.TableActionProposalType
import com.zenrino.poker.table.ui.proposal.TableProposalEventType
import com.zenrino.utils.LoggerD

class TableDialogMysteryBountyInfoHandler :
    PokerActionTableContainer.IHandler,
    ITableDialogMysteryBountyInfoView.Listener,
    TableDialogMysteryBountyInfoPresenter.Listener {
    private val log = LoggerD.getLogger(javaClass.simpleName)

    var provider: IPokerActionTableViewProvider? = null
    /**
     * The open dialog view, or null while no dialog is shown.
     */
    var container: ITableDialogMysteryBountyInfoView? = null
    override fun type(): TableActionProposalType {
        return TableActionProposalType.MTCT_MYSTERY_BOUNTY_INFO_DIALOG
    }

    /**
     * Last matching proposal; read on every refresh and cleared by removeProposalIfAny.
     */
    var activeProposal: TableActionMysteryBountyInfoProposal? = null


    override fun attached(provider: IPokerActionTableViewProvider?) {
        this.provider = provider
    }

    /**
     * If the provider is missing or returns no view, container stays null and later refreshes are
     * skipped.
     */
    private fun allocateContainer() {
        val provider = provider ?: return
        val newContainer = provider.getMysteryBountyInfoView()
        this.container = newContainer
        if (container == null) {
            return
        }
        container!!.setListener(this)
        container!!.makeVisible()
    }

    private fun updateWithProposal() {
        if (container != null) {
            updateData()
        }
    }

    /**
     * Passes this handler as the presenter's listener, so presenter callbacks end in
     * onClosedDialog.
     */
    private fun updateData() {
        val proposal = activeProposal ?: return
        TableDialogMysteryBountyInfoPresenter(proposal, this).onAttachedToView(
            container
        )
    }

    /**
     * Dismisses the view and also clears the proposal, so a later attach does not reopen the
     * dialog.
     */
    override fun detached() {
        if (container != null) {
            container!!.dismiss()
            container = null
        }
        removeProposalIfAny()
    }

    /**
     * Any other proposal type, including null, counts as a request to close and clears all state.
     */
    override fun handleProposal(proposal: ITableActionProposal?) {
        if (proposal is TableActionMysteryBountyInfoProposal) {
            activeProposal = proposal
        } else {
            activeProposal = null
        }
        if (activeProposal == null) {
            detached()
            return
        }

        // Only a show event creates the view; with any other event type and no open dialog, the
        // proposal is kept but nothing is displayed.
        if (activeProposal!!.eventType == TableProposalEventType.MYSTERY_BOUNTY_INFO_DIALOG_SHOW && container == null && provider != null) {
            allocateContainer()
        }

        // Binds both a view just allocated and one already open, so a new proposal refreshes a
        // visible dialog.
        if (container != null) {
            updateWithProposal()
        }
    }

    /**
     * Called by the view itself; it dismisses the caller, then follows the same cleanup as the
     * presenter callback.
     */
    override fun onDialogClosed(caller: ITableDialogMysteryBountyInfoView?) {
        log.d("TableDialogMysteryBountyInfoHandler onDialogClosed")
        caller?.dismiss()
        onClosedDialog()
    }

    /**
     * Drops the view reference without dismissing it, unlike detached.
     */
    override fun onClosedDialog() {
        log.d("TableDialogMysteryBountyInfoHandler onClosedDialog")
        removeProposalIfAny()
        container = null
    }


    private fun removeProposalIfAny() {
        if (activeProposal != null) {
            activeProposal!!.center?.putCookedProposal(activeProposal!!.getType(), null)
        }
        activeProposal = null
    }


}
