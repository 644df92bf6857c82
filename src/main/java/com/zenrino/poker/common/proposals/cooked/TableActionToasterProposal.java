/*
 * Holds one message with the fixed type TABLE_TOASTER and returns null as its response listener.
 * It has no Response type, so nothing is sent back.
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * A short message shown over the table for a while (TABLE_TOASTER); it asks for no answer.
 */
public class TableActionToasterProposal implements ITableActionProposal {

    private final String proposalId;
    private final String message;

    public TableActionToasterProposal(String proposalId, String message) {
        this.proposalId = proposalId;
        this.message = message;
    }

    @Override
    public String getProposalId() {
        return proposalId;
    }

    @Override
    public TableActionProposalType getType() {
        return TableActionProposalType.TABLE_TOASTER;
    }

    @Override
    public ITableActionResponse.Listener getResponseListener() {
        // Returns null rather than a listener that does nothing, so any code that answers
        // proposals must check for null before calling it.
        return null;
    }

    public String getMessage() {
        return message;
    }
}
