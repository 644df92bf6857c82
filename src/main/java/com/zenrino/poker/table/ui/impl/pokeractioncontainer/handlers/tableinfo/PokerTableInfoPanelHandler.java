package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.tableinfo;

import com.zenrino.poker.common.proposals.cooked.BaseTableInfoProposal;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;

/**
 * The table menu (POKER_TABLE_INFO) of the selected table: opens and closes it, and answers the
 * table info proposal for sit in / sit out and the anti table hopping questions.
 */
public class PokerTableInfoPanelHandler implements PokerActionTableContainer.IHandler {

    private final PokerActionTableContainer container;
    private BaseTableInfoProposal activeProposal;
    private IPortPokerTableInfoPanelView view;

    public PokerTableInfoPanelHandler(PokerActionTableContainer container) {
        this.container = container;
    }

    @Override
    public void handleProposal(ITableActionProposal proposal) {
        activeProposal = (BaseTableInfoProposal) proposal;
        if (view == null) {
            return;
        }
        if (activeProposal == null) {
            view.dismiss();
        } else {
            view.setTableInfo(activeProposal);
            view.dataUpdated();
        }
    }

    @Override
    public void attached(IPokerActionTableViewProvider provider) {
        view = provider.getPortTableInfoPanelView();
        if (view != null && activeProposal != null) {
            view.setTableInfo(activeProposal);
        }
    }

    @Override
    public void detached() {
        if (view != null) view.dismiss();
        view = null;
    }

    @Override
    public TableActionProposalType type() {
        return TableActionProposalType.POKER_TABLE_INFO;
    }

    public void openActiveTableMenu() {
        if (view != null && activeProposal != null) {
            view.setTableInfo(activeProposal);
            view.makeVisible();
        }
    }

    public void closeTileTableMenu() {
        if (view != null) {
            view.dismiss();
        }
    }

    /**
     * The sit in / sit out button: tag is the button's state as the table info proposal gave it
     * (the state to switch to).
     */
    public void sitInOutActiveTable(int tag) {
        respond(activeProposal != null ? activeProposal.makeStateResponse(tag, true, true) : null);
    }

    /**
     * The answer to an anti table hopping question of the portrait table view: yes or no to the
     * question proposalType asked (sit out, or leave the table).
     */
    public void athButtonClicked(boolean isYes, boolean isNo, TableActionProposalType proposalType) {
        if (activeProposal == null) {
            return;
        }
        TableProposalEventType eventType = proposalType == TableActionProposalType.ATH_SITOUT_CONFIRM || proposalType == TableActionProposalType.ATH_AUTO_SITOUT
                ? TableProposalEventType.ATH_CAN_SIT_OUT_VIEW : TableProposalEventType.ATH_LEAVE_TABLE_CONFIRM_VIEW;
        respond(activeProposal.makeAthResponse(isYes && !isNo, eventType));
    }

    private void respond(ITableActionResponse response) {
        if (response != null && activeProposal.getResponseListener() != null) {
            activeProposal.getResponseListener().handleTableActionResponse(response);
        }
    }
}
