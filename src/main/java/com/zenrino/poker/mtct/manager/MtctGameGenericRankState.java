/*
 * Shows a rank result to the player as a proposal on the table and closes the table entry once the
 * player answers it. The constructor builds either a portrait or a landscape proposal state,
 * depending on table orientation, and enter adds the matching one to the center. Both response
 * callbacks run under grandLock and ignore a proposal state that is no longer current. Otherwise
 * they remove it, null the field and close the table entry. exit removes whichever state is still
 * set, so a response arriving after exit is ignored.
 */
package com.zenrino.poker.mtct.manager;

import com.zenrino.lobby.vo.MtctBountyWinType;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctCommonRankProposal;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionMttCommonRankProposal;
import com.zenrino.poker.mtct.proposals.state.TableActionMtctCommonRankProposalState;
import com.zenrino.poker.mtct.proposals.state.portrait.PortTableActionMttCommonRankProposalState;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.utils.CurrencyConverter;

public class MtctGameGenericRankState extends MtctBaseGameTableEntry.State
        implements TableActionMtctCommonRankProposalState.Listener,
        PortTableActionMttCommonRankProposalState.Listener {

    /**
     * After construction only one of these two fields is set, chosen by isTablePortrait. Each is
     * nulled once its state is removed from the center.
     */
    private PortTableActionMttCommonRankProposalState portRankProposalState;
    private TableActionMtctCommonRankProposalState rankProposalState;

    public MtctGameGenericRankState(MtctBaseGameTableEntry gameEntry, String rankMessage,
            byte ticketType, long bountyAmount, int rank, MtctBountyWinType bountyType, long winAmount, long ticketAmount) {
        super(gameEntry);
        // The portrait proposal also carries bounty, rank, win, ticket and currency details;
        // landscape shows only rankMessage and ticketType.
        if (gameEntry.isTablePortrait()) {
            // The converter comes from the lobby entry's money type and currency code and goes to
            // both the proposal and its state.
            CurrencyConverter currencyConverter = ToolBox.converterForGame(gameEntry.appContext, 
                    gameEntry.lobbyEntry.getMoneyType(), 
                    gameEntry.lobbyEntry.getGameCurrencyCode());
            // The simple class name is the id for both the proposal and its state, so the two
            // share one id.
            String proposalId = this.getClass().getSimpleName();
            PortTableActionMttCommonRankProposal proposal = PortTableActionMttCommonRankProposal
                    .forGenericRank(proposalId, rankMessage, ticketType, gameEntry.center, 
                            gameEntry.getGameMoneyType(), bountyAmount, currencyConverter, 
                            gameEntry.lobbyEntry.isMysteryBountyTourney(), rank,
                            bountyType, winAmount, ticketAmount);
            portRankProposalState = new PortTableActionMttCommonRankProposalState(
                    gameEntry.appContext, proposalId, grandLock, gameEntry.center, 
                    proposal, gameEntry.getGameMoneyType(), this, bountyAmount, currencyConverter);
        } else {
            String proposalId = this.getClass().getSimpleName();
            TableActionMtctCommonRankProposal proposal = TableActionMtctCommonRankProposal
                    .forGenericRank(proposalId, rankMessage, ticketType, gameEntry.center,
                            gameEntry.getGameMoneyType());
            rankProposalState = new TableActionMtctCommonRankProposalState(
                    gameEntry.appContext, proposalId, grandLock, gameEntry.center,
                    proposal, this);
        }
    }
    
    // State impl
    
    @Override
    public void enter() {
        // Adds the state that the constructor built for the same orientation.
        if (gameEntry.isTablePortrait()) {
            gameEntry.center.addProposalState(portRankProposalState);
        } else {
            gameEntry.center.addProposalState(rankProposalState);
        }
    }
    
    @Override
    public void exit() {
        // Holding grandLock keeps this removal from interleaving with a response callback that
        // touches the same fields.
        synchronized(grandLock) {
            shutdown();
        }
    }

    @Override
    public void onRankProposalResponse(
            TableActionMtctCommonRankProposalState proposalState,
            MtctBuyInType buyInType, long maxBuyInAmount) {
        synchronized(grandLock) {
            // This identity check ignores callbacks from a state that was already removed (the
            // field is null) or is not this entry's, so closeTableEntry runs at most once per
            // proposal.
            if(rankProposalState != proposalState) {
                return;
            }
            
            gameEntry.center.removeProposalState(rankProposalState);
            rankProposalState = null;
            gameEntry.closeTableEntry();
            
        }
      
    }

    /**
     * Portrait counterpart of the landscape callback, with the same staleness check and the same
     * remove, null and close sequence.
     */
    @Override
    public void onRankProposalResponse(
            PortTableActionMttCommonRankProposalState proposalState,
            MtctBuyInType buyInType, long maxBuyInAmount) {
        synchronized(grandLock) {
            if(portRankProposalState != proposalState) {
                return;
            }
            
            gameEntry.center.removeProposalState(portRankProposalState);
            portRankProposalState = null;
            gameEntry.closeTableEntry();
        }
    }
    
    // private

    private void shutdown() {
        // The null checks let shutdown run after a response has already removed a state; that
        // field is then skipped.
        if(rankProposalState !=null) {
            gameEntry.center.removeProposalState(rankProposalState);
            rankProposalState = null;
        }
        if (portRankProposalState != null) {
            gameEntry.center.removeProposalState(portRankProposalState);
            portRankProposalState = null;
        }
    }

  
}
