/*
 * An immutable holder for a single flag; the caller chooses both the slot type and the listener.
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * Whether the portrait table shows its "play now" button.
 */
public class ShowPlayNowProposal implements ITableActionProposal {

    private final String proposalId;
    private final TableActionProposalType type;
    private final ITableActionResponse.Listener listener;
    /**
     * Fixed at construction, so changing the button's visibility means sending a new proposal.
     */
    private final boolean showPlayNow;

    public ShowPlayNowProposal(String proposalId, TableActionProposalType type, ITableActionResponse.Listener listener, boolean showPlayNow) {
        this.proposalId = proposalId;
        this.type = type;
        this.listener = listener;
        this.showPlayNow = showPlayNow;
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
     * Returns the value given to the constructor.
     */
    public boolean isShowPlayNow() {
        return showPlayNow;
    }
}
