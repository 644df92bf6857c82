package com.zenrino.poker.mtct.manager;

import com.zenrino.lobby.vo.MtctBountyWinType;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctCommonRankProposal;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionMttCommonRankProposal;
import com.zenrino.poker.mtct.proposals.state.TableActionMtctCommonRankProposalState;
import com.zenrino.poker.mtct.proposals.state.portrait.PortTableActionMttCommonRankProposalState;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.utils.CurrencyConverter;

/**
 * Shows the player's finishing rank and closes the table entry once the player responds. Only one
 * proposal state is built, chosen by table orientation.
 */
public class MtctGameGenericRankState extends MtctBaseGameTableEntry.State
        implements TableActionMtctCommonRankProposalState.Listener,
        PortTableActionMttCommonRankProposalState.Listener {

    private PortTableActionMttCommonRankProposalState portRankProposalState;
    private TableActionMtctCommonRankProposalState rankProposalState;

    public MtctGameGenericRankState(MtctBaseGameTableEntry gameEntry, String title,
            byte position, long prize, int numPlayers, MtctBountyWinType bountyType, long bountyAmount, long playerCandyAmount) {
        super(gameEntry);
        // The portrait proposal also carries prize, player count, bounty and currency details;
        // landscape shows only title and position.
        if (gameEntry.isTablePortrait()) {
            CurrencyConverter currencyConverter = ToolBox.converterForGame(gameEntry.appContext, 
                    gameEntry.lobbyEntry.getMoneyType(), 
                    gameEntry.lobbyEntry.getGameCurrencyCode());
            String proposalId = this.getClass().getSimpleName();
            PortTableActionMttCommonRankProposal proposal = PortTableActionMttCommonRankProposal
                    .forGenericRank(proposalId, title, position, gameEntry.center, 
                            gameEntry.getGameMoneyType(), prize, currencyConverter, 
                            gameEntry.lobbyEntry.isMysteryBountyTourney(), numPlayers,
                            bountyType, bountyAmount, playerCandyAmount);
            portRankProposalState = new PortTableActionMttCommonRankProposalState(
                    gameEntry.appContext, proposalId, grandLock, gameEntry.center, 
                    proposal, gameEntry.getGameMoneyType(), this, prize, currencyConverter);
        } else {
            String proposalId = this.getClass().getSimpleName();
            TableActionMtctCommonRankProposal proposal = TableActionMtctCommonRankProposal
                    .forGenericRank(proposalId, title, position, gameEntry.center,
                            gameEntry.getGameMoneyType());
            rankProposalState = new TableActionMtctCommonRankProposalState(
                    gameEntry.appContext, proposalId, grandLock, gameEntry.center,
                    proposal, this);
        }
    }
    
    // State impl
    
    @Override
    public void enter() {
        // Same orientation check as the constructor, so the proposal added is the one that was
        // built.
        if (gameEntry.isTablePortrait()) {
            gameEntry.center.addProposalState(portRankProposalState);
        } else {
            gameEntry.center.addProposalState(rankProposalState);
        }
    }
    
    @Override
    public void exit() {
        // Uses the same lock as the response handlers, so exit and a response never remove the
        // proposal concurrently.
        synchronized(grandLock) {
            shutdown();
        }
    }

    @Override
    public void onRankProposalResponse(
            TableActionMtctCommonRankProposalState proposalState,
            MtctBuyInType buyInType, long maxBuyInAmount) {
        synchronized(grandLock) {
            // Ignores responses from a proposal this state no longer holds. Nulling the field
            // below makes a repeated response, or a later exit, skip removal.
            if(rankProposalState != proposalState) {
                return;
            }
            
            gameEntry.center.removeProposalState(rankProposalState);
            rankProposalState = null;
            gameEntry.closeTableEntry();
            
        }
      
    }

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
        // Both checks are needed because the other orientation's field is never set, and a
        // response may already have cleared its own.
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
