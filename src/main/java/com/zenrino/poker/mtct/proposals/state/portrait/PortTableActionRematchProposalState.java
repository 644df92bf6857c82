/*
 * Reuses the shared rank proposal state with the portrait rematch proposal. The base class shows
 * the proposal while attached and passes responses to it, under grandLock, to onRankResponse,
 * which forwards them to the rematch listener.
 */
package com.zenrino.poker.mtct.proposals.state.portrait;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctCommonRankProposal;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionRematchProposal;
import com.zenrino.poker.mtct.proposals.state.BaseMtctRankProposalState;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;

/**
 * Portrait table: shows the heads-up sit-and-go rank with its rematch offer (PORT_SNG_REMATCH)
 * while attached, and passes the user's answer (null buy-in type for a decline) to its listener.
 */
public class PortTableActionRematchProposalState extends BaseMtctRankProposalState<PortTableActionRematchProposal> {

    public interface Listener {
        void onPortSnGRematchProposalResponse(PortTableActionRematchProposalState state, MtctBuyInType buyInType, long buyIn);
    }

    private final Listener listener;

    public PortTableActionRematchProposalState(AppContext appContext, String stateId, Object grandLock, TableActionProposalCenter center,
                                               PortTableActionRematchProposal proposal, Listener listener) {
        super(appContext, stateId, grandLock, center, proposal);
        this.listener = listener;
    }

    @Override
    protected void onRankResponse(ITableActionResponse response) {
        // Only responses of the common rank proposal's Response type reach the listener; any other
        // type, or a missing listener, is ignored.
        if (response instanceof TableActionMtctCommonRankProposal.Response && listener != null) {
            TableActionMtctCommonRankProposal.Response rankResponse = (TableActionMtctCommonRankProposal.Response) response;
            // Buy-in type and amount pass through unchanged from the response.
            listener.onPortSnGRematchProposalResponse(this, rankResponse.getBuyInType(), rankResponse.getAmount());
        }
    }
}
