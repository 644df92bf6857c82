/*
 * Builds a yes/no generic message state from the registration proposal and forwards every
 * lifecycle and response call to it. When the message closes, the answer becomes one listener call
 * under grandLock. The proposal value is kept so that a yes can report its buy-in type and lobby
 * buy-in.
 */
package com.zenrino.poker.mtct.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.common.proposals.state.TableActionGenericMessageProposalState;
import com.zenrino.poker.pg.session.vo.MtctRegisterProposalVo;
import com.zenrino.poker.table.ui.proposal.ITableActionProposalState;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

/**
 * Offers the registration (re-entry) buy-in of a tournament at the table as a yes/no message
 * (MTCT_REGISTRATION_DIALOG): the tournament's name, its buy-in plus fee and the proposal's
 * warning. Yes hands the proposal's buy-in type and buy-in to the listener, no a null type.
 */
public class TableActionMtctRegistrationOnTableProposalState implements ITableActionProposalState, TableActionGenericMessageProposalState.Listener {

    public interface Listener {
        void onMtctBuyInResult(TableActionMtctRegistrationOnTableProposalState proposalState, MtctBuyInType type, long rebuyCost,
                               String nameOnAccount, int seatNumber, int currentRank);
    }

    private final Object grandLock;
    private final MtctRegisterProposalVo proposalVo;
    private final Listener listener;
    private final TableActionGenericMessageProposalState messageState;

    public TableActionMtctRegistrationOnTableProposalState(AppContext appContext, Object grandLock, TableActionProposalCenter center,
                                                           MtctRegisterProposalVo proposalVo, Listener listener) {
        this.grandLock = grandLock;
        this.proposalVo = proposalVo;
        this.listener = listener;
        // With a currency converter both amounts go through gameStr. Without one they are joined
        // as raw numbers, so a buy-in of 1000 and a fee of 100 read "1000 + 100".
        String buyIn = proposalVo.currencyConverter != null
                ? proposalVo.currencyConverter.gameStr(proposalVo.lobbyBuyIn) + " + " + proposalVo.currencyConverter.gameStr(proposalVo.lobbyBuyInEntryFee)
                : proposalVo.lobbyBuyIn + " + " + proposalVo.lobbyBuyInEntryFee;
        // The text starts with the buy-in label, the same string that labels the yes button.
        String message = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in) + " " + buyIn;
        // A null or empty warning adds nothing; any other warning goes on its own line below the
        // buy-in.
        if (proposalVo.warning != null && !proposalVo.warning.isEmpty()) {
            message += "\n" + proposalVo.warning;
        }
        // The title is the tournament's name; yes is labelled with the buy-in string and no with
        // cancel.
        messageState = TableActionGenericMessageProposalState.yesNoMessage(getClass().getSimpleName(), TableActionProposalType.MTCT_REGISTRATION_DIALOG,
                proposalVo.name, message, ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in),
                ResourcesManager.getString(RR_basepokerapp.string.common_cancel), this);
    }

    @Override
    public String getStateId() {
        return messageState.getStateId();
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
        messageState.onAttached(center);
    }

    @Override
    public void onDetached() {
        messageState.onDetached();
    }

    @Override
    public void handleProposalResponse(ITableActionResponse response) {
        messageState.handleProposalResponse(response);
    }

    @Override
    public void onGenericMessageClosed(boolean yesOrOkClicked) {
        synchronized (grandLock) {
            // Without a listener the answer is dropped.
            if (listener == null) return;
            if (yesOrOkClicked) {
                // Yes reports the proposal's buy-in type with the lobby buy-in as the cost; the
                // name (null), seat (-1) and rank (0) arguments are fixed here.
                listener.onMtctBuyInResult(this, proposalVo.buyInType, proposalVo.lobbyBuyIn, null, -1, 0);
            } else {
                // A close without yes reports a null buy-in type and a zero cost.
                listener.onMtctBuyInResult(this, null, 0, null, -1, 0);
            }
        }
    }
}
