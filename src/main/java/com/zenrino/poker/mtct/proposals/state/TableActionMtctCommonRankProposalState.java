package com.zenrino.poker.mtct.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctCommonRankProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;

/**
 * Shows the user's finishing rank in a tournament (with a re-entry, replay or rematch offer when
 * the proposal carries one) while attached, and passes the user's answer to its listener.
 */
public class TableActionMtctCommonRankProposalState extends BaseMtctRankProposalState<TableActionMtctCommonRankProposal> {

    public interface Listener {
        void onRankProposalResponse(TableActionMtctCommonRankProposalState proposalState, MtctBuyInType buyInType, long amount);
    }

    private final Listener listener;

    public TableActionMtctCommonRankProposalState(AppContext appContext, String stateId, Object grandLock, TableActionProposalCenter center,
                                                  TableActionMtctCommonRankProposal proposal, Listener listener) {
        super(appContext, stateId, grandLock, center, proposal);
        this.listener = listener;
    }

    @Override
    protected void onRankResponse(ITableActionResponse response) {
        if (response instanceof TableActionMtctCommonRankProposal.Response && listener != null) {
            TableActionMtctCommonRankProposal.Response rankResponse = (TableActionMtctCommonRankProposal.Response) response;
            listener.onRankProposalResponse(this, rankResponse.getBuyInType(), rankResponse.getAmount());
        }
    }
}
