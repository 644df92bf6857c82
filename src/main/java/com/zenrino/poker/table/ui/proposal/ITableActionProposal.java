package com.zenrino.poker.table.ui.proposal;

/**
 * An offer to the user, made by a proposal state through the TableActionProposalCenter and shown
 * by the table containers. The answer goes back as an ITableActionResponse to the listener.
 */
public interface ITableActionProposal {

    public String getProposalId();

    public TableActionProposalType getType();

    public ITableActionResponse.Listener getResponseListener();

    /**
     * A proposal that must be answered before a time limit (the turn options, the pool buy-in).
     */
    public interface ITimerData {

        public long getGeneratedAt();

        public long getExpiredAt();

        public int getTimeOutType();

        public boolean hasTimeBank();
    }
}
