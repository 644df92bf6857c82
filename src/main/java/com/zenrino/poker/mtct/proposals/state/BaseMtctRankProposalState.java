package com.zenrino.poker.mtct.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.poker.common.proposals.state.BaseTableActionProposalState;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;

/**
 * Base of the tournament rank proposal states: shows the rank proposal while attached and hands a
 * response to it, under the entry's lock, to onRankResponse.
 */
public abstract class BaseMtctRankProposalState<P extends ITableActionProposal> extends BaseTableActionProposalState {

    protected final P proposal;
    private boolean shown;

    protected BaseMtctRankProposalState(AppContext appContext, String stateId, Object grandLock, TableActionProposalCenter center, P proposal) {
        super(stateId, appContext, grandLock, center);
        this.proposal = proposal;
    }

    /** A response to this state's proposal; called under grandLock. */
    protected abstract void onRankResponse(ITableActionResponse response);

    @Override
    public void onAttached(TableActionProposalCenter center) {
        super.onAttached(center);
        center.putCookedProposal(proposal.getType(), proposal);
        shown = true;
    }

    @Override
    public void onDetached() {
        if (shown && center != null) {
            center.putCookedProposal(proposal.getType(), null);
        }
        shown = false;
    }

    @Override
    public void handleProposalResponse(ITableActionResponse response) {
        if (response.originalProposal() != proposal) {
            return;
        }
        synchronized (grandLock) {
            onRankResponse(response);
        }
    }
}
