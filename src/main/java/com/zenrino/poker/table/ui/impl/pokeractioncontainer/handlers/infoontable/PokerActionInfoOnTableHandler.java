/*
 * Shows the table's information line from INFO_ON_TABLE proposals, and the number of the hand
 * being played on the portrait strip. The handler keeps the last proposal and the last hand number
 * whether or not any view is attached. attached() fetches both views and replays that state onto
 * them, and detached() hides them and drops them. update() draws the proposal and showHandNumber()
 * draws the hand number. Both do nothing for a view that is not attached.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable;

import com.zenrino.poker.common.proposals.cooked.TableActionInfoOnTableProposal;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * The information shown on the table (INFO_ON_TABLE) and the number of the hand being played,
 * which the chat also quotes (HANDNUMBER).
 */
public class PokerActionInfoOnTableHandler implements PokerActionTableContainer.IHandler {

    /** Number of the last hand shown on a table. */
    public static String HANDNUMBER = "";

    /**
     * Kept as the general interface type: any proposal may arrive, and update() shows text only
     * for an info-on-table proposal.
     */
    private ITableActionProposal activeProposal;
    private IPokerActionInfoOnTableView view;
    private IPortPokerActionInfoOnTableView stripView;
    /**
     * Stays null until the first setHandCount call, so the strip is not made visible before a hand
     * number is known.
     */
    private String handNumber;

    @Override
    public void handleProposal(ITableActionProposal proposal) {
        activeProposal = proposal;
        update();
    }

    private void update() {
        // A null proposal, or one of another type, gives null text, which hides the line and
        // clears the strip's tournament info.
        String text = activeProposal instanceof TableActionInfoOnTableProposal
                ? ((TableActionInfoOnTableProposal) activeProposal).getFullText() : null;
        if (view != null) {
            if (text == null) {
                view.hideInfoOnTable();
            } else {
                view.showInfoOnTable(text);
            }
        }
        if (stripView != null) {
            stripView.setTournamentInfo(text);
        }
    }

    /**
     * For example, 1234 is stored as "1234" both here and in the static field shared by all
     * instances. It is shown at once if the strip is attached, otherwise on the next attach.
     */
    public void setHandCount(int handNumber) {
        this.handNumber = String.valueOf(handNumber);
        HANDNUMBER = this.handNumber;
        showHandNumber();
    }

    private void showHandNumber() {
        if (stripView != null && handNumber != null) {
            stripView.setHandNumber(handNumber);
            stripView.makeVisible();
        }
    }

    @Override
    public void attached(IPokerActionTableViewProvider provider) {
        view = provider.getInfoOnTableView();
        stripView = provider.getPortTableTournamentInfoStrip();
        update();
        showHandNumber();
    }

    @Override
    public void detached() {
        // Only the views are released. The proposal and the hand number stay, so a later attach
        // restores both.
        if (view != null) view.hideInfoOnTable();
        if (stripView != null) stripView.dismiss();
        view = null;
        stripView = null;
    }

    @Override
    public TableActionProposalType type() {
        return TableActionProposalType.INFO_ON_TABLE;
    }
}
