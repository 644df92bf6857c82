package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.iamback;

import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayIamBackProposal;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * The "I'm back" offer of a sitting-out player (POKER_SITOUT_IAM_BACK or POOL_SITOUT_IAM_BACK).
 */
public class PokerActionIamBackHandler implements PokerActionTableContainer.IHandler, IPokerActionIamBackPanelView.Listener {

    private final TableActionProposalType type;

    private TableActionGamePlayIamBackProposal activeProposal;
    private IPokerActionIamBackPanelView view;

    public PokerActionIamBackHandler(TableActionProposalType type) {
        this.type = type;
    }

    @Override
    public void handleProposal(ITableActionProposal proposal) {
        activeProposal = (TableActionGamePlayIamBackProposal) proposal;
        update();
    }

    private void update() {
        if (view == null) {
            return;
        }
        if (activeProposal == null) {
            view.hideIamBack();
        } else {
            view.showIamBack(activeProposal.getHint());
        }
    }

    @Override
    public void attached(IPokerActionTableViewProvider provider) {
        view = provider.getIamBackPanelView();
        if (view != null) view.setListener(this);
        update();
    }

    @Override
    public void detached() {
        if (view != null) {
            view.hideIamBack();
            view.setListener(null);
        }
        view = null;
    }

    @Override
    public TableActionProposalType type() {
        return type;
    }

    @Override
    public void onIamBackClicked(IPokerActionIamBackPanelView view) {
        TableActionGamePlayIamBackProposal proposal = activeProposal;
        if (proposal != null) {
            proposal.getResponseListener().handleTableActionResponse(proposal.makeResponse());
        }
    }
}
