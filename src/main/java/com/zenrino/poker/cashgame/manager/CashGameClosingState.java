/*
 * Closes a cash table entry in two steps. On entry it leaves the table and posts the message
 * proposal that getProposalState builds; when the user dismisses that message, it closes the whole
 * entry under grandLock. exit withdraws the posted message if it is still held. Subclasses change
 * only the message, by overriding getProposalState and reusing the protected title and message.
 */
package com.zenrino.poker.cashgame.manager;

import com.zenrino.poker.common.proposals.state.TableActionGenericMessageProposalState;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

import java.util.LinkedHashMap;

/**
 * Leaves the table and shows an OK message of type TABLE_CLOSED; dismissing it closes the entry.
 */
public class CashGameClosingState extends CashGameTableEntry.State implements TableActionGenericMessageProposalState.Listener {

    private TableActionGenericMessageProposalState proposalState;
    protected final String title;
    protected final String message;
    private final LinkedHashMap<String, String> spannableLinks;

    public CashGameClosingState(CashGameTableEntry gameEntry, String title, String message) {
        this(gameEntry, title, message, null);
    }

    public CashGameClosingState(CashGameTableEntry gameEntry, String title, String message, LinkedHashMap<String, String> spannableLinks) {
        super(gameEntry);
        this.title = title;
        this.message = message;
        this.spannableLinks = spannableLinks;
    }

    protected TableActionGenericMessageProposalState getProposalState() {
        // The class's simple name is the proposal id, so each subclass gets its own id.
        // spannableLinks is null when the three-argument constructor was used.
        return TableActionGenericMessageProposalState.okMessage(getClass().getSimpleName(), TableActionProposalType.TABLE_CLOSED, title, message, spannableLinks, this);
    }

    @Override
    public void enter() {
        // Leaving first means the message shows with no table connected.
        gameEntry.disconnectFromTable();
        proposalState = getProposalState();
        gameEntry.center.addProposalState(proposalState);
    }

    @Override
    public void exit() {
        // proposalState is null before enter and after an earlier exit, so a repeated exit does
        // nothing.
        if (proposalState != null) {
            gameEntry.center.removeProposalState(proposalState);
            proposalState = null;
        }
    }

    @Override
    public void onGenericMessageClosed(boolean yesOrOkClicked) {
        // Either answer closes the entry, and closeTableEntry expects its caller to hold
        // grandLock.
        synchronized (grandLock) {
            gameEntry.closeTableEntry();
        }
    }
}
