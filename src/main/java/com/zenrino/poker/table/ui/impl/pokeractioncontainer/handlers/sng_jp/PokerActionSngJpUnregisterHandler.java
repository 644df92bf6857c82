/*
 * Shows the message of a Spins table waiting for its players (SNG_JP_UNREGISTER) in the action
 * area. handleProposal stores the proposal and update() draws it when a view is attached.
 * attached() replays it onto the new view, and detached() hides the text and drops the view.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.sng_jp;

import com.zenrino.poker.common.proposals.cooked.TableActionInfoOnTableProposal;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * A Spins table waiting for its players (SNG_JP_UNREGISTER): shows the message in the action area.
 */
public class PokerActionSngJpUnregisterHandler implements PokerActionTableContainer.IHandler {

    private TableActionInfoOnTableProposal activeProposal;
    private IPortPokerUnRegisterText view;

    @Override
    public void handleProposal(ITableActionProposal proposal) {
        // A null proposal hides the text. A proposal of another class throws ClassCastException.
        activeProposal = (TableActionInfoOnTableProposal) proposal;
        update();
    }

    private void update() {
        if (view == null) {
            // Without a view the proposal is only stored, and it is drawn on the next attach.
            return;
        }
        if (activeProposal == null) {
            view.hideUnRegisterText();
        } else {
            view.showUnRegisterText(activeProposal.getFullText());
        }
    }

    @Override
    public void attached(IPokerActionTableViewProvider provider) {
        view = provider.getUnRegisterTextView();
        update();
    }

    @Override
    public void detached() {
        if (view != null) {
            view.hideUnRegisterText();
        }
        // The proposal is kept, so a later attach shows the same text again.
        view = null;
    }

    @Override
    public TableActionProposalType type() {
        return TableActionProposalType.SNG_JP_UNREGISTER;
    }
}
