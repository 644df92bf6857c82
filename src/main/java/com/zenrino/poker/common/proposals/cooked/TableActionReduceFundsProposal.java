/*
 * Carries the figures the reduce-funds dialog needs and wraps the user's amount into a Response
 * for the listener. The type is supplied by the creator, and portraitMode is a plain flag for the
 * view. All fields are set once in the constructor. makeResponse does not check the amount against
 * the stack or the threshold.
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.utils.CurrencyConverter;

/**
 * The offer to take chips off the table (REDUCE_FUNDS_DIALOGUE): the stack to keep at least
 * (minimum threshold, counted in antes), the stack now, the ante, and the converter for the
 * amounts. The answer is the amount to take off; 0 or less cancels.
 */
public class TableActionReduceFundsProposal implements ITableActionProposal {

    private final String proposalId;
    private final TableActionProposalType type;
    /**
     * An int count of antes, not a chip amount like the other figures. Turning it into chips needs
     * the ante: a threshold of 20 with an ante of 50 gives 1000.
     */
    private final int minBuyInThreshold;
    private final long maxBuyInSeatBalance;
    private final long ante;
    private final CurrencyConverter converter;
    private final ITableActionResponse.Listener listener;
    /**
     * Only read by the view; it plays no part in the answer.
     */
    private final boolean portraitMode;

    public TableActionReduceFundsProposal(String proposalId, TableActionProposalType type, int minBuyInThreshold, long maxBuyInSeatBalance,
                                          long ante, CurrencyConverter converter, ITableActionResponse.Listener listener, boolean portraitMode) {
        this.proposalId = proposalId;
        this.type = type;
        this.minBuyInThreshold = minBuyInThreshold;
        this.maxBuyInSeatBalance = maxBuyInSeatBalance;
        this.ante = ante;
        this.converter = converter;
        this.listener = listener;
        this.portraitMode = portraitMode;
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

    public int getMinBuyInThreshold() {
        return minBuyInThreshold;
    }

    public long getMaxBuyInSeatBalance() {
        return maxBuyInSeatBalance;
    }

    public long getAnte() {
        return ante;
    }

    public CurrencyConverter getConverter() {
        return converter;
    }

    public boolean isPortraitMode() {
        return portraitMode;
    }

    /**
     * Stores the amount unchecked. A cancel is built here too, by passing 0, because no separate
     * cancel method exists.
     */
    public Response makeResponse(long reducedAmount) {
        return new Response(this, reducedAmount);
    }

    public static class Response implements ITableActionResponse {
        private final ITableActionProposal originalProposal;
        private final long reducedAmount;

        public Response(ITableActionProposal originalProposal, long reducedAmount) {
            this.originalProposal = originalProposal;
            this.reducedAmount = reducedAmount;
        }

        public long getreducedAmount() {
            return reducedAmount;
        }

        @Override
        public ITableActionProposal originalProposal() {
            return originalProposal;
        }
    }
}
