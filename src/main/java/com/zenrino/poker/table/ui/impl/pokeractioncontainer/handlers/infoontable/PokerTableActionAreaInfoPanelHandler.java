/*
 * Shows the status message of the action area for TABLE_ACTION_AREA_INFO proposals. handleProposal
 * stores the proposal and update() draws it when a view is attached. attached() replays the stored
 * proposal onto the new view, and detached() hides the message and drops the view.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable;

import com.zenrino.poker.common.proposals.cooked.TableActionInfoOnTableProposal;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * Status messages of the action area (TABLE_ACTION_AREA_INFO).
 */
public class PokerTableActionAreaInfoPanelHandler implements PokerActionTableContainer.IHandler {

    private TableActionInfoOnTableProposal activeProposal;
    private IPokerTableActionAreaInfoPanelView view;

    @Override
    public void handleProposal(ITableActionProposal proposal) {
        // A null proposal casts without error and hides the message. A proposal of another class
        // would throw ClassCastException.
        activeProposal = (TableActionInfoOnTableProposal) proposal;
        update();
    }

    private void update() {
        if (view == null) {
            // Without a view the proposal is only stored, and it is drawn on the next attach.
            return;
        }
        if (activeProposal == null) {
            view.hideActionAreaInfo();
        } else {
            view.showActionAreaInfo(activeProposal.getFullText());
        }
    }

    @Override
    public void attached(IPokerActionTableViewProvider provider) {
        view = provider.getActionAreaInfoPanelView();
        update();
    }

    @Override
    public void detached() {
        if (view != null) {
            view.hideActionAreaInfo();
        }
        // The proposal is kept across detach.
        view = null;
    }

    @Override
    public TableActionProposalType type() {
        return TableActionProposalType.TABLE_ACTION_AREA_INFO;
    }
}
