/*
 * Shows table messages (TABLE_TOASTER) as a toaster over the table. handleProposal stores the
 * proposal and update() shows its message or hides the toaster when a view is attached. attached()
 * replays the stored proposal, and detached() hides the toaster and drops the view.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.toaster;

import com.zenrino.poker.common.proposals.cooked.TableActionToasterProposal;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * Messages of the table shown as a toaster (TABLE_TOASTER).
 */
public class PokerActionToasterHandler implements PokerActionTableContainer.IHandler {

    private TableActionToasterProposal activeProposal;
    private IPokerActionToasterView view;

    @Override
    public void handleProposal(ITableActionProposal proposal) {
        // A null proposal hides the toaster. A proposal of another class throws
        // ClassCastException.
        activeProposal = (TableActionToasterProposal) proposal;
        update();
    }

    private void update() {
        if (view == null) {
            // The proposal is kept while no view is attached, so attaching later still shows its
            // message.
            return;
        }
        if (activeProposal == null) {
            view.hideToaster();
        } else {
            view.showToaster(activeProposal.getMessage());
        }
    }

    @Override
    public void attached(IPokerActionTableViewProvider provider) {
        view = provider.getTableToasterView();
        update();
    }

    @Override
    public void detached() {
        if (view != null) {
            view.hideToaster();
        }
        // The proposal stays, so reattaching shows its message again.
        view = null;
    }

    @Override
    public TableActionProposalType type() {
        return TableActionProposalType.TABLE_TOASTER;
    }
}
