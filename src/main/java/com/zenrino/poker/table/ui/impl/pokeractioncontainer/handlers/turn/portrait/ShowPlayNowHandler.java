/*
 * Keeps the latest play-now proposal and sets the button's visibility from it whenever a proposal
 * arrives or a view is attached. A null proposal, or one whose flag is false, hides the button.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait;

import com.zenrino.poker.common.proposals.cooked.ShowPlayNowProposal;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * Shows or hides the "play now" button (SHOW_PLAY_NOW).
 */
public class ShowPlayNowHandler implements PokerActionTableContainer.IHandler {

    private ShowPlayNowProposal activeProposal;
    private IShowPlayNow view;

    @Override
    public void handleProposal(ITableActionProposal proposal) {
        activeProposal = (ShowPlayNowProposal) proposal;
        if (view != null) {
            view.showPlayNow(activeProposal != null && activeProposal.isShowPlayNow());
        }
    }

    @Override
    public void attached(IPokerActionTableViewProvider provider) {
        // The proposal may have come before the view; it is applied here so the button matches it
        // on attach.
        view = provider.getIShowPlayNowView();
        if (view != null) {
            view.showPlayNow(activeProposal != null && activeProposal.isShowPlayNow());
        }
    }

    @Override
    public void detached() {
        // Hides the button on the old view; the stored proposal is kept for the next attach.
        if (view != null) view.showPlayNow(false);
        view = null;
    }

    @Override
    public TableActionProposalType type() {
        return TableActionProposalType.SHOW_PLAY_NOW;
    }
}
