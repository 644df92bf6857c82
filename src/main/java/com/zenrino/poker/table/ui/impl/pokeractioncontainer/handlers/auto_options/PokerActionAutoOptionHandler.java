/*
 * Mirrors the latest auto-options proposal onto the panel and answers it when the user taps an
 * option. Proposals may arrive before a panel is attached; they are stored and shown on attach.
 * The handler never changes the selection itself: the response goes to the proposal's listener,
 * and the panel shows a new selection only when the next proposal arrives through handleProposal.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.auto_options;

import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayAutoOptionsProposal;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.vo.PokerAutoOption;

/**
 * The pre-selected actions (POKER_AUTO_OPTIONS): shows them and answers with the one the user
 * picks; picking the selected one again clears it.
 */
public class PokerActionAutoOptionHandler implements PokerActionTableContainer.IHandler, IPokerActionAutoOptionsPanelView.Listener {

    private TableActionGamePlayAutoOptionsProposal activeProposal;
    private IPokerActionAutoOptionsPanelView view;

    @Override
    public void handleProposal(ITableActionProposal proposal) {
        // Null hides the panel; any non-null proposal must be of this class or the cast throws.
        activeProposal = (TableActionGamePlayAutoOptionsProposal) proposal;
        update();
    }

    private void update() {
        if (view == null) {
            return;
        }
        if (activeProposal == null) {
            view.hideAutoOptions();
        } else {
            view.showAutoOptions(activeProposal.getOptions(), activeProposal.getSelected(), activeProposal.getFormatter());
        }
    }

    @Override
    public void attached(IPokerActionTableViewProvider provider) {
        view = provider.getAutoOptionsPanelView();
        // The listener is set before update, so taps on the options just shown reach this handler.
        if (view != null) view.setListener(this);
        update();
    }

    @Override
    public void detached() {
        if (view != null) {
            view.hideAutoOptions();
            view.setListener(null);
        }
        view = null;
    }

    @Override
    public TableActionProposalType type() {
        return TableActionProposalType.POKER_AUTO_OPTIONS;
    }

    @Override
    public void onAutoOptionSelected(IPokerActionAutoOptionsPanelView view, PokerAutoOption option) {
        TableActionGamePlayAutoOptionsProposal proposal = activeProposal;
        if (proposal == null) {
            return;
        }
        // Tapping the option already selected answers null, which clears the pick; any other
        // option is answered as the new pick.
        PokerAutoOption selected = option == proposal.getSelected() ? null : option;
        proposal.getResponseListener().handleTableActionResponse(proposal.makeResponse(selected));
    }
}
