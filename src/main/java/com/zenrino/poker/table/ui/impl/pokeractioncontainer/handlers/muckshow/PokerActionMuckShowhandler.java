/*
 * Offers the choice at showdown to show or muck the cards, and sends the answer as the proposal's
 * response. The class fills in the panel hooks of BasePokerActionPanelHandler for the muck/show
 * panel. The handler also acts as that panel's listener, so the answer comes back to
 * onShowCardsAnswered.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.muckshow;

import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayShowDontShowOptionsProposal;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.BasePokerActionPanelHandler;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * The choice at showdown to show or muck the cards (POKER_ACTION_MUCKSHOW).
 */
public class PokerActionMuckShowhandler extends BasePokerActionPanelHandler<TableActionGamePlayShowDontShowOptionsProposal, IPokerActionMuckShowButtonPanelView>
        implements IPokerActionMuckShowButtonPanelView.Listener {

    public PokerActionMuckShowhandler(TableActionProposalType type) {
        super(type);
    }

    @Override
    protected IPokerActionMuckShowButtonPanelView getPanelView(IPokerActionTableViewProvider provider) {
        return provider.getMuckShowPanelView();
    }

    @Override
    protected void setPanelListener(IPokerActionMuckShowButtonPanelView view, boolean listen) {
        // When not listening the listener is cleared, so answers given then are not sent.
        view.setListener(listen ? this : null);
    }

    @Override
    protected void showPanel(IPokerActionMuckShowButtonPanelView view, TableActionGamePlayShowDontShowOptionsProposal proposal) {
        // The proposal's contents are not used here: the panel offers the same two buttons every
        // time.
        view.showChoice();
    }

    @Override
    protected void hidePanel(IPokerActionMuckShowButtonPanelView view) {
        view.hideChoice();
    }

    @Override
    public void onShowCardsAnswered(IPokerActionMuckShowButtonPanelView view, boolean show) {
        // A local copy keeps the null check and the response on one proposal. With no active
        // proposal the answer is dropped.
        TableActionGamePlayShowDontShowOptionsProposal proposal = activeProposal;
        if (proposal != null) {
            proposal.getResponseListener().handleTableActionResponse(proposal.makeResponse(show));
        }
    }
}
