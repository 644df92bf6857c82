package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.customization.delegates.TableClockDelegate;
import com.zenrino.poker.common.proposals.state.vo.InfoOnTableEntryVo;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * The info panel of a table (blinds level, players, hand number, tournament figures) as one entry,
 * with the brand's table clock rules. It sits in the INFO_ON_TABLE slot and asks for no answer.
 */
public class PokerTableActionInfoOnTableProposal extends TableActionInfoOnTableProposal {

    private final InfoOnTableEntryVo entry;
    private final TableClockDelegate tableClockDelegate;

    public PokerTableActionInfoOnTableProposal(String proposalId, InfoOnTableEntryVo entry, TableClockDelegate tableClockDelegate) {
        super(TableActionProposalType.INFO_ON_TABLE, null, null, proposalId, null);
        this.entry = entry;
        this.tableClockDelegate = tableClockDelegate;
    }

    public InfoOnTableEntryVo getEntry() {
        return entry;
    }
}
