package com.zenrino.poker.table.ui.proposal;

/**
 * A piece of table logic attached to a TableActionProposalCenter. It gets the table events named in
 * its eventMask and the responses to proposals, and puts its cooked proposals into the center.
 */
public interface ITableActionProposalState {

    public String getStateId();

    public long eventMask();

    public void handleEvent(TableProposalEventType eventType, Object param);

    public void handleProposalResponse(ITableActionResponse response);

    public void onAttached(TableActionProposalCenter center);

    public void onDetached();
}
