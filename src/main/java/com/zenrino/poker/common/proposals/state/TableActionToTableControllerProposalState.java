/*
 * Forwards one table event to the table controller: when the player becomes active by receiving
 * turn options, the controller marks the user's own seat active. It never posts proposals, so the
 * attach, detach and response callbacks do nothing.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.poker.table.controller.BaseTableController;
import com.zenrino.poker.table.ui.proposal.ITableActionProposalState;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;

public class TableActionToTableControllerProposalState implements ITableActionProposalState {

    public static final String STATE_ID = "TableActionToTableControllerProposalState";

    /**
     * Protected so a subclass can widen the set of delivered events.
     */
    protected long eventMask = TableProposalEventType.mask(TableProposalEventType.PLAYER_ACTIVE_BY_RECEIVING_TURN_OPTIONS);
    
    protected final BaseTableController tableController;

    public TableActionToTableControllerProposalState(BaseTableController tableController) {
        this.tableController = tableController;
    }

    public String getStateId() {
        return STATE_ID;
    }

    public long eventMask() {
        return eventMask;
    }

    public void handleEvent(TableProposalEventType eventType, Object param) {
        // Every event type other than the one in the mask is ignored.
        switch(eventType) {
            case PLAYER_ACTIVE_BY_RECEIVING_TURN_OPTIONS:
                this.tableController.setActiveOwnSeat();
                break;
            default:
                break;
        }
    }

    public void handleProposalResponse(ITableActionResponse response) {
    }

    public void onAttached(TableActionProposalCenter center) {
    }

    public void onDetached() {
    }

}
