/*
 * Picks the landscape or portrait reduce-funds presenter for each proposal and turns the result or
 * cancel callback of either one into a single response to the active proposal's response listener.
 * All four listener callbacks go through answer. answer responds only for the presenter the base
 * handler holds as active, and only while a proposal is active.
 */
package com.zenrino.poker.common.proposals.dialog.handlers;

import com.zenrino.poker.common.proposals.cooked.TableActionReduceFundsProposal;
import com.zenrino.poker.common.proposals.dialog.ui.PortTableDialogReduceFundsPresenter;
import com.zenrino.poker.common.proposals.dialog.ui.TableDialogReduceFundsPresenter;
import com.zenrino.poker.table.ui.impl.dialogtablecontainer.handlers.BaseTableDialogHandler;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.IDialogQueue;

/**
 * Shows the reduce-funds offer (REDUCE_FUNDS_DIALOGUE) in the reduce-funds dialog, the portrait one
 * for a portrait table, and answers it with the amount chosen; a cancel answers -1, which the
 * state machine takes as a cancel.
 */
public class TableDialogueReduceFundshandler extends BaseTableDialogHandler<TableActionReduceFundsProposal>
        implements TableDialogReduceFundsPresenter.Listener, PortTableDialogReduceFundsPresenter.Listener {

    public TableDialogueReduceFundshandler(IDialogQueue aDialogQueue, TableActionProposalType aType) {
        super(aDialogQueue, aType);
    }

    @Override
    protected IDialogPresenter allocateDialogPresenter(TableActionReduceFundsProposal proposal) {
        // The proposal's portrait flag picks the presenter. Both presenters get the proposal id
        // and this handler as listener, so their callbacks come back to the methods below.
        if (proposal.isPortraitMode()) {
            return new PortTableDialogReduceFundsPresenter(proposal.getProposalId(), proposal, this);
        }
        return new TableDialogReduceFundsPresenter(proposal.getProposalId(), proposal, this);
    }

    private void answer(IDialogPresenter presenter, long amount) {
        // The identity check drops callbacks from a presenter that is no longer the active one,
        // such as one replaced by a newer proposal. With no active proposal there is nothing to
        // answer, so nothing is sent.
        if (presenter == activePresenter && activeProposal != null) {
            activeProposal.getResponseListener().handleTableActionResponse(activeProposal.makeResponse(amount));
        }
    }

    @Override
    public void onReduceFundsResult(TableDialogReduceFundsPresenter presenter, long amount, boolean buyIn) {
        // The buyIn flag is ignored; only the amount goes into the response.
        answer(presenter, amount);
    }

    @Override
    public void onReduceFundsCanceled(TableDialogReduceFundsPresenter presenter) {
        answer(presenter, -1);
    }

    @Override
    public void onPortReduceFundsResult(PortTableDialogReduceFundsPresenter presenter, long buyInAmount, boolean isRangeBuyIn) {
        // As in the landscape path, isRangeBuyIn is ignored and only buyInAmount is answered.
        answer(presenter, buyInAmount);
    }

    @Override
    public void onPortReduceFundsCanceled(PortTableDialogReduceFundsPresenter presenter) {
        answer(presenter, -1);
    }
}
