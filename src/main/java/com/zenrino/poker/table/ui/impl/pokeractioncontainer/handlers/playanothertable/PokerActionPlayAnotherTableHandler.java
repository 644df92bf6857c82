package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.playanothertable;

import com.zenrino.poker.common.proposals.cooked.TableActionGenericMessageProposal;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * The offer to play another table with the same opponent: a yes/no message in a panel of the
 * table; the answer goes back as the message's response.
 */
public class PokerActionPlayAnotherTableHandler implements PokerActionTableContainer.IHandler, IBigTablePlayAnotherTablePanelView.Listener {

    private final TableActionProposalType type;
    private TableActionGenericMessageProposal activeProposal;
    private IBigTablePlayAnotherTablePanelView view;

    public PokerActionPlayAnotherTableHandler(TableActionProposalType type) {
        this.type = type;
    }

    @Override
    public void handleProposal(ITableActionProposal proposal) {
        activeProposal = (TableActionGenericMessageProposal) proposal;
        update();
    }

    private void update() {
        if (view == null) {
            return;
        }
        if (activeProposal == null) {
            view.hidePlayAnotherTable();
        } else {
            view.showPlayAnotherTable(activeProposal.getBody());
        }
    }

    @Override
    public void attached(IPokerActionTableViewProvider provider) {
        view = provider.getPlayAnotherTablePanelView();
        if (view != null) view.setListener(this);
        update();
    }

    @Override
    public void detached() {
        if (view != null) {
            view.hidePlayAnotherTable();
            view.setListener(null);
        }
        view = null;
    }

    @Override
    public TableActionProposalType type() {
        return type;
    }

    @Override
    public void onPlayAnotherTableAnswered(IBigTablePlayAnotherTablePanelView view, boolean accepted) {
        TableActionGenericMessageProposal proposal = activeProposal;
        if (proposal != null) {
            proposal.getResponseListener().handleTableActionResponse(proposal.makeResponse(accepted));
        }
    }
}
