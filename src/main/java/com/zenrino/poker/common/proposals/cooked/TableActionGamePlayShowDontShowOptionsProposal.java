/*
 * Holds the show-or-muck question and turns the user's choice into a Response for the proposal's
 * listener. The creator supplies the type, so this one class serves both proposal types that the
 * class comment names. The answer carries only a boolean and a link back to this proposal.
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * The question whether to show or muck the user's cards at the end of a hand
 * (POKER_ACTION_MUCKSHOW or POKER_ACTION_SHOW_DONTSHOW); the answer is the choice.
 */
public class TableActionGamePlayShowDontShowOptionsProposal implements ITableActionProposal {

    private final String proposalId;
    /**
     * Set by the creator, and getType returns it unchanged rather than a constant.
     */
    private final TableActionProposalType type;
    private final ITableActionResponse.Listener listener;

    public TableActionGamePlayShowDontShowOptionsProposal(String proposalId, TableActionProposalType type, ITableActionResponse.Listener listener) {
        this.proposalId = proposalId;
        this.type = type;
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

    /**
     * true asks to show the cards; false means the opposite choice for whichever question type
     * this proposal carries.
     */
    public Response makeResponse(boolean show) {
        return new Response(this, show);
    }

    public static class Response implements ITableActionResponse {
        private final ITableActionProposal originalProposal;
        private final boolean show;

        public Response(ITableActionProposal originalProposal, boolean show) {
            this.originalProposal = originalProposal;
            this.show = show;
        }

        public boolean isShow() {
            return show;
        }

        @Override
        public ITableActionProposal originalProposal() {
            return originalProposal;
        }
    }
}
