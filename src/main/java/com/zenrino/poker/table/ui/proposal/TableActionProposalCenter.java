package com.zenrino.poker.table.ui.proposal;

import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.utils.DynamicList;

/**
 * Hub of one table's proposals. Proposal states are attached to it; it hands them the table events
 * they ask for through their eventMask and the responses to proposals, and it keeps the cooked
 * proposals, one per TableActionProposalType (indexed by ordinal), passing the whole array to the
 * table view each time one of them changes. All of it runs under the table entry's lock.
 */
public class TableActionProposalCenter implements ITableActionResponse.Listener {

    private final Object lock;
    private final IGameTableEntry gameTableEntry;
    private final ITableViewContainer tableViewContainer;
    private final DynamicList<ITableActionProposalState> states;
    private final ITableActionProposal[] cookedProposals = new ITableActionProposal[TableActionProposalType.values().length];
    private boolean ftpInfoMessageTriggered;

    public TableActionProposalCenter(Object lock, IGameTableEntry gameTableEntry, ITableViewContainer tableViewContainer) {
        this.lock = lock;
        this.gameTableEntry = gameTableEntry;
        this.tableViewContainer = tableViewContainer;
        this.states = new DynamicList<ITableActionProposalState>(lock);
    }

    public IGameTableEntry getGameTableEntry() {
        return gameTableEntry;
    }

    public void addProposalState(ITableActionProposalState state) {
        synchronized (lock) {
            states.addEntry(state);
            state.onAttached(this);
        }
    }

    public void removeProposalState(ITableActionProposalState state) {
        if (state == null) {
            return;
        }
        synchronized (lock) {
            states.removeEntry(state);
            state.onDetached();
        }
    }

    public DynamicList<ITableActionProposalState> getAllProposals() {
        return states;
    }

    /**
     * Passes the event to every attached state whose mask holds it. The sender is the object that
     * raised the event (controller or state).
     */
    public void handleEvent(Object sender, TableProposalEventType eventType, Object param) {
        long bit = TableProposalEventType.mask(eventType);
        DynamicList.It<ITableActionProposalState> it;
        synchronized (lock) {
            it = states.iterator();
        }
        try {
            while (it.hasNext()) {
                ITableActionProposalState state = it.next();
                if (state != null && state != sender && (state.eventMask() & bit) != 0) {
                    state.handleEvent(eventType, param);
                }
            }
        } finally {
            it.recycle();
        }
    }

    /**
     * Sets (or with null clears) the cooked proposal of the given type and shows the new set.
     */
    public void putCookedProposal(TableActionProposalType type, ITableActionProposal proposal) {
        ITableActionProposal[] all;
        synchronized (lock) {
            cookedProposals[type.ordinal()] = proposal;
            all = cookedProposals.clone();
        }
        if (tableViewContainer != null) {
            tableViewContainer.proposeUserAction(all);
        }
    }

    public ITableActionProposal[] getAllCookedProposal() {
        synchronized (lock) {
            return cookedProposals.clone();
        }
    }

    /**
     * Hands the response to every attached state; each one checks whether it made the proposal.
     */
    @Override
    public void handleTableActionResponse(ITableActionResponse response) {
        DynamicList.It<ITableActionProposalState> it;
        synchronized (lock) {
            it = states.iterator();
        }
        try {
            while (it.hasNext()) {
                ITableActionProposalState state = it.next();
                if (state != null) {
                    state.handleProposalResponse(response);
                }
            }
        } finally {
            it.recycle();
        }
    }

    public boolean isFtpInfoMessageTriggered() {
        return ftpInfoMessageTriggered;
    }

    public void setFtpInfoMessageTriggered(boolean ftpInfoMessageTriggered) {
        this.ftpInfoMessageTriggered = ftpInfoMessageTriggered;
    }
}
