package com.zenrino.poker.mtct.proposals.state.portrait;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionMttCommonRankProposal;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.poker.table.ui.proposal.ITableActionProposalState;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;

/**
 * Portrait table: shows the user's finishing rank in a tournament (with its prize in the game
 * currency, and a re-entry offer when the proposal carries one) while attached, and passes the
 * user's answer to its listener.
 */
public class PortTableActionMttCommonRankProposalState implements ITableActionProposalState {

    public interface Listener {
        void onRankProposalResponse(PortTableActionMttCommonRankProposalState proposalState, MtctBuyInType buyInType, long amount);
    }

    private final AppContext appContext;
    private final String stateId;
    private final Object grandLock;
    private TableActionProposalCenter center;
    private final PortTableActionMttCommonRankProposal proposal;
    private final Listener listener;
    private boolean shown;

    public PortTableActionMttCommonRankProposalState(AppContext appContext, String stateId, Object grandLock, TableActionProposalCenter center,
                                                  PortTableActionMttCommonRankProposal proposal, PokerGameMoneyType moneyType, Listener listener,
                                                  long prize, CurrencyConverter converter) {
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
        if (response.originalProposal() != proposal || !(response instanceof PortTableActionMttCommonRankProposal.Response)) {
            return;
        }
        PortTableActionMttCommonRankProposal.Response rankResponse = (PortTableActionMttCommonRankProposal.Response) response;
        synchronized (grandLock) {
            if (listener != null) {
                listener.onRankProposalResponse(this, rankResponse.getBuyInType(), rankResponse.getAmount());
            }
        }
    }
}
