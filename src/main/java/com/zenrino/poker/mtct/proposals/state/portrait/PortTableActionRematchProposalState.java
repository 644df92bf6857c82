package com.zenrino.poker.mtct.proposals.state.portrait;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctCommonRankProposal;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionRematchProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionProposalState;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;

/**
 * Portrait table: shows the heads-up sit-and-go rank with its rematch offer (PORT_SNG_REMATCH)
 * while attached, and passes the user's answer (null buy-in type for a decline) to its listener.
 */
public class PortTableActionRematchProposalState implements ITableActionProposalState {

    public interface Listener {
        void onPortSnGRematchProposalResponse(PortTableActionRematchProposalState state, MtctBuyInType buyInType, long buyIn);
    }

    private final AppContext appContext;
    private final String stateId;
    private final Object grandLock;
    private TableActionProposalCenter center;
    private final PortTableActionRematchProposal proposal;
    private final Listener listener;
    private boolean shown;

    public PortTableActionRematchProposalState(AppContext appContext, String stateId, Object grandLock, TableActionProposalCenter center,
                                               PortTableActionRematchProposal proposal, Listener listener) {
        this.appContext = appContext;
        this.stateId = stateId;
        this.grandLock = grandLock;
        this.center = center;
        this.proposal = proposal;
        this.listener = listener;
    }

    @Override
    public String getStateId() {
        return stateId;
    }

    @Override
    public long eventMask() {
        return 0;
    }

    @Override
    public void handleEvent(TableProposalEventType eventType, Object param) {
    }

    @Override
    public void onAttached(TableActionProposalCenter center) {
        this.center = center;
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
        if (response.originalProposal() != proposal || !(response instanceof TableActionMtctCommonRankProposal.Response)) {
            return;
        }
        TableActionMtctCommonRankProposal.Response rankResponse = (TableActionMtctCommonRankProposal.Response) response;
        synchronized (grandLock) {
            if (listener != null) {
                listener.onPortSnGRematchProposalResponse(this, rankResponse.getBuyInType(), rankResponse.getAmount());
            }
        }
    }
}
