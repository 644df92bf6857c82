/*
 * Shows the post-blind offer of the latest proposal and returns the user's answer to it. A
 * proposal that comes while no panel is attached is kept and shown on attach; detaching hides the
 * offer and drops the listener.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.blinds;

import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayPostBlindOfferProposal;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * The offer to post a blind (POKER_ACTION, given as a post-blind proposal): shows the amount and
 * answers whether the user posts it.
 */
public class PokerActionPostBlindHandler implements PokerActionTableContainer.IHandler, IPokerActionPostBlindPanelView.Listener {

    private TableActionGamePlayPostBlindOfferProposal activeProposal;
    private IPokerActionPostBlindPanelView view;

    @Override
    public void handleProposal(ITableActionProposal proposal) {
        // Null hides the offer; any non-null proposal must be of this class or the cast throws.
        activeProposal = (TableActionGamePlayPostBlindOfferProposal) proposal;
        update();
    }

    private void update() {
        if (view == null) {
            return;
        }
        if (activeProposal == null) {
            view.hidePostBlindOffer();
        } else {
            // The amount is formatted with the proposal's own formatter, so the text follows that
            // proposal's number style.
            view.showPostBlindOffer(activeProposal.getFormatter().format(activeProposal.getAmount()));
        }
    }

    @Override
    public void attached(IPokerActionTableViewProvider provider) {
        view = provider.getPostBlindPanelView();
        // The listener is set first, so an answer given right after the offer appears reaches this
        // handler.
        if (view != null) view.setListener(this);
        update();
    }

    @Override
    public void detached() {
        if (view != null) {
            view.hidePostBlindOffer();
            view.setListener(null);
        }
        view = null;
    }

    @Override
    public TableActionProposalType type() {
        return TableActionProposalType.POKER_ACTION;
    }

    @Override
    public void onPostBlindAnswered(IPokerActionPostBlindPanelView view, boolean accepted) {
        TableActionGamePlayPostBlindOfferProposal proposal = activeProposal;
        // An answer that comes with no active proposal is dropped; otherwise accepted goes to
        // makeResponse as it is.
        if (proposal != null) {
            proposal.getResponseListener().handleTableActionResponse(proposal.makeResponse(accepted));
        }
    }
}
