/*
 * Turns a show-cards offer from the server into a timed table proposal and sends the player's
 * answer back through the same handler list. The inner OptionsHandler filters ShowCardsOptions by
 * the state's option id and calls showProposal, which posts the proposal and arms an optional
 * timer. An answer, the timer, a masked event or a detach each end in removeProposal, which clears
 * both. The proposal and timer fields change only under grandLock. The protected constructor lets
 * a subclass run the same flow with another proposal type and option id.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayShowDontShowOptionsProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.utils.TimerUtils;

import common.Message;
import messages.ResponseShowCardsOptionDontShow;
import messages.ResponseShowCardsOptionMuck;
import messages.ResponseShowCardsOptionShow;
import messages.ShowCardsOptions;

/**
 * The server's offer at showdown to show or muck the cards (ShowCardsOptions with option id 1):
 * published as a POKER_ACTION_MUCKSHOW proposal until it is answered, its time runs out or the
 * hand ends; the answer goes back as ResponseShowCardsOptionShow or ResponseShowCardsOptionMuck.
 * TableActionGamePlayShowDontShowOptionsProposalState does the same for the offer after a hand won
 * without showdown.
 */
public class TableActionGamePlayMuckShowOptionsProposalState extends BaseTableActionProposalState implements TimerUtils.Callback {

    public static final String STATE_ID = "TableActionGamePlayMuckShowOptionsProposalState";
    /**
     * Option ids as carried by ShowCardsOptions. The id also picks the reply sent when the player
     * declines.
     */
    protected static final int OPTION_MUCK_SHOW = 1;
    protected static final int OPTION_SHOW_DONT_SHOW = 2;

    public interface Listener {
        void onShowCardsAnswered(TableActionGamePlayMuckShowOptionsProposalState state, boolean show);
    }

    private final TableActionProposalType proposalType;
    private final int optionId;
    private final Listener listener;
    private final OptionsHandler optionsHandler;
    private TableActionGamePlayShowDontShowOptionsProposal activeProposal;
    private TimerUtils.Cancelable timerRef;

    public TableActionGamePlayMuckShowOptionsProposalState(AppContext appContext, Object grandLock, TableActionProposalCenter center,
                                                           BaseMessageHandlerList handlerList, boolean tournamentMode, Listener listener) {
        this(STATE_ID, TableActionProposalType.POKER_ACTION_MUCKSHOW, OPTION_MUCK_SHOW, appContext, grandLock, center, handlerList, listener);
    }

    protected TableActionGamePlayMuckShowOptionsProposalState(String stateId, TableActionProposalType proposalType, int optionId, AppContext appContext,
                                                    Object grandLock, TableActionProposalCenter center, BaseMessageHandlerList handlerList,
                                                    Listener listener) {
        super(stateId, appContext, grandLock, center, handlerList);
        this.proposalType = proposalType;
        this.optionId = optionId;
        this.listener = listener;
        // Any of these three events withdraws a pending offer, since handleEvent does not look at
        // which one arrived.
        this.eventMask = TableProposalEventType.mask(TableProposalEventType.RESET_ALL_DATA,
                TableProposalEventType.TABLE_START_HAND, TableProposalEventType.TABLE_END_HAND);
        this.optionsHandler = new OptionsHandler(handlerList);
    }

    @Override
    public void onDetached() {
        synchronized (grandLock) {
            removeProposal();
        }
        // The handler comes off the list only after the proposal is withdrawn. A null list skips
        // this step.
        if (handlerList != null) handlerList.removeHandler(optionsHandler);
    }

    @Override
    public void handleEvent(TableProposalEventType eventType, Object param) {
        // Every masked event is handled alike: the offer disappears and no answer goes to the
        // server.
        synchronized (grandLock) {
            removeProposal();
        }
    }

    @Override
    public void handleProposalResponse(ITableActionResponse response) {
        boolean show;
        synchronized (grandLock) {
            // Matching by identity drops answers to a proposal that was already replaced or
            // removed, and it drops any second answer.
            if (activeProposal == null || response.originalProposal() != activeProposal) return;
            // The cast expects every answer to this proposal to be a show/don't-show Response.
            show = ((TableActionGamePlayShowDontShowOptionsProposal.Response) response).isShow();
            // The proposal is removed before sending, which also cancels the timer, so the offer
            // cannot expire or be answered again afterwards.
            removeProposal();
            // Accepting always sends show. Declining depends on the option id: id 1 sends muck,
            // and any other id sends don't-show. For example, optionId 2 with show false gives
            // ResponseShowCardsOptionDontShow.
            if (show) {
                optionsHandler.send(new ResponseShowCardsOptionShow());
            } else if (optionId == OPTION_MUCK_SHOW) {
                optionsHandler.send(new ResponseShowCardsOptionMuck());
            } else {
                optionsHandler.send(new ResponseShowCardsOptionDontShow());
            }
        }
        // The listener runs outside grandLock, after the reply has been sent.
        if (listener != null) listener.onShowCardsAnswered(this, show);
    }

    @Override
    public void onTimer(TimerUtils.Cancelable cancelable) {
        synchronized (grandLock) {
            // A timer that was cancelled or replaced after it was queued carries a different
            // Cancelable and is ignored.
            if (timerRef != cancelable) return;
            timerRef = null;
            // Expiry only withdraws the proposal. Nothing is sent to the server.
            removeProposal();
        }
    }

    private void showProposal(int timeOutSeconds) {
        synchronized (grandLock) {
            // A new offer replaces any pending offer and its timer.
            removeProposal();
            activeProposal = new TableActionGamePlayShowDontShowOptionsProposal(getStateId(), proposalType, center);
            center.putCookedProposal(proposalType, activeProposal);
            // A timeout of 10 arms a 10-second timer, converted to milliseconds. A timeout of 0 or
            // less leaves the proposal up until it is answered or an event withdraws it.
            if (timeOutSeconds > 0) {
                timerRef = TimerUtils.delayMS(TimerUtils.secondsToMs(timeOutSeconds), false, this);
            }
        }
    }

    /**
     * Callers hold grandLock. The timer is cleared first, then the proposal is withdrawn by
     * posting null under its type.
     */
    private void removeProposal() {
        if (timerRef != null) {
            timerRef.cancel();
            timerRef = null;
        }
        if (activeProposal != null) {
            activeProposal = null;
            if (center != null) center.putCookedProposal(proposalType, null);
        }
    }

    /**
     * Claims only the offers of this state's option id, so the other show-cards state on the same
     * handler list gets the rest.
     */
    private class OptionsHandler extends BaseMessagesHandler {
        OptionsHandler(BaseMessageHandlerList handlerList) {
            super(handlerList);
        }

        @Override
        public boolean handleMessage(Message message, int connType) {
            // Returns false for a ShowCardsOptions message with another id, such as id 2 reaching
            // a state built with id 1, so this handler does not take it. All other messages go to
            // the base dispatch.
            if (message instanceof ShowCardsOptions && ((ShowCardsOptions) message).getShowCardsOptionId() != optionId) {
                return false;
            }
            return super.handleMessage(message, connType);
        }

        @MessageHandlerTag
        protected void onShowCardsOptions(ShowCardsOptions msg) {
            // The server's timeout goes straight to showProposal, which takes grandLock itself.
            showProposal(msg.getTimeOut());
        }
    }
}
