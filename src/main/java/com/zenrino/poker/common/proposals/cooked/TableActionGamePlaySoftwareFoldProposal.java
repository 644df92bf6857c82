/*
 * Pairs the toggle state at the time the proposal was made with a way to report a new state.
 * makeResponse takes the state the user wants and wraps it with a link back to this proposal for
 * the listener. The proposal itself stays unchanged.
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * The fold-in-turn toggle shown between turns (POKER_SOFTWARE_AUTO_FOLD): whether it is on now;
 * the answer is the new state.
 */
public class TableActionGamePlaySoftwareFoldProposal implements ITableActionProposal {

    private final String proposalId;
    /**
     * The state when the proposal was built; a later change is reported through a Response and is
     * not stored here.
     */
    private final boolean activated;
    private final ITableActionResponse.Listener listener;

    public TableActionGamePlaySoftwareFoldProposal(String proposalId, boolean activated, ITableActionResponse.Listener listener) {
        this.proposalId = proposalId;
        this.activated = activated;
        this.listener = listener;
    }

    @Override
    public String getProposalId() {
        return proposalId;
    }

    @Override
    public TableActionProposalType getType() {
        return TableActionProposalType.POKER_SOFTWARE_AUTO_FOLD;
    }

    @Override
    public ITableActionResponse.Listener getResponseListener() {
        return listener;
    }

    public boolean isActivated() {
        return activated;
    }

    /**
     * The argument is the wanted new state, not a request to flip. Passing the current value again
     * yields a Response that carries that same value.
     */
    public Response makeResponse(boolean activated) {
        return new Response(this, activated);
    }

    public static class Response implements ITableActionResponse {
        private final ITableActionProposal originalProposal;
        private final boolean activated;

        public Response(ITableActionProposal originalProposal, boolean activated) {
            this.originalProposal = originalProposal;
            this.activated = activated;
        }

        public boolean isActivated() {
            return activated;
        }

        @Override
        public ITableActionProposal originalProposal() {
            return originalProposal;
        }
    }
}
