/*
 * Acts as a closing state and as its own proposal state at once. enter leaves the table and adds
 * this object to the entry's proposal center. When the center attaches it, it builds the penalty
 * dialog with the time left and posts it as a cooked proposal. The first answer to that dialog
 * clears it and closes the entry under grandLock; exit then removes this state from the center,
 * and onDetached clears any dialog still shown.
 */
package com.zenrino.poker.cashgame.manager;

import com.zenrino.lobby.mtct.utils.MtctTimeUtils;
import com.zenrino.poker.common.proposals.cooked.TableActionAthGenericMessageProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionProposalState;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

/**
 * Anti-hopping: the quick seat refused the user a seat of this game (left too early before), for
 * penaltyPeriod seconds more. Shows the penalty (ATH_USER_PENALISED, the anti-hopping dialog) as the
 * take-seat machine's penalty message does; any answer closes the entry, the second one opens the
 * Fast Forward lobby first.
 */
public class CashGameUserPenalised extends CashGameTableEntry.State implements ITableActionProposalState {

    /**
     * The remaining penalty, formatted by MtctTimeUtils into the time-left text of the message.
     */
    private final long penaltyPeriod;
    /**
     * Set in onAttached and cleared in onDetached; both this and proposal are null while the state
     * is not attached.
     */
    private TableActionProposalCenter center;
    private TableActionAthGenericMessageProposal proposal;

    public CashGameUserPenalised(CashGameTableEntry gameEntry, long penaltyPeriod) {
        super(gameEntry);
        this.penaltyPeriod = penaltyPeriod;
    }

    @Override
    public void enter() {
        // Leaving first means no table stays connected while the penalty shows.
        gameEntry.disconnectFromTable();
        gameEntry.center.addProposalState(this);
    }

    @Override
    public void exit() {
        gameEntry.center.removeProposalState(this);
    }

    @Override
    public String getStateId() {
        return getClass().getSimpleName();
    }

    @Override
    public long eventMask() {
        // A mask of 0 subscribes to no event types, so handleEvent has nothing to handle.
        return 0;
    }

    @Override
    public void handleEvent(TableProposalEventType eventType, Object param) {
    }

    @Override
    public void onAttached(TableActionProposalCenter center) {
        this.center = center;
        String title = ResourcesManager.getString(RR_basepokerapp.string.ath_commonwarning);
        String penaltyTitle = ResourcesManager.getString(RR_basepokerapp.string.ath_addSimilar_penalty_title);
        // The template runs bold line two, then a %1s slot, then line three. Newlines become <br>
        // before formatting, so for example "A\n %1s \n\nB" becomes "A<br> T <br><br>B", with T
        // being timeLeft.
        String message = "<b>" + ResourcesManager.getString(RR_basepokerapp.string.ath_cashgame_penalty_linetwo) + "</b>\n %1s \n\n"
                + ResourcesManager.getString(RR_basepokerapp.string.ath_cashgame_penalty_linethree);
        String timeLeft = MtctTimeUtils.getPenaltyTimeLeftTimeString(penaltyPeriod, true, false);
        proposal = new TableActionAthGenericMessageProposal(getStateId(), TableActionProposalType.ATH_USER_PENALISED, title, penaltyTitle,
                String.format(message.replace("\n", "<br>"), timeLeft), "", ResourcesManager.getString(RR_basepokerapp.string.ath_close),
                ResourcesManager.getString(RR_basepokerapp.string.ath_goto_fflobby), null, true, true, center);
        center.putCookedProposal(proposal.getType(), proposal);
    }

    @Override
    public void onDetached() {
        // The cooked proposal is cleared only if it is still shown; handleProposalResponse has
        // already cleared it after an answer.
        if (proposal != null && center != null) {
            center.putCookedProposal(TableActionProposalType.ATH_USER_PENALISED, null);
        }
        proposal = null;
        center = null;
    }

    @Override
    public void handleProposalResponse(ITableActionResponse response) {
        // This ignores answers to other proposals, and any answer after the first, because
        // proposal is nulled below.
        if (proposal == null || response.originalProposal() != proposal) {
            return;
        }
        boolean isOk = ((TableActionAthGenericMessageProposal.Response) response).isYesorOk();
        center.putCookedProposal(TableActionProposalType.ATH_USER_PENALISED, null);
        proposal = null;
        synchronized (grandLock) {
            // The close button only closes the entry. The other button opens the Fast Forward
            // lobby first, then closes.
            if (!isOk) {
                gameEntry.navigateToFFLobby();
            }
            gameEntry.closeTableEntry();
        }
    }
}
