/*
 * Specialises the shared rank proposal state for the portrait table. The base class shows the
 * proposal on attach and clears it on detach. It also calls onRankResponse under grandLock, but
 * only for responses to this exact proposal. This class only turns the portrait rank response into
 * a listener call.
 */
package com.zenrino.poker.mtct.proposals.state.portrait;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionMttCommonRankProposal;
import com.zenrino.poker.mtct.proposals.state.BaseMtctRankProposalState;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;

/**
 * Portrait table: shows the user's finishing rank in a tournament (with its prize in the game
 * currency, and a re-entry offer when the proposal carries one) while attached, and passes the
 * user's answer to its listener.
 */
public class PortTableActionMttCommonRankProposalState extends BaseMtctRankProposalState<PortTableActionMttCommonRankProposal> {

    public interface Listener {
        void onRankProposalResponse(PortTableActionMttCommonRankProposalState proposalState, MtctBuyInType buyInType, long amount);
    }

    private final Listener listener;

    public PortTableActionMttCommonRankProposalState(AppContext appContext, String stateId, Object grandLock, TableActionProposalCenter center,
                                                  PortTableActionMttCommonRankProposal proposal, PokerGameMoneyType moneyType, Listener listener,
                                                  long prize, CurrencyConverter converter) {
        super(appContext, stateId, grandLock, center, proposal);
        this.listener = listener;
    }

    @Override
    protected void onRankResponse(ITableActionResponse response) {
        // Responses of any other type, or a null listener, are ignored.
        if (response instanceof PortTableActionMttCommonRankProposal.Response && listener != null) {
            PortTableActionMttCommonRankProposal.Response rankResponse = (PortTableActionMttCommonRankProposal.Response) response;
            // The buy-in type and amount come straight from the response; the state itself is
            // passed so the listener can tell which state answered.
            listener.onRankProposalResponse(this, rankResponse.getBuyInType(), rankResponse.getAmount());
        }
    }
}
