/*
 * Offers the leave action with the fixed type LEAVE_TABLE and holds the listener the answer goes
 * to. The class has no makeResponse method, so the caller builds a Response directly from this
 * proposal. That Response carries nothing except the link back.
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * The table offers to leave (the leave button); the user's click comes back as a plain Response.
 */
public class TableActionLeaveTableProposal implements ITableActionProposal {

    private final String proposalId;
    /**
     * getResponseListener returns this field, so the leave answer reaches whoever the creator
     * passed in.
     */
    private final ITableActionResponse.Listener responseListener;

    public TableActionLeaveTableProposal(String proposalId, ITableActionResponse.Listener responseListener) {
        this.proposalId = proposalId;
        this.responseListener = responseListener;
    }

    @Override
    public String getProposalId() {
        return proposalId;
    }

    @Override
    public TableActionProposalType getType() {
        return TableActionProposalType.LEAVE_TABLE;
    }

    @Override
    public ITableActionResponse.Listener getResponseListener() {
        return responseListener;
    }

    /** The user clicked leave. */
    public static class Response implements ITableActionResponse {
        private final ITableActionProposal originalProposal;

        /**
         * Accepts any proposal, so nothing at compile time ties this Response to a LEAVE_TABLE
         * proposal.
         */
        public Response(ITableActionProposal originalProposal) {
            this.originalProposal = originalProposal;
        }

        @Override
        public ITableActionProposal originalProposal() {
            return originalProposal;
        }
    }
}
