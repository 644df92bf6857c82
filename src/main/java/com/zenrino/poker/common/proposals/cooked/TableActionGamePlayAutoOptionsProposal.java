/*
 * Holds the auto-option state offered before the user's turn and builds the answer sent back to
 * the listener. A caller reads the offered amounts and the current tick, shows them through the
 * formatter, then calls makeResponse with the user's new choice and passes the result to
 * getResponseListener(). The Response keeps a link to this proposal, so the receiver can match the
 * answer to the offer it belongs to.
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.vo.PokerAutoOption;
import com.zenrino.utils.NumberFormatter;

/**
 * The pre-selected actions the user may tick before his turn (POKER_AUTO_OPTIONS): the amount of
 * each offered option (null: not offered, indexed by PokerAutoOption) and the one ticked now.
 */
public class TableActionGamePlayAutoOptionsProposal implements ITableActionProposal {

    private final String proposalId;
    /**
     * Kept exactly as the creator passed it in, with no copy made.
     */
    private final Long[] options;
    private final PokerAutoOption selected;
    private final NumberFormatter formatter;
    private final ITableActionResponse.Listener listener;

    public TableActionGamePlayAutoOptionsProposal(String proposalId, Long[] options, PokerAutoOption selected, NumberFormatter formatter,
                                                  ITableActionResponse.Listener listener) {
        this.proposalId = proposalId;
        this.options = options;
        this.selected = selected;
        this.formatter = formatter;
        this.listener = listener;
    }

    @Override
    public String getProposalId() {
        return proposalId;
    }

    @Override
    public TableActionProposalType getType() {
        return TableActionProposalType.POKER_AUTO_OPTIONS;
    }

    @Override
    public ITableActionResponse.Listener getResponseListener() {
        return listener;
    }

    /**
     * Hands out the stored array itself, so a caller that writes to it changes what every holder
     * of this proposal sees.
     */
    public Long[] getOptions() {
        return options;
    }

    public PokerAutoOption getSelected() {
        return selected;
    }

    public NumberFormatter getFormatter() {
        return formatter;
    }

    /** The option the user ticked, or null when he cleared his choice. */
    public Response makeResponse(PokerAutoOption selected) {
        // Only the new choice goes into the Response; this proposal's own selected value stays as
        // it was.
        return new Response(this, selected);
    }

    public static class Response implements ITableActionResponse {
        private final ITableActionProposal originalProposal;
        /**
         * The choice made by the user, which may differ from the proposal's selected value;
         * answering never changes the proposal.
         */
        private final PokerAutoOption selected;

        public Response(ITableActionProposal originalProposal, PokerAutoOption selected) {
            this.originalProposal = originalProposal;
            this.selected = selected;
        }

        public PokerAutoOption getSelected() {
            return selected;
        }

        @Override
        public ITableActionProposal originalProposal() {
            return originalProposal;
        }
    }
}
