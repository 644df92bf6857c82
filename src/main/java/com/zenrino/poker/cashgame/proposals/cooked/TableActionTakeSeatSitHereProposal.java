/*
 * A caller-built offer: it stores the open and reserved seat arrays as given, without copying
 * them, and does not check them against each other. makeResponse links the picked seat number to
 * this offer, so the listener can tell which offer the answer belongs to.
 */
package com.zenrino.poker.cashgame.proposals.cooked;

import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * The offer to take a seat at a cash table: which seats are open and which reserved. The answer
 * names the seat the user picked.
 */
public class TableActionTakeSeatSitHereProposal implements ITableActionProposal {

    private final String proposalId;
    private final TableActionProposalType type;
    /**
     * The getter returns this same array, so any change made through it shows in the proposal.
     */
    private final boolean[] seatsOpen;
    private final boolean[] seatsReserved;
    private final ITableActionResponse.Listener listener;

    public TableActionTakeSeatSitHereProposal(String proposalId, TableActionProposalType type, boolean[] seatsOpen, boolean[] seatsReserved,
                                              ITableActionResponse.Listener listener) {
        this.proposalId = proposalId;
        this.type = type;
        this.seatsOpen = seatsOpen;
        this.seatsReserved = seatsReserved;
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

    public boolean[] getSeatsOpen() {
        return seatsOpen;
    }

    public boolean[] getSeatsReserved() {
        return seatsReserved;
    }

    /**
     * seatTaken is not checked against either array, so the caller must pass a seat that was
     * offered.
     */
    public Response makeResponse(int seatTaken) {
        return new Response(this, seatTaken);
    }

    /**
     * The answer holds its proposal, so the listener can read the offer's id and seat arrays back
     * from it.
     */
    public static class Response implements ITableActionResponse {
        private final ITableActionProposal originalProposal;
        private final int seatTaken;

        /**
         * Any proposal is accepted here, while makeResponse always passes the offer it was called
         * on.
         */
        public Response(ITableActionProposal originalProposal, int seatTaken) {
            this.originalProposal = originalProposal;
            this.seatTaken = seatTaken;
        }

        public int getSeatTaken() {
            return seatTaken;
        }

        @Override
        public ITableActionProposal originalProposal() {
            return originalProposal;
        }
    }
}
