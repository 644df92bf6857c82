/*
 * Offers the winner of a hand without showdown the choice to show the cards or not, and sends the
 * choice as the proposal's response. The class fills in BasePokerActionPanelHandler's hooks for
 * the show/don't-show panel and listens to that panel itself, so a button press comes back to
 * onShowCardsAnswered.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.muckshow;

import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayShowDontShowOptionsProposal;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.BasePokerActionPanelHandler;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * The choice after winning without showdown to show the cards or not (POKER_ACTION_SHOW_DONTSHOW).
 */
public class PokerActionShowDontShowHandler extends BasePokerActionPanelHandler<TableActionGamePlayShowDontShowOptionsProposal, IPokerActionShowDontShowButtonPanelView>
        implements IPokerActionShowDontShowButtonPanelView.Listener {

    public PokerActionShowDontShowHandler(TableActionProposalType type) {
        super(type);
    }

    @Override
    protected IPokerActionShowDontShowButtonPanelView getPanelView(IPokerActionTableViewProvider provider) {
        return provider.getShowDontShowPanelView();
    }

    @Override
    protected void setPanelListener(IPokerActionShowDontShowButtonPanelView view, boolean listen) {
        // Clearing the listener stops answers from reaching this handler while it is not
        // listening.
        view.setListener(listen ? this : null);
    }

    @Override
    protected void showPanel(IPokerActionShowDontShowButtonPanelView view, TableActionGamePlayShowDontShowOptionsProposal proposal) {
        // The panel needs nothing from the proposal to show its two buttons.
        view.showChoice();
    }

    @Override
    protected void hidePanel(IPokerActionShowDontShowButtonPanelView view) {
        view.hideChoice();
    }

    @Override
    public void onShowCardsAnswered(IPokerActionShowDontShowButtonPanelView view, boolean show) {
        // Read once, so the null check and the response use the same proposal. With no active
        // proposal the answer is ignored.
        TableActionGamePlayShowDontShowOptionsProposal proposal = activeProposal;
        if (proposal != null) {
            // For example, pressing show gives makeResponse(true).
            proposal.getResponseListener().handleTableActionResponse(proposal.makeResponse(show));
        }
    }
}
