/*
 * Runs as a state of a pool entry: entering drops the real table, leaves the pool and publishes
 * the message; closing the message, under the shared lock, closes the whole entry, whose state
 * switch calls exit to withdraw it.
 */
package com.zenrino.poker.fastforward.manager;

import com.zenrino.poker.common.proposals.state.TableActionGenericMessageProposalState;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

import java.util.Map;

/**
 * Leaves the pool and shows an OK message of type TABLE_CLOSED; dismissing it closes the entry.
 * Subclasses may show another message through getProposalState.
 */
public class PoolClosingState extends PoolGameTableEntry.State implements TableActionGenericMessageProposalState.Listener {

    private TableActionGenericMessageProposalState proposalState;
    protected final String title;
    protected final String message;
    private final Map<String, String> spannableLinks;

    public PoolClosingState(PoolGameTableEntry gameEntry, String title, String message) {
        this(gameEntry, title, message, null);
    }

    public PoolClosingState(PoolGameTableEntry gameEntry, String title, String message, Map<String, String> spannableLinks) {
        super(gameEntry);
        this.title = title;
        this.message = message;
        this.spannableLinks = spannableLinks;
    }

    protected TableActionGenericMessageProposalState getProposalState() {
        return TableActionGenericMessageProposalState.okMessage(getClass().getSimpleName(), TableActionProposalType.TABLE_CLOSED, title, message, spannableLinks, this);
    }

    @Override
    public void enter() {
        // The table handler goes before the leave request; leavePoolEntry sends only while entryId
        // is above 0 and then zeroes it, so a repeat sends nothing.
        gameEntry.disconnectTable();
        gameEntry.leavePoolEntry();
        proposalState = getProposalState();
        gameEntry.center.addProposalState(proposalState);
    }

    @Override
    public void exit() {
        // The null check makes a second exit a no-op.
        if (proposalState != null) {
            gameEntry.center.removeProposalState(proposalState);
            proposalState = null;
        }
    }

    @Override
    public void onGenericMessageClosed(boolean yesOrOkClicked) {
        // closePoolEntry requires its callers to hold grandLock.
        synchronized (grandLock) {
            gameEntry.closePoolEntry();
        }
    }
}
