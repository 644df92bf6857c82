/*
 * Runs the closing state of a sit-and-go in which the user's rank is shown with an offer to play
 * the same sit-and-go again. The constructor builds either the portrait or the landscape rank
 * proposal with its state, never both. enter hands that state to the game center, and exit removes
 * whichever one is still set. Answers from either orientation go through replayIfAccepted, which
 * may start a quick registration with this object as its listener and then closes the table entry.
 * onMtctResponse later receives the registration result.
 */
package com.zenrino.poker.mtct.manager;

import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.mtct.pg.vo.SngReplayProposalVo;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctCommonRankProposal;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionMttCommonRankProposal;
import com.zenrino.poker.mtct.proposals.state.TableActionMtctCommonRankProposalState;
import com.zenrino.poker.mtct.proposals.state.portrait.PortTableActionMttCommonRankProposalState;
import com.zenrino.poker.pg.session.PGMtctRegistrationHelper;
import com.zenrino.poker.pg.session.PGMtctResponseErrorMessageBuilder;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.utils.CurrencyConverter;

/**
 * Shows the user's finishing rank in a sit-and-go with the offer to play the same sit-and-go again.
 * Accepting registers him in a new one of the same template (the server then opens its table, or
 * its refusal shows as a global message); either way this table closes.
 */
public class MtctGameSngRankWithReplayState extends MtctBaseGameTableEntry.State
        implements TableActionMtctCommonRankProposalState.Listener, PortTableActionMttCommonRankProposalState.Listener,
        PGMtctRegistrationHelper.RegistrationListener {

    /**
     * Supplies the template id, buy-in type, buy-in, fee and ticket flag, used both to build the
     * proposal and to register again.
     */
    private final SngReplayProposalVo replayProposal;
    /**
     * The constructor sets only one of these two fields, chosen by orientation. exit sets them to
     * null, and after that the answer handlers ignore any reply.
     */
    private TableActionMtctCommonRankProposalState rankProposalState;
    private PortTableActionMttCommonRankProposalState portRankProposalState;

    public MtctGameSngRankWithReplayState(MtctBaseGameTableEntry gameEntry, String rankMessage, SngReplayProposalVo replayProposal) {
        super(gameEntry);
        this.replayProposal = replayProposal;
        // The same tag names both the proposal and its state.
        final String tag = this.getClass().getSimpleName();
        // Formats buy-in and fee in the lobby entry's money type and currency code.
        final CurrencyConverter converter = ToolBox.converterForGame(gameEntry.appContext,
                gameEntry.lobbyEntry.getMoneyType(), gameEntry.lobbyEntry.getGameCurrencyCode());
        if (gameEntry.isTablePortrait()) {
            PortTableActionMttCommonRankProposal proposal = PortTableActionMttCommonRankProposal.forSngReplay(tag, rankMessage,
                    gameEntry.lobbyEntry.getTickettype(), replayProposal.buyInType, replayProposal.buyIn, replayProposal.fee,
                    converter, replayProposal.hasTicket, gameEntry.center, gameEntry.getGameMoneyType());
            // Unlike the landscape state, the portrait state also gets the money type, the buy-in
            // and the converter.
            portRankProposalState = new PortTableActionMttCommonRankProposalState(gameEntry.appContext, tag, grandLock,
                    gameEntry.center, proposal, gameEntry.getGameMoneyType(), this, replayProposal.buyIn, converter);
        } else {
            TableActionMtctCommonRankProposal proposal = TableActionMtctCommonRankProposal.forSngReplay(tag, rankMessage,
                    gameEntry.lobbyEntry.getTickettype(), replayProposal.buyInType, replayProposal.buyIn, replayProposal.fee,
                    converter, replayProposal.hasTicket, gameEntry.center, gameEntry.getGameMoneyType());
            rankProposalState = new TableActionMtctCommonRankProposalState(gameEntry.appContext, tag, grandLock,
                    gameEntry.center, proposal, this);
        }
    }

    @Override
    public void enter() {
        // Registers whichever state the constructor created, so the rank proposal shows once this
        // state is active.
        if (portRankProposalState != null) {
            gameEntry.center.addProposalState(portRankProposalState);
        } else {
            gameEntry.center.addProposalState(rankProposalState);
        }
    }

    @Override
    public void exit() {
        // Holds grandLock so that removing and nulling the states cannot interleave with an answer
        // handler, which checks these same fields under the same lock.
        synchronized (grandLock) {
            if (rankProposalState != null) {
                gameEntry.center.removeProposalState(rankProposalState);
                rankProposalState = null;
            }
            if (portRankProposalState != null) {
                gameEntry.center.removeProposalState(portRankProposalState);
                portRankProposalState = null;
            }
        }
    }

    @Override
    public void onRankProposalResponse(TableActionMtctCommonRankProposalState proposalState, MtctBuyInType buyInType, long amount) {
        synchronized (grandLock) {
            // Drops answers from any state other than the current one, for example after exit has
            // set the field to null.
            if (rankProposalState != proposalState) {
                return;
            }
            replayIfAccepted(buyInType, amount);
        }
    }

    @Override
    public void onRankProposalResponse(PortTableActionMttCommonRankProposalState proposalState, MtctBuyInType buyInType, long amount) {
        synchronized (grandLock) {
            if (portRankProposalState != proposalState) {
                return;
            }
            replayIfAccepted(buyInType, amount);
        }
    }

    /** A buy-in type in the answer means the user accepted the replay. */
    private void replayIfAccepted(MtctBuyInType buyInType, long amount) {
        // A null buy-in type is a decline: no registration is sent, but the table still closes.
        if (buyInType != null) {
            // The amount reported by the proposal is passed through unchanged, and this object
            // receives the outcome in onMtctResponse.
            gameEntry.tournamentsManager.sngQuickRegister(gameEntry.lobbyEntry.getMoneyType(), replayProposal.templateId,
                    buyInType, amount, this);
        }
        // Runs whether the replay was accepted or declined, so the table never waits for the
        // registration result.
        gameEntry.closeTableEntry();
    }

    @Override
    public void onMtctResponse(Object regHolder, int mtctId, boolean success, PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle) {
        // The new sit-and-go's table is opened when the server moves the user to it. This table is
        // closed by then, so a refused registration is shown as a global message.
        log.d("replay registration " + mtctId + " success " + success);
        // A successful registration is only logged here.
        if (!success) {
            DialogManager.showGlobalPresenter(gameEntry.tournamentsManager.getErrorMessageBuilder().makePresenterForMessage(messageBundle.errorMessageTitle, messageBundle));
        }
    }
}
