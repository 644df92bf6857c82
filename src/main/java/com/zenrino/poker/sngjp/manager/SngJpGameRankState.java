/*
 * Shows the rank popup for the user's finishing place and closes the whole table entry once the
 * popup is answered. The constructor builds the proposal and its state once, enter adds that state
 * to the entry's proposal center, and exit removes it and clears the field. The response callback,
 * under grandLock, closes the entry through closeTableEntry.
 */
package com.zenrino.poker.sngjp.manager;

import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionMttCommonRankProposal;
import com.zenrino.poker.mtct.proposals.state.portrait.PortTableActionMttCommonRankProposalState;
import com.zenrino.utils.CurrencyConverter;

/**
 * Shows the user's place in the SNG jackpot (the portrait rank popup) and closes the table entry
 * once the user closes it.
 */
public class SngJpGameRankState extends SngJpGameTableEntry.State implements PortTableActionMttCommonRankProposalState.Listener {

    private PortTableActionMttCommonRankProposalState rankProposalState;

    public SngJpGameRankState(SngJpGameTableEntry gameEntry, String message, int rank) {
        super(gameEntry);
        // The class's simple name is the id of both the proposal and its state, so the two carry
        // the same id.
        String proposalId = getClass().getSimpleName();
        PortTableActionMttCommonRankProposal proposal = PortTableActionMttCommonRankProposal.forGenericRank(proposalId, message, (byte) 0,
                gameEntry.center, gameEntry.getGameMoneyType(), 0, CurrencyConverter.EMPTY, false, rank, null, -1, -1);
        rankProposalState = new PortTableActionMttCommonRankProposalState(gameEntry.appContext, proposalId, grandLock, gameEntry.center,
                proposal, gameEntry.getGameMoneyType(), this, 0, CurrencyConverter.EMPTY);
    }

    @Override
    public void enter() {
        gameEntry.center.addProposalState(rankProposalState);
    }

    @Override
    public void exit() {
        if (rankProposalState != null) {
            gameEntry.center.removeProposalState(rankProposalState);
            rankProposalState = null;
        }
    }

    @Override
    public void onRankProposalResponse(PortTableActionMttCommonRankProposalState proposalState, MtctBuyInType buyInType, long amount) {
        synchronized (grandLock) {
            // After exit the field is null, so a response that arrives from an already removed
            // popup does nothing.
            if (proposalState != rankProposalState) {
                return;
            }
            gameEntry.closeTableEntry();
        }
    }
}
