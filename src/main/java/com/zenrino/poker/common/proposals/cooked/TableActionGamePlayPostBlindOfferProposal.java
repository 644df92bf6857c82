/*
 * Holds a blind offer together with its answer window and builds the yes-or-no answer. The class
 * is both the proposal and its own timer data. generatedAt and expiredAt come from the creator,
 * while the time-out type is fixed at 0 and no time bank is offered. A caller shows the amounts
 * through the formatter, then passes makeResponse(accepted) to the listener.
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.utils.NumberFormatter;

/**
 * The offer to post a blind (POKER_POST_BLIND): the blind, the dead part of it, and the time span
 * to answer.
 */
public class TableActionGamePlayPostBlindOfferProposal implements ITableActionProposal, ITableActionProposal.ITimerData {

    private final String proposalId;
    private final long amount;
    private final long deadAmount;
    private final NumberFormatter formatter;
    /**
     * Stored as given, with no arithmetic done here; the span to answer is expiredAt minus
     * generatedAt.
     */
    private final long generatedAt;
    private final long expiredAt;
    private final ITableActionResponse.Listener listener;

    public TableActionGamePlayPostBlindOfferProposal(String proposalId, long amount, long deadAmount, NumberFormatter formatter,
                                                     long generatedAt, long expiredAt, ITableActionResponse.Listener listener) {
        this.proposalId = proposalId;
        this.amount = amount;
        this.deadAmount = deadAmount;
        this.formatter = formatter;
        this.generatedAt = generatedAt;
        this.expiredAt = expiredAt;
        this.listener = listener;
    }

    @Override
    public String getProposalId() {
        return proposalId;
    }

    @Override
    public TableActionProposalType getType() {
        return TableActionProposalType.POKER_POST_BLIND;
    }

    @Override
    public ITableActionResponse.Listener getResponseListener() {
        return listener;
    }

    public long getAmount() {
        return amount;
    }

    public long getDeadAmount() {
        return deadAmount;
    }

    public NumberFormatter getFormatter() {
        return formatter;
    }

    @Override
    public long getGeneratedAt() {
        return generatedAt;
    }

    @Override
    public long getExpiredAt() {
        return expiredAt;
    }

    /**
     * Fixed at 0 for every instance, because the constructor takes no time-out type.
     */
    @Override
    public int getTimeOutType() {
        return 0;
    }

    /**
     * Always false, so a blind offer never gets extra time from a time bank.
     */
    @Override
    public boolean hasTimeBank() {
        return false;
    }

    /**
     * Passing false declines the blind. The Response links back to this proposal so the listener
     * knows which offer was answered.
     */
    public Response makeResponse(boolean accepted) {
        return new Response(this, accepted);
    }

    public static class Response implements ITableActionResponse {
        private final ITableActionProposal originalProposal;
        private final boolean accepted;

        public Response(ITableActionProposal originalProposal, boolean accepted) {
            this.originalProposal = originalProposal;
            this.accepted = accepted;
        }

        public boolean isAccepted() {
            return accepted;
        }

        @Override
        public ITableActionProposal originalProposal() {
            return originalProposal;
        }
    }
}
