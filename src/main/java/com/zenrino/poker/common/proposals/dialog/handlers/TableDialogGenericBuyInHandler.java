package com.zenrino.poker.common.proposals.dialog.handlers;

import com.zenrino.poker.common.proposals.cooked.TableActionGenericBuyInProposal;
import com.zenrino.poker.common.proposals.dialog.ui.TableDialogGenericBuyInPresenter;
import com.zenrino.poker.table.ui.impl.dialogtablecontainer.handlers.BaseTableDialogHandler;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.IDialogQueue;

/**
 * Shows a buy-in proposal (take seat, pool buy-in, buy more chips) in the buy-in dialog. An updated
 * copy of the shown proposal (same id: new balance, refill state) refreshes the open dialog instead
 * of replacing it; the user's amount, cancel or refill goes back to the proposal's listener.
 */
public class TableDialogGenericBuyInHandler extends BaseTableDialogHandler<TableActionGenericBuyInProposal> implements TableDialogGenericBuyInPresenter.Listener {

    public TableDialogGenericBuyInHandler(IDialogQueue aDialogQueue, TableActionProposalType aType) {
        super(aDialogQueue, aType);
    }

    @Override
    public boolean handleProposal(ITableActionProposal proposal) {
        // An updated copy of the shown proposal goes to the open dialog, which redraws from it.
        if (proposal != null && activeProposal != null && proposal != activeProposal
                && activePresenter instanceof TableDialogGenericBuyInPresenter
                && ((TableDialogGenericBuyInPresenter) activePresenter).getContainer() != null
                && proposal.getProposalId().equals(activeProposal.getProposalId())) {
            activeProposal = (TableActionGenericBuyInProposal) proposal;
            ((TableDialogGenericBuyInPresenter) activePresenter).onNewProposal(activeProposal);
            return false;
        }
        return super.handleProposal(proposal);
    }

    @Override
    protected IDialogPresenter allocateDialogPresenter(TableActionGenericBuyInProposal proposal) {
        return new TableDialogGenericBuyInPresenter(proposal.getProposalId(), proposal, this);
    }

    @Override
    public void onBuyInResult(TableDialogGenericBuyInPresenter presenter, long amount, boolean buyIn) {
        if (presenter == activePresenter && activeProposal != null) {
            activeProposal.getResponseListener().handleTableActionResponse(activeProposal.makeResponse(amount, buyIn));
        }
    }

    @Override
    public void onBuyInCanceled(TableDialogGenericBuyInPresenter presenter) {
        if (presenter == activePresenter && activeProposal != null) {
            activeProposal.getResponseListener().handleTableActionResponse(activeProposal.makeCancelResponse());
        }
    }

    @Override
    public void onBuyRefillClick(TableDialogGenericBuyInPresenter presenter) {
        if (presenter == activePresenter && activeProposal != null) {
            activeProposal.getResponseListener().handleTableActionResponse(activeProposal.makeRefillResponse());
        }
    }
}
