package com.zenrino.poker.table.ui.proposal;

/**
 * Lookups in the cooked proposal array of a TableActionProposalCenter.
 */
public class TableProposalUtils {

    /** Proposals that run against a time limit (they implement ITableActionProposal.ITimerData). */
    public static final TableActionProposalType[] PROPOSAL_WITH_TIMER = {
            TableActionProposalType.POKER_ACTION,
            TableActionProposalType.POKER_POST_BLIND,
            TableActionProposalType.TAKE_SEAT_BUY_IN,
            TableActionProposalType.RATHOLE_BUY_IN,
            TableActionProposalType.POOL_BUY_IN,
            TableActionProposalType.PORT_POOL_BUY_IN,
            TableActionProposalType.BUY_MORE_CHIPS
    };

    /** Proposals whose fold the mini table offers on a swipe, in order of precedence. */
    public static final TableActionProposalType[] PROPOSAL_MINITABLE_SWIPE_TO_FOLD = {
            TableActionProposalType.POKER_ACTION,
            TableActionProposalType.POKER_AUTO_OPTIONS,
            TableActionProposalType.POKER_SOFTWARE_AUTO_FOLD
    };

    /** Proposals with the information shown on the table. */
    public static final TableActionProposalType[] PROPOSAL_INFO_ON_TABLE = {
            TableActionProposalType.INFO_ON_TABLE,
            TableActionProposalType.INFO_ON_SHORT_DECK_TABLE
    };

    /**
     * The first proposal in the list of one of the given types, taken in the order of types, or
     * null.
     */
    public static ITableActionProposal findProposalFromList(TableActionProposalType[] types, ITableActionProposal[] proposals) {
        if (proposals == null) {
            return null;
        }
        for (TableActionProposalType type : types) {
            for (ITableActionProposal proposal : proposals) {
                if (proposal != null && proposal.getType() == type) {
                    return proposal;
                }
            }
        }
        return null;
    }
}
