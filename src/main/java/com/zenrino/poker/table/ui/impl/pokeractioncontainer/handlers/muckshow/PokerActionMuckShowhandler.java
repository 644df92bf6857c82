package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.muckshow;

import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayShowDontShowOptionsProposal;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * The choice at showdown to show or muck the cards (POKER_ACTION_MUCKSHOW).
 */
public class PokerActionMuckShowhandler implements PokerActionTableContainer.IHandler, IPokerActionMuckShowButtonPanelView.Listener {

    private final TableActionProposalType type;

    private TableActionGamePlayShowDontShowOptionsProposal activeProposal;
    private IPokerActionMuckShowButtonPanelView view;

    public PokerActionMuckShowhandler(TableActionProposalType type) {
        this.type = type;
    }

    @Override
    public void handleProposal(ITableActionProposal proposal) {
        activeProposal = (TableActionGamePlayShowDontShowOptionsProposal) proposal;
        update();
    }

    private void update() {
        if (view == null) {
            return;
        }
        if (activeProposal == null) {
            view.hideChoice();
        } else {
            view.showChoice();
        }
    }

    @Override
    public void attached(IPokerActionTableViewProvider provider) {
        view = provider.getMuckShowPanelView();
        if (view != null) view.setListener(this);
        update();
    }

    @Override
    public void detached() {
        if (view != null) {
            view.hideChoice();
            view.setListener(null);
        }
        view = null;
    }

    @Override
    public TableActionProposalType type() {
        return type;
    }

    @Override
    public void onShowCardsAnswered(IPokerActionMuckShowButtonPanelView view, boolean show) {
        TableActionGamePlayShowDontShowOptionsProposal proposal = activeProposal;
        if (proposal != null) {
            proposal.getResponseListener().handleTableActionResponse(proposal.makeResponse(show));
        }
    }
}
