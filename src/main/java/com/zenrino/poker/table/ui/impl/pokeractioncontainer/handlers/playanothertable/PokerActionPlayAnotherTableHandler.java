/*
 * Fills in BasePokerActionPanelHandler's hooks for the play-another-table panel: the view, its
 * listener, and how it is shown and hidden. The handler listens to the panel itself, so the answer
 * arrives at onPlayAnotherTableAnswered.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.playanothertable;

import com.zenrino.poker.common.proposals.cooked.TableActionGenericMessageProposal;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.BasePokerActionPanelHandler;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * The offer to play another table with the same opponent: a yes/no message in a panel of the
 * table; the answer goes back as the message's response.
 */
public class PokerActionPlayAnotherTableHandler extends BasePokerActionPanelHandler<TableActionGenericMessageProposal, IBigTablePlayAnotherTablePanelView>
        implements IBigTablePlayAnotherTablePanelView.Listener {

    public PokerActionPlayAnotherTableHandler(TableActionProposalType type) {
        super(type);
    }

    @Override
    protected IBigTablePlayAnotherTablePanelView getPanelView(IPokerActionTableViewProvider provider) {
        return provider.getPlayAnotherTablePanelView();
    }

    @Override
    protected void setPanelListener(IBigTablePlayAnotherTablePanelView view, boolean listen) {
        // With listen false the panel's listener is cleared and answers are not forwarded.
        view.setListener(listen ? this : null);
    }

    @Override
    protected void showPanel(IBigTablePlayAnotherTablePanelView view, TableActionGenericMessageProposal proposal) {
        // Only the message body is shown. The panel supplies the yes and no buttons.
        view.showPlayAnotherTable(proposal.getBody());
    }

    @Override
    protected void hidePanel(IBigTablePlayAnotherTablePanelView view) {
        view.hidePlayAnotherTable();
    }

    @Override
    public void onPlayAnotherTableAnswered(IBigTablePlayAnotherTablePanelView view, boolean accepted) {
        // Read once so the check and the response refer to the same proposal. An answer given with
        // no active proposal is dropped.
        TableActionGenericMessageProposal proposal = activeProposal;
        if (proposal != null) {
            // The boolean is passed straight through: yes gives makeResponse(true), no gives
            // makeResponse(false).
            proposal.getResponseListener().handleTableActionResponse(proposal.makeResponse(accepted));
        }
    }
}
