/*
 * Shows the user's turn buttons and the time bank button for POKER_ACTION proposals, and answers
 * the proposal with the chosen action or a time bank request. While attached, the handler listens
 * to both views. update() shows or hides both from the stored proposal. A null proposal hides the
 * buttons and the time bank, and the time bank follows hasTimeBank. Each click is checked again
 * against the proposal active at that moment, so a stale click is dropped.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn;

import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayTurnOptionsProposal;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * The user's turn (POKER_ACTION): shows the offered actions, answers with the one chosen, and lets
 * the user ask for the time bank.
 */
public class PokerActionTurnOptionHandler implements PokerActionTableContainer.IHandler,
        IPokerActionTurnOptionPanelView.Listener, IPokerActionTimeBankView.Listener {

    private TableActionGamePlayTurnOptionsProposal activeProposal;
    private IPokerActionTurnOptionPanelView view;
    /**
     * May be null even when the turn view is attached, so every use is guarded.
     */
    private IPokerActionTimeBankView timeBankView;

    @Override
    public void handleProposal(ITableActionProposal proposal) {
        // A null proposal ends the turn and hides the buttons. A proposal of another class throws
        // ClassCastException.
        activeProposal = (TableActionGamePlayTurnOptionsProposal) proposal;
        update();
    }

    private void update() {
        if (view == null) {
            // With no turn view nothing is drawn, the time bank included, even if its view is
            // attached.
            return;
        }
        if (activeProposal == null) {
            view.hideTurnOptions();
            if (timeBankView != null) timeBankView.setTimeBankVisible(false);
        } else {
            view.showTurnOptions(activeProposal.getOptions(), activeProposal.getSliderOptions(), activeProposal.getFormatter());
            if (timeBankView != null) timeBankView.setTimeBankVisible(activeProposal.hasTimeBank());
        }
    }

    @Override
    public void attached(IPokerActionTableViewProvider provider) {
        view = provider.getTurnActionView();
        timeBankView = provider.getTimeBankView();
        // Listeners are set before update() shows the buttons, so the first press is handled.
        if (view != null) view.setListener(this);
        if (timeBankView != null) timeBankView.setListener(this);
        update();
    }

    @Override
    public void detached() {
        // Both views are hidden and their listeners cleared, so clicks after detach send nothing.
        // The proposal is kept for the next attach.
        if (view != null) {
            view.hideTurnOptions();
            view.setListener(null);
        }
        if (timeBankView != null) {
            timeBankView.setTimeBankVisible(false);
            timeBankView.setListener(null);
        }
        view = null;
        timeBankView = null;
    }

    @Override
    public TableActionProposalType type() {
        return TableActionProposalType.POKER_ACTION;
    }

    @Override
    public void onTurnOptionSelected(IPokerActionTurnOptionPanelView view, ActionType actionType, long amount) {
        TableActionGamePlayTurnOptionsProposal proposal = activeProposal;
        // options is indexed by ActionType ordinal, and a null entry is an action not offered. For
        // example, a check press when the check entry is null is ignored.
        if (proposal == null || proposal.getOptions()[actionType.ordinal()] == null) {
            return;
        }
        // The amount is passed on as the view gave it, 0 for actions without one.
        proposal.getResponseListener().handleTableActionResponse(proposal.makeResponse(actionType, amount));
    }

    @Override
    public void onTimeBankClicked(IPokerActionTimeBankView view) {
        TableActionGamePlayTurnOptionsProposal proposal = activeProposal;
        // hasTimeBank is checked again, because the button may still be visible after the proposal
        // has changed.
        if (proposal != null && proposal.hasTimeBank()) {
            proposal.getResponseListener().handleTableActionResponse(proposal.makeTimeResponse());
        }
    }
}
