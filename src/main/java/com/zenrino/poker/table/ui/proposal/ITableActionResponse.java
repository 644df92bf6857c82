package com.zenrino.poker.table.ui.proposal;

/**
 * The user's answer to an ITableActionProposal.
 */
public interface ITableActionResponse {

    public ITableActionProposal originalProposal();

    public interface Listener {

        public void handleTableActionResponse(ITableActionResponse response);
    }
}
