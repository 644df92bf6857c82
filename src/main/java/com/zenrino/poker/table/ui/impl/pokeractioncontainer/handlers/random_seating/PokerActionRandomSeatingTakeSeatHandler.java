/*
 * Shows a take-seat button in the action-area panel while a RANDOM_SEATING_JOIN_TABLE proposal has
 * a free seat. A click answers with the index of that seat. It uses the same provider getter for
 * its view as the action-area message handler and sets itself as that view's listener while
 * attached. firstOpenSeat decides both whether the button is shown and which seat is sent, and it
 * is computed again on a click from the proposal active at that moment.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.random_seating;

import com.zenrino.poker.cashgame.proposals.cooked.TableActionTakeSeatSitHereProposal;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable.IPokerTableActionAreaInfoPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * The seat offer of a random-seating table (RANDOM_SEATING_JOIN_TABLE): a button in the action
 * area takes the first open seat that is not reserved.
 */
public class PokerActionRandomSeatingTakeSeatHandler implements PokerActionTableContainer.IHandler, IPokerTableActionAreaInfoPanelView.Listener {

    private TableActionTakeSeatSitHereProposal activeProposal;
    private IPokerTableActionAreaInfoPanelView view;

    @Override
    public void handleProposal(ITableActionProposal proposal) {
        // A null proposal hides the button. A proposal of another class throws ClassCastException.
        activeProposal = (TableActionTakeSeatSitHereProposal) proposal;
        update();
    }

    private void update() {
        if (view == null) {
            return;
        }
        // The button is hidden when every open seat is reserved, not only when no seat is open.
        if (activeProposal == null || firstOpenSeat(activeProposal) < 0) {
            view.hideTakeSeat();
        } else {
            view.showTakeSeat();
        }
    }

    /**
     * Returns the lowest index that is open and not reserved, or -1. For example,
     * open=[false,true,true] and reserved=[false,true]: seat 0 is closed and seat 1 is reserved,
     * so the result is 2. A null reserved array, or an index past its end, counts as not reserved.
     * A null open array gives -1.
     */
    static int firstOpenSeat(TableActionTakeSeatSitHereProposal proposal) {
        boolean[] open = proposal.getSeatsOpen();
        boolean[] reserved = proposal.getSeatsReserved();
        if (open == null) {
            return -1;
        }
        for (int i = 0; i < open.length; i++) {
            if (open[i] && !(reserved != null && i < reserved.length && reserved[i])) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void attached(IPokerActionTableViewProvider provider) {
        view = provider.getActionAreaInfoPanelView();
        // The listener is set before update() shows the button, so the button's first click
        // reaches this handler.
        if (view != null) view.setListener(this);
        update();
    }

    @Override
    public void detached() {
        if (view != null) {
            view.hideTakeSeat();
            // The listener is cleared so clicks on the view are not handled after detach.
            view.setListener(null);
        }
        view = null;
    }

    @Override
    public TableActionProposalType type() {
        return TableActionProposalType.RANDOM_SEATING_JOIN_TABLE;
    }

    @Override
    public void onTakeSeatClicked(IPokerTableActionAreaInfoPanelView view) {
        TableActionTakeSeatSitHereProposal proposal = activeProposal;
        // A negative seat means there is nothing to take, and the click sends no response.
        int seat = proposal != null ? firstOpenSeat(proposal) : -1;
        if (seat >= 0) {
            proposal.getResponseListener().handleTableActionResponse(proposal.makeResponse(seat));
        }
    }
}
