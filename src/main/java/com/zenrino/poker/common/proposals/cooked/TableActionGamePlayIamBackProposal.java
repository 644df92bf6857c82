/*
 * Models a one-button prompt whose type is chosen by the creator rather than fixed. The hint is
 * only carried for display. makeResponse builds an answer with no payload, because pressing the
 * button is the whole answer; the Response only links back to this proposal for the listener.
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * The "I'm back" button of a user sitting out, with a hint text; pressing it is the answer.
 */
public class TableActionGamePlayIamBackProposal implements ITableActionProposal {

    private final String proposalId;
    /**
     * Set by the creator, and getType returns it unchanged, unlike proposals that return a
     * constant type.
     */
    private final TableActionProposalType type;
    private final String hint;
    private final ITableActionResponse.Listener listener;

    public TableActionGamePlayIamBackProposal(String proposalId, TableActionProposalType type, String hint, ITableActionResponse.Listener listener) {
        this.proposalId = proposalId;
        this.type = type;
        this.hint = hint;
        this.listener = listener;
    }

    @Override
    public String getProposalId() {
        return proposalId;
    }

    @Override
    public TableActionProposalType getType() {
        return type;
    }

    @Override
    public ITableActionResponse.Listener getResponseListener() {
        return listener;
    }

    public String getHint() {
        return hint;
    }

    /**
     * The answer carries no data beyond the link to this proposal.
     */
    public Response makeResponse() {
        return new Response(this);
    }

    public static class Response implements ITableActionResponse {
        private final ITableActionProposal originalProposal;

        public Response(ITableActionProposal originalProposal) {
            this.originalProposal = originalProposal;
        }

        @Override
        public ITableActionProposal originalProposal() {
            return originalProposal;
        }
    }
}
