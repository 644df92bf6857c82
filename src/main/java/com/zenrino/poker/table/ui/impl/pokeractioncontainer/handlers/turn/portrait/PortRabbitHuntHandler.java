/*
 * Keeps the latest rabbit hunt proposal and mirrors it onto the view given by the provider: a
 * proposal shows the offer with its value and hand id, and a null proposal hides it. The proposal
 * survives detaching, so attaching again shows it at once.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait;

import com.zenrino.poker.common.proposals.cooked.PortRabbitHuntProposal;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * The rabbit hunt offer (PORT_RABBIT_HUNT), shown until the hand ends.
 */
public class PortRabbitHuntHandler implements PokerActionTableContainer.IHandler {

    private PortRabbitHuntProposal activeProposal;
    private IPortRabbitHunt view;

    @Override
    public void handleProposal(ITableActionProposal proposal) {
        activeProposal = (PortRabbitHuntProposal) proposal;
        update();
    }

    /**
     * Does nothing while detached; attached replays the stored proposal.
     */
    private void update() {
        if (view == null) {
            return;
        }
        if (activeProposal == null) {
            view.hideRabbitHunt();
        } else {
            view.showRabbitHunt(activeProposal.getRabbitValue(), activeProposal.getPgHandId());
        }
    }

    @Override
    public void attached(IPokerActionTableViewProvider provider) {
        view = provider.getPortRabbitHuntView();
        update();
    }

    @Override
    public void detached() {
        // Hides the offer before the view is dropped, since update can no longer reach it
        // afterwards.
        if (view != null) view.hideRabbitHunt();
        view = null;
    }

    @Override
    public TableActionProposalType type() {
        return TableActionProposalType.PORT_RABBIT_HUNT;
    }
}
