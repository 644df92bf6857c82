/*
 * Table-entry state that drops the table connection and shows a single OK message with the given
 * title, text and optional links. When the player closes that message, the whole table entry is
 * closed. The proposal is registered with gameEntry.center on enter and removed on exit.
 */
package com.zenrino.poker.sngjp.manager;

import com.zenrino.poker.common.proposals.state.TableActionGenericMessageProposalState;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

import java.util.LinkedHashMap;

public class SngJpGameClosingState extends SngJpGameTableEntry.State implements TableActionGenericMessageProposalState.Listener {
    private TableActionGenericMessageProposalState proposalState;

    private final String title;
    private final String message;

    /**
     * Null when the three-argument constructor is used. It is passed as is to the message
     * proposal.
     */
    private LinkedHashMap<String, String> spannableLinks;

    public LinkedHashMap<String, String> getSpannableLinks() {
        return spannableLinks;
    }


    public SngJpGameClosingState(SngJpGameTableEntry gameEntry, String title, String message) {
        super(gameEntry);

        this.title = title;
        this.message = message;
    }

    public SngJpGameClosingState(SngJpGameTableEntry gameEntry, String title, String message, LinkedHashMap<String, String> spannableLinks) {
        super(gameEntry);

        this.title = title;
        this.message = message;
        this.spannableLinks = spannableLinks;
    }


    @Override
    public void enter() {
        // The entry disconnects before the message is shown, so the table is already detached
        // while the player reads it.
        gameEntry.disconnectFromTable();
        proposalState = TableActionGenericMessageProposalState.okMessage(getClass().getSimpleName(),
                TableActionProposalType.TABLE_CLOSED,
                title,
                message,
                spannableLinks,
                this);

        gameEntry.center.addProposalState(proposalState);
    }

    @Override
    public void exit() {
        // The null check and reset make a second exit a no-op, and likewise an exit after enter
        // never ran.
        if (proposalState != null) {
            gameEntry.center.removeProposalState(proposalState);
            proposalState = null;
        }
    }

    @Override
    public void onGenericMessageClosed(boolean wasOkButton) {
        gameEntry.closeTableEntry();
    }
}
