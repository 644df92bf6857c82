/*
 * An immutable holder whose type and listener are set by the caller rather than fixed by the
 * class. The rabbit value and both hand ids are stored exactly as they were passed in.
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * The rabbit hunt offer of the portrait table (see the cards that would have come) with its rabbit
 * value and a hand; it stays until the hand ends.
 */
public class PortRabbitHuntProposal implements ITableActionProposal {

    private final String proposalId;
    private final TableActionProposalType type;
    private final ITableActionResponse.Listener listener;
    /**
     * Passed through unchanged, without any range check.
     */
    private final int rabbitValue;
    private final long pgHandId;
    private final String handId;

    public PortRabbitHuntProposal(String proposalId, TableActionProposalType type, ITableActionResponse.Listener listener, int rabbitValue,
                                  long pgHandId, String handId) {
        this.proposalId = proposalId;
        this.type = type;
        this.listener = listener;
        this.rabbitValue = rabbitValue;
        this.pgHandId = pgHandId;
        this.handId = handId;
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

    public int getRabbitValue() {
        return rabbitValue;
    }

    /**
     * The numeric hand id, which lets the reader match this offer to the hand it belongs to.
     */
    public long getPgHandId() {
        return pgHandId;
    }
}
